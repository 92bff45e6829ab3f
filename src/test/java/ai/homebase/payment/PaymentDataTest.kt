package ai.homebase.payment

import ai.homebase.auxiliary.UserPreferences_Factory
import ai.homebase.auxiliary.data.remote.api.UserAuthenticationApi
import ai.homebase.auxiliary.di.module.AppModule_GetAppDatabaseFactory
import ai.homebase.auxiliary.di.module.AppModule_GetContextFactory
import ai.homebase.auxiliary.di.module.GsonModule
import ai.homebase.auxiliary.di.module.GsonModule_Companion_ProvideGsonFactory
import ai.homebase.auxiliary.di.module.NetworkModule
import ai.homebase.auxiliary.di.module.NetworkModule_Companion_ProvidesRefreshRetrofitFactory
import ai.homebase.auxiliary.di.module.NetworkModule_Companion_ProvidesRetrofitFactory
import ai.homebase.auxiliary.di.module.NetworkModule_ProvideOkHttpClientFactory
import ai.homebase.auxiliary.di.module.NetworkModule_ProvideRefreshOkHttpClientFactory
import ai.homebase.auxiliary.di.module.UserApiModule
import ai.homebase.auxiliary.di.module.UserApiModule_Companion_ProvideSimpleCacheUserDataSourceFactory
import ai.homebase.auxiliary.di.module.UserApiModule_Companion_ProvideUserAuthenticationRefreshApiFactory
import ai.homebase.auxiliary.di.module.UserApiModule_Companion_ProvideUserAuthenticationRefreshRepositoryFactory
import ai.homebase.auxiliary.domain.enums.ActorType
import ai.homebase.auxiliary.domain.model.UserTenant
import ai.homebase.auxiliary.getAppManager
import ai.homebase.auxiliary.getAppModule
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.network.authenticator.AuthInterceptor_Factory
import ai.homebase.auxiliary.network.authenticator.AuthRefreshInterceptor_Factory
import ai.homebase.auxiliary.network.authenticator.Authenticator401V2_Factory
import ai.homebase.auxiliary.network.authenticator.AuthenticatorHBRefresh_Factory
import ai.homebase.auxiliary.uc.UpdateCachedUser_Factory
import ai.homebase.payment.di.PaymentApiModule_Companion_ProvideBalanceApiFactory
import ai.homebase.payment.di.PaymentApiModule_Companion_ProvideBalanceRepositoryFactory
import ai.homebase.payment.di.PaymentApiModule_Companion_ProvideChargeApiFactory
import ai.homebase.payment.di.PaymentApiModule_Companion_ProvideChargeRepositoryFactory
import ai.homebase.payment.di.PaymentApiModule_Companion_ProvideFundingSourceApiFactory
import ai.homebase.payment.di.PaymentApiModule_Companion_ProvideFundingSourceRepositoryFactory
import ai.homebase.payment.domain.model.Balance
import ai.homebase.payment.domain.uc.CreateChargePaymentUc_Factory
import ai.homebase.payment.domain.uc.GetBalanceUc_Factory
import ai.homebase.payment.domain.uc.GetPaymentMethodUc_Factory
import ai.homebase.payment.presentation.balance.IBalanceLineItemFrag
import ai.homebase.payment.presentation.balance.presenter.BalanceLineItemFragPres
import ai.homebase.payment.presentation.balance.vm.PaymentType
import ai.homebase.resident.ResidentApplication
import androidx.test.core.app.ApplicationProvider
import backend.HomebaseBackend
import dagger.internal.SingleCheck
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Payment's repositories and use cases, built by its Dagger factories as DaggerPaymentComponent joins them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PaymentDataTest {
    private lateinit var backend: HomebaseBackend
    private lateinit var tenant: UserTenant
    private val app get() = ApplicationProvider.getApplicationContext<ResidentApplication>()

    /** The @Named("Base") Retrofit as DaggerPaymentComponent.initialize builds it. */
    private val retrofit by lazy {
        val appModule = app.getAppModule()
        val network = NetworkModule()
        val context = AppModule_GetContextFactory.create(appModule)
        val gson = SingleCheck.provider(GsonModule_Companion_ProvideGsonFactory.create())
        val db = AppModule_GetAppDatabaseFactory.create(appModule)
        val cache = SingleCheck.provider(UserApiModule_Companion_ProvideSimpleCacheUserDataSourceFactory.create(db))
        val refreshClient = SingleCheck.provider(NetworkModule_ProvideRefreshOkHttpClientFactory.create(network, AuthRefreshInterceptor_Factory.create(db, cache), AuthenticatorHBRefresh_Factory.create(context)))
        val refreshRepository = SingleCheck.provider(UserApiModule_Companion_ProvideUserAuthenticationRefreshRepositoryFactory.create(
            UserApiModule_Companion_ProvideUserAuthenticationRefreshApiFactory.create(NetworkModule_Companion_ProvidesRefreshRetrofitFactory.create(refreshClient, gson))))
        val authenticator = Authenticator401V2_Factory.create(context, UpdateCachedUser_Factory.create(gson, UserPreferences_Factory.create(context)), refreshRepository, cache)
        val client = SingleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(network, authenticator, AuthInterceptor_Factory.create(db, cache)))
        SingleCheck.provider(NetworkModule_Companion_ProvidesRetrofitFactory.create(client, gson))
    }
    private val balanceRepository by lazy { PaymentApiModule_Companion_ProvideBalanceRepositoryFactory.create(PaymentApiModule_Companion_ProvideBalanceApiFactory.create(retrofit)).get() }
    private val chargeRepository by lazy { SingleCheck.provider(PaymentApiModule_Companion_ProvideChargeRepositoryFactory.create(PaymentApiModule_Companion_ProvideChargeApiFactory.create(retrofit))) }
    private val fundingSourceRepository by lazy { SingleCheck.provider(PaymentApiModule_Companion_ProvideFundingSourceRepositoryFactory.create(PaymentApiModule_Companion_ProvideFundingSourceApiFactory.create(retrofit))) }
    private val balanceId get() = tenant.unit!!.lease!!.balanceId!!

    @Before
    fun signIn() {
        backend = HomebaseBackend(HomebaseBackend.seedFile()).start()
        val login = NetworkModule.providesLoginRetrofit(NetworkModule.provideLoginOkHttpClient(), GsonModule.provideGson())
        val repository = UserApiModule.provideUserAuthenticationRepository(login.create(UserAuthenticationApi::class.java), UserApiModule.provideUserPreAuthenticationApi(login))
        val user = (runBlocking { repository.login("ana.rivera@elm.example", Base64.getEncoder().encodeToString("Resident#2023".toByteArray()), ActorType.Resident, "Robolectric") } as ResultWrapper.Success).value
        app.getAppManager().setDefaultUser(user)
        val dao = app.getAppModule().getAppDatabase().cachedUsersDao()
        repeat(100) { if (runBlocking { dao.getDefaultUser() } == null) Thread.sleep(20) }
        tenant = user as UserTenant
    }

    @After
    fun stopBackend() = backend.stop()

    private fun balance(): Balance = (runBlocking { GetBalanceUc_Factory.create { balanceRepository }.get()(balanceId, tenant.actorId) } as ResultWrapper.Success).value

    @Test
    fun balanceTotalsItsItemsAndAPaymentLargerThanItLeavesItPrepaid() {
        val balance = balance()
        assertEquals(60000, balance.totalBalance)
        val autoPay = balance.getRecurringPayments(tenant.actorId).single()
        assertEquals(listOf(302, 157500, PaymentType.Custom, "2023-12-02 00:00:00"), listOf(autoPay.fundingSourceID, autoPay.amount, autoPay.paymentType, autoPay.starts_on))

        val bank = (runBlocking { GetPaymentMethodUc_Factory.create(fundingSourceRepository).get()(tenant.actorId, 302) } as ResultWrapper.Success).value
        val charge = (runBlocking { CreateChargePaymentUc_Factory.create(chargeRepository).get()(100000, bank, balanceId, tenant) } as ResultWrapper.Success).value
        assertEquals(ResultWrapper.Success(Unit), runBlocking { chargeRepository.get().postPayment(charge, tenant.actorId) })
        assertEquals(-40000, balance().totalBalance)
        // The nonce is spent: the same charge again is refused.
        assertTrue(runBlocking { chargeRepository.get().postPayment(charge, tenant.actorId) } is ResultWrapper.Failure)
    }

    @Test
    fun historyByMonthUpcomingChargesAndAPaymentsFeeInItsDetail() {
        val ledger = balance().ledger
        assertEquals(listOf("2023-12-01", "2023-11-01"), ledger.applied.map { it.date })
        assertEquals(listOf("Credit", "Payment", "Late fee", "Parking", "Rent"), ledger.applied[0].balanceLineItems.map { it.title })
        assertEquals(157500, ledger.upcoming.totalUpcomingCharges)

        val payment = ledger.applied[1].balanceLineItems.first { it.isPayment() }
        assertEquals(4646, payment.transactable!!.fee)
        val shown = mutableMapOf<String, Any?>()
        val view = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IBalanceLineItemFrag::class.java)) { _, method, args ->
            shown[method.name] = args?.last(); null
        } as IBalanceLineItemFrag
        BalanceLineItemFragPres(view, tenant.actorId).init(payment, tenant)
        assertEquals(listOf(157500, 4646, 162146), listOf(shown["setPaymentAmount"], shown["setPaymentFee"], shown["setTotalPayment"]))
    }

    @Test
    fun monthlyStatementIsAPdfOfThatMonthsItems() {
        val pdf = (runBlocking { balanceRepository.getBalanceMonthlyPdfReport(balanceId, tenant.actorId, "2023-12-01") } as ResultWrapper.Success).value!!.use { String(it.readBytes(), Charsets.ISO_8859_1) }
        assertTrue(pdf.startsWith("%PDF-1.4") && pdf.trimEnd().endsWith("%%EOF"))
        assertTrue(pdf.contains("2023-12-06  Late fee  \$50.00  balance \$1,625.00"))
        assertFalse(pdf.contains("2023-11-01"))
    }

    @Test
    fun methodsListMakeDefaultAndDeleteTheDefault() = runBlocking {
        val repository = fundingSourceRepository.get()
        fun methods() = (runBlocking { repository.getPaymentMethods(tenant.actorId) } as ResultWrapper.Success).value
        assertEquals(listOf(301 to true, 302 to false, 303 to false), methods().map { it.id to it.isDefaultSource() })
        assertTrue(methods().first { it.id == 303 }.needsVerified())

        assertEquals(ResultWrapper.Success(Unit), repository.setDefaultPaymentMethod(tenant.actorId, 301, 302))
        assertEquals(listOf(302), methods().filter { it.isDefaultSource() }.map { it.id })

        assertEquals(ResultWrapper.Success(Unit), repository.deletePaymentMethod(tenant.actorId, 302))
        assertEquals(listOf(301 to true, 303 to false), methods().map { it.id to it.isDefaultSource() })
        // The autopay paid from the deleted bank ended with it.
        assertTrue(balance().getRecurringPayments(tenant.actorId).isEmpty())
        assertEquals(404, (repository.deletePaymentMethod(tenant.actorId, 302) as ResultWrapper.Failure.HttpError).code)
    }
}
