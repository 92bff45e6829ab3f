package ai.homebase.payment

import ai.homebase.auxiliary.data.remote.api.UserAuthenticationApi
import ai.homebase.auxiliary.di.module.GsonModule
import ai.homebase.auxiliary.di.module.NetworkModule
import ai.homebase.auxiliary.di.module.UserApiModule
import ai.homebase.auxiliary.domain.enums.ActorType
import ai.homebase.auxiliary.domain.model.UserTenant
import ai.homebase.auxiliary.getAppComponent
import ai.homebase.auxiliary.getAppManager
import ai.homebase.auxiliary.getAppModule
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.network.authenticator.AuthInterceptor
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.payment.di.DaggerPaymentComponent
import ai.homebase.payment.di.PaymentApiModule
import ai.homebase.payment.di.PaymentModule
import ai.homebase.payment.domain.uc.CreateChargePaymentUc
import ai.homebase.payment.domain.model.Balance
import ai.homebase.payment.presentation.balance.IBalanceLineItemFrag
import ai.homebase.payment.presentation.balance.fragment.PaymentSettingsFragment
import ai.homebase.payment.presentation.balance.fragment.splitscreen.vm.MonthlyStatementViewModel
import ai.homebase.payment.presentation.balance.presenter.BalanceLineItemFragPres
import ai.homebase.payment.presentation.balance.vm.PaymentBalanceEvent
import ai.homebase.payment.presentation.balance.vm.PaymentBalanceViewModel
import ai.homebase.payment.presentation.balance.vm.PaymentProcessingViewModel
import ai.homebase.payment.presentation.balance.vm.UserPaymentMethodViewModel
import ai.homebase.payment.presentation.fundingsource.vm.FundingSourceViewModel
import ai.homebase.resident.ResidentApplication
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.test.core.app.ApplicationProvider
import backend.HomebaseBackend
import java.io.ByteArrayOutputStream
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
import org.robolectric.Shadows.shadowOf

/** Payment's view models as DaggerPaymentComponent builds them for its screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PaymentViewModelsTest {
    private lateinit var backend: HomebaseBackend
    private lateinit var tenant: UserTenant
    private val app get() = ApplicationProvider.getApplicationContext<ResidentApplication>()

    /** The payment graph as the host activity builds it, and what a screen gets injected from it. */
    private val settings by lazy {
        val component = DaggerPaymentComponent.builder().appComponent(app.getAppComponent()).appModule(app.getAppModule())
            .networkModule(NetworkModule()).paymentModule(PaymentModule()).build()
        PaymentSettingsFragment().also { component.inject(it) }
    }
    private inline fun <reified T : ViewModel> viewModel(): T = settings.vmFactory.create(T::class.java)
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

    private fun balanceViewModel() = viewModel<PaymentBalanceViewModel>()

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

        // A one-time payment from the bank (charges), built by its use case and processed as the processing screen does.
        val db = app.getAppModule().getAppDatabase()
        val api = NetworkModule.providesNoRetryRetrofit(NetworkModule.provideNoRetryOkHttpClient(AuthInterceptor(db, UserApiModule.provideSimpleCacheUserDataSource(db))), GsonModule.provideGson())
        val bank = (runBlocking { settings.fundingSourceRepository.getPaymentMethods(tenant.actorId) } as ResultWrapper.Success).value.first { it.id == 302 }
        val charge = runBlocking { CreateChargePaymentUc(PaymentApiModule.provideChargeRepository(PaymentApiModule.provideChargeApi(api)))(100000, bank, balanceId, tenant) }
        val processing = viewModel<PaymentProcessingViewModel>()
        processing.startPaymentProcessing((charge as ResultWrapper.Success).value, tenant)
        await("the payment") { processing.viewState.value.isSuccess }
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
        viewModel<MonthlyStatementViewModel>().getMonthlyStatement(balanceId, "2023-12-01", tenant.actorId, app) { uri = it }
        await("the saved statement") { uri != null }
        val pdf = String(saved.toByteArray(), Charsets.ISO_8859_1)
        assertTrue(pdf.startsWith("%PDF-1.4") && pdf.contains("2023-12-06  Late fee  \$50.00  balance \$1,625.00"))
        assertFalse(pdf.contains("2023-11-01"))
    }

    @Test
    fun methodsMakeDefaultThenDeleteTheDefault() {
        val repository = settings.fundingSourceRepository
        fun methods() = (runBlocking { repository.getPaymentMethods(tenant.actorId) } as ResultWrapper.Success).value
        val picker = viewModel<UserPaymentMethodViewModel>()
        picker.setSelectedSource(methods().first { it.id == 303 })
        assertEquals(null, picker.paymentMethod.value)

        val vm = viewModel<FundingSourceViewModel>()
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
