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
import ai.homebase.payment.di.PaymentApiModule_Companion_ProvideAutoPayApiFactory
import ai.homebase.payment.di.PaymentApiModule_Companion_ProvideAutoPayRepositoryFactory
import ai.homebase.payment.domain.model.Balance
import ai.homebase.payment.presentation.balance.fragment.splitscreen.vm.MonthlyStatementViewModel_Factory
import ai.homebase.payment.presentation.balance.vm.PaymentBalanceEvent
import ai.homebase.payment.presentation.balance.vm.PaymentBalanceViewModel
import ai.homebase.payment.presentation.balance.vm.PaymentBalanceViewModel_Factory
import ai.homebase.payment.presentation.balance.vm.UserPaymentMethodViewModel_Factory
import ai.homebase.payment.presentation.fundingsource.vm.FundingSourceViewModel_Factory
import ai.homebase.auxiliary.util.ApiResult
import android.net.Uri
import android.os.Looper
import java.io.ByteArrayOutputStream
import org.robolectric.Shadows.shadowOf
import ai.homebase.payment.domain.uc.CreateChargePaymentUc_Factory
import ai.homebase.payment.domain.uc.GetBalanceUc_Factory
import ai.homebase.payment.domain.uc.GetPaymentMethodUc_Factory
import ai.homebase.payment.presentation.balance.IBalanceLineItemFrag
import ai.homebase.payment.presentation.balance.presenter.BalanceLineItemFragPres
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

/** Payment's view models, built by their Dagger factories as DaggerPaymentComponent joins them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PaymentViewModelsTest {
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

    private fun await(what: String, condition: () -> Boolean) {
        repeat(250) { shadowOf(Looper.getMainLooper()).idle(); if (condition()) return; Thread.sleep(20) }
        throw AssertionError("timed out waiting for $what")
    }

    private fun balanceViewModel() = PaymentBalanceViewModel_Factory.create({ app.getAppManager() }, GetBalanceUc_Factory.create { balanceRepository },
        PaymentApiModule_Companion_ProvideAutoPayRepositoryFactory.create(PaymentApiModule_Companion_ProvideAutoPayApiFactory.create(retrofit))).get()

    /** The balance screen's load: fetchBalance, then the state it shows. */
    private fun loadedBalance(vm: PaymentBalanceViewModel = balanceViewModel()): Balance {
        val before = vm.balanceState.value.balance
        vm.fetchBalance(tenant, balanceId)
        await("the balance") { vm.balanceState.value.balance.let { it != null && it !== before } }
        return vm.balanceState.value.balance!!
    }

    @Test
    fun balanceIsDueThenPrepaidAfterALargerPayment() {
        val vm = balanceViewModel()
        loadedBalance(vm)
        assertEquals(60000, vm.getTotalBalance())
        vm.onPaymentPolicySelected()
        await("the policy") { vm.events.replayCache.lastOrNull() is PaymentBalanceEvent.PaymentPolicy }

        val bank = (runBlocking { GetPaymentMethodUc_Factory.create(fundingSourceRepository).get()(tenant.actorId, 302) } as ResultWrapper.Success).value
        val charge = (runBlocking { CreateChargePaymentUc_Factory.create(chargeRepository).get()(100000, bank, balanceId, tenant) } as ResultWrapper.Success).value
        assertEquals(ResultWrapper.Success(Unit), runBlocking { chargeRepository.get().postPayment(charge, tenant.actorId) })
        loadedBalance(vm)
        assertEquals(-40000, vm.getTotalBalance())
    }

    @Test
    fun autopayTurnedOffIsGoneOnReload() {
        val vm = balanceViewModel()
        assertEquals(157500, loadedBalance(vm).getRecurringPayments(tenant.actorId).single().amount)
        vm.onDisableAutoPay()
        await("autopay off") { vm.events.replayCache.lastOrNull() == PaymentBalanceEvent.DisableAutoPaySuccess }
        loadedBalance(vm)
        assertEquals(null, vm.balanceState.value.recurringPayment)
    }

    @Test
    fun ledgerByMonthAndAPaymentsDetailWithItsFee() {
        val ledger = loadedBalance().ledger
        assertEquals(listOf("2023-12-01", "2023-11-01"), ledger.applied.map { it.date })
        assertEquals(157500, ledger.upcoming.totalUpcomingCharges)

        val payment = ledger.applied[1].balanceLineItems.first { it.isPayment() }
        val shown = mutableMapOf<String, Any?>()
        val view = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IBalanceLineItemFrag::class.java)) { _, method, args ->
            shown[method.name] = args?.last(); null
        } as IBalanceLineItemFrag
        BalanceLineItemFragPres(view, tenant.actorId).init(payment, tenant)
        assertEquals(listOf(157500, 4646, 162146), listOf(shown["setPaymentAmount"], shown["setPaymentFee"], shown["setTotalPayment"]))
    }

    @Test
    fun monthlyStatementIsSavedAsThatMonthsPdf() {
        val saved = ByteArrayOutputStream()
        shadowOf(app.contentResolver).registerOutputStream(Uri.parse("content://media/external/file/1"), saved)
        var uri: Uri? = null
        MonthlyStatementViewModel_Factory.create { balanceRepository }.get().getMonthlyStatement(balanceId, "2023-12-01", tenant.actorId, app) { uri = it }
        await("the saved statement") { uri != null }
        val pdf = String(saved.toByteArray(), Charsets.ISO_8859_1)
        assertTrue(pdf.startsWith("%PDF-1.4") && pdf.contains("2023-12-06  Late fee  \$50.00  balance \$1,625.00"))
        assertFalse(pdf.contains("2023-11-01"))
    }

    @Test
    fun methodsMakeDefaultThenDeleteTheDefault() {
        val repository = fundingSourceRepository.get()
        fun methods() = (runBlocking { repository.getPaymentMethods(tenant.actorId) } as ResultWrapper.Success).value
        val picker = UserPaymentMethodViewModel_Factory.create().get()
        picker.setSelectedSource(methods().first { it.id == 303 })
        assertEquals(null, picker.paymentMethod.value)

        val vm = FundingSourceViewModel_Factory.create(fundingSourceRepository).get()
        val results = mutableListOf<ApiResult>()
        vm.setDefaultFundingSource(tenant, methods().first { it.id == 302 }, methods().first { it.isDefaultSource() }) { results += it }
        await("the new default") { results.size == 2 }
        assertEquals(listOf(302), methods().filter { it.isDefaultSource() }.map { it.id })

        vm.deleteFundingSource(tenant, methods().first { it.id == 302 }) { results += it }
        await("the delete") { results.size == 4 }
        assertEquals(listOf(ApiResult.Success(Unit), ApiResult.Success(Unit)), results.filterIsInstance<ApiResult.Success<*>>())
        assertEquals(listOf(301 to true, 303 to false), methods().map { it.id to it.isDefaultSource() })
    }
}
