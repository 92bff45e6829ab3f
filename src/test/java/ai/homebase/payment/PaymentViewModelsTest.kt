/*
 * Drives the payment view models end to end against a HomebaseBackend started from its seed file,
 * with a fresh backend and a signed-in tenant for every test. Each view model comes from the
 * factory that one DaggerPaymentComponent injects into a PaymentSettingsFragment, so the real
 * repositories and network module are in play. A test calls view-model methods in the order a
 * screen would, then calls await, which idles Robolectric's main looper between checks until a
 * state or event appears. Outcomes are checked against view-model state, the backend's request
 * log, or a fresh read of the tenant's payment methods.
 */
package ai.homebase.payment

import ai.homebase.auxiliary.di.module.NetworkModule
import ai.homebase.auxiliary.domain.model.UserTenant
import ai.homebase.auxiliary.getAppComponent
import ai.homebase.auxiliary.getAppModule
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.payment.di.DaggerPaymentComponent
import ai.homebase.payment.di.PaymentModule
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
import ai.homebase.auxiliary.util.UiText
import ai.homebase.payment.presentation.balance.vm.AutoPayConfirmEvent
import ai.homebase.payment.presentation.balance.vm.AutoPayConfirmViewModel
import ai.homebase.payment.presentation.balance.vm.AutoPaySetupEvent
import ai.homebase.payment.presentation.balance.vm.AutoPaySetupViewModel
import ai.homebase.payment.presentation.fundingsource.vm.AddStripeCardEvents
import ai.homebase.payment.presentation.fundingsource.vm.AddStripeCardViewModel
import ai.homebase.payment.presentation.fundingsource.vm.BankVerifyEvents
import ai.homebase.payment.presentation.fundingsource.vm.BankVerifyViewModel
import ai.homebase.payment.presentation.fundingsource.vm.PaymentMethodCreateEvents
import ai.homebase.payment.presentation.fundingsource.vm.PaymentMethodCreateViewModel
import ai.homebase.payment.presentation.fundingsource.vm.PaymentMethodCreateViewState
import ai.homebase.payment.presentation.fundingsource.vm.StripeBankConfirmEvents
import ai.homebase.payment.presentation.fundingsource.vm.StripeBankConfirmViewModel
import ai.homebase.payment.presentation.payment.PaymentReviewEvents
import ai.homebase.payment.presentation.payment.PaymentReviewViewModel
import ai.homebase.payment.presentation.payment.PaymentSetupEvents
import ai.homebase.payment.presentation.payment.PaymentSetupViewModel
import ai.homebase.payment.presentation.service.StripeBankAccountCollector
import ai.homebase.payment.presentation.balance.fragment.DayOfMonthDisclaimerDialogFragment
import ai.homebase.resident.signIn
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.test.core.app.ApplicationProvider
import backend.HomebaseBackend
import java.io.ByteArrayOutputStream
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
    /**
     * Replaced before each test and stopped after it, so no request log or data carries over from
     * one test to the next.
     */
    private lateinit var backend: HomebaseBackend
    private lateinit var tenant: UserTenant
    private val app get() = ApplicationProvider.getApplicationContext<ResidentApplication>()

    /** The payment graph as the host activity builds it, and what a screen gets injected from it. */
    private val settings by lazy {
        // Built lazily on first use, so it comes after the backend has started and the tenant has
        // signed in; every viewModel call in the same test then reads from this one graph.
        val component = DaggerPaymentComponent.builder().appComponent(app.getAppComponent()).appModule(app.getAppModule())
            .networkModule(NetworkModule()).paymentModule(PaymentModule()).build()
        // The fragment is never attached to an activity; it only serves as the injection target
        // whose vmFactory, fundingSourceRepository and unleashApi the tests read.
        PaymentSettingsFragment().also { component.inject(it) }
    }
    /**
     * Asks the injected factory for T by class, with no ViewModelProvider, so no lifecycle owner
     * or store is involved.
     */
    private inline fun <reified T : ViewModel> viewModel(): T = settings.vmFactory.create(T::class.java)
    /**
     * Throws if the signed-in tenant has no unit, lease or balance id, so every balance test needs
     * all three in the seed.
     */
    private val balanceId get() = tenant.unit!!.lease!!.balanceId!!

    @Before
    fun startBackendAndSignIn() {
        // Every test starts from the same seed, so seeded amounts such as 60000 owed hold at the
        // start of every test.
        backend = HomebaseBackend(HomebaseBackend.seedFile()).start()
        // The cast fails with ClassCastException if signIn returns any other kind of user.
        tenant = signIn() as UserTenant
    }

    @After
    fun stopBackend() = backend.stop()

    /**
     * Polls at most 250 times about 20 ms apart, roughly five seconds plus looper work, and throws
     * an AssertionError naming `what` if the condition never holds.
     */
    private fun await(what: String, condition: () -> Boolean) {
        // Idling first runs the main-thread work that is already posted, so results delivered on
        // the main thread are visible before the check.
        repeat(250) { shadowOf(Looper.getMainLooper()).idle(); if (condition()) return; Thread.sleep(20) }
        throw AssertionError("timed out waiting for $what")
    }

    private fun balanceViewModel() = viewModel<PaymentBalanceViewModel>()

    /** The balance screen's load: fetchBalance, then the state it shows. */
    private fun loadedBalance(vm: PaymentBalanceViewModel = balanceViewModel()): Balance {
        // Remembers the current Balance so that a stale value is not taken for the reload: the
        // wait compares by identity (!==), so only a new instance ends it, even if it is equal to
        // the old one.
        val before = vm.balanceState.value.balance
        vm.fetchBalance(tenant, balanceId)
        await("the balance") { vm.balanceState.value.balance.let { it != null && it !== before } }
        // Cannot be null here, because the wait above only ends on a non-null balance.
        return vm.balanceState.value.balance!!
    }

    @Test
    fun balanceIsDueThenPrepaidAfterALargerPayment() {
        val vm = balanceViewModel()
        loadedBalance(vm)
        // 60000 is the seeded total owed before any payment.
        assertEquals(60000, vm.getTotalBalance())
        vm.onPaymentPolicySelected()
        // Only the last replayed event is checked, so a later event would mask the PaymentPolicy
        // one.
        await("the policy") { vm.events.replayCache.lastOrNull() is PaymentBalanceEvent.PaymentPolicy }

        // A one-time payment from the bank (charges): set up, then processed as the processing screen does.
        val charge = setUpPayment(100000, 302) as PaymentSetupEvents.Charge
        assertEquals(0, charge.chargeInfo.fee)
        val processing = viewModel<PaymentProcessingViewModel>()
        // The charge path hands ChargeInfo straight to processing with the tenant, with no review
        // step, unlike the card path below.
        processing.startPaymentProcessing(charge.chargeInfo, tenant)
        await("the payment") { processing.viewState.value.isSuccess }
        loadedBalance(vm)
        // 60000 owed minus 100000 paid gives -40000, a credit shown as a negative total.
        assertEquals(-40000, vm.getTotalBalance())
    }

    /**
     * Reads the tenant's methods straight from the injected repository and blocks the test thread;
     * the cast throws unless the call returns Success, so a failed fetch fails the test right
     * here.
     */
    private fun methods() = (runBlocking { settings.fundingSourceRepository.getPaymentMethods(tenant.actorId) } as ResultWrapper.Success).value

    /** The payment screen: the method picked from the list, the amount typed, then review pressed. */
    private fun setUpPayment(amount: Int, methodId: Int): PaymentSetupEvents {
        val setup = viewModel<PaymentSetupViewModel>()
        setup.setFundingSource(methods().first { it.id == methodId })
        setup.submitPaymentSetup(amount, tenant, balanceId)
        // Any event other than Idle ends the wait, so callers cast the result to the Charge,
        // PaymentIntent or Error event they expect.
        await("the payment set up") { setup.events.value != PaymentSetupEvents.Idle }
        return setup.events.value
    }

    @Test
    fun cardPaymentThroughAPaymentIntentLowersTheBalanceWithItsFee() {
        val intent = (setUpPayment(10000, 301) as PaymentSetupEvents.PaymentIntent).intentInfo
        // The 10000 card payment carries a 295 fee in the intent.
        assertEquals(10000 to 295, intent.paymentAmount to intent.paymentFee)
        val review = viewModel<PaymentReviewViewModel>()
        review.init(intent)
        review.reviewPaymentDetails()
        // Review turns the intent into a PaymentIntent event whose wrapper, not the raw intent, is
        // what processing takes.
        await("the review") { review.events.value is PaymentReviewEvents.PaymentIntent }
        val processing = viewModel<PaymentProcessingViewModel>()
        processing.startPaymentProcessing((review.events.value as PaymentReviewEvents.PaymentIntent).paymentIntentWrapper)
        await("the payment") { processing.viewState.value.isSuccess }
        val balance = loadedBalance()
        // 60000 minus 10000 gives 50000: the 295 fee does not lower the balance and appears only
        // on the payment's line item.
        assertEquals(50000, balance.totalBalance)
        // The first item of the first applied group is expected to be this new payment, since
        // applied groups come newest first.
        val paid = balance.ledger.applied.first().balanceLineItems.first()
        assertEquals(listOf(10000, 295), listOf(paid.amount, paid.transactable?.fee))
    }

    @Test
    fun paymentUnderTheMinimumIsRefusedBeforeAnyRequest() {
        // 99 is below the minimum, so setup emits an Error carrying a string resource and not a
        // server message.
        val error = setUpPayment(99, 301) as PaymentSetupEvents.Error
        assertEquals(R.string.payment_setup_error_minimum_payment, (error.message as UiText.Resource).resId)
        // The request log holds entries like "POST stripe/...", so finding none shows the refusal
        // happened before anything was sent.
        assertFalse(backend.requests.any { it.startsWith("POST stripe/") })
    }

    @Test
    fun anActiveRecurringPaymentWithoutADeletionDateSurvivesAParcel() {
        // A recurring payment parsed from snake_case JSON with a null deleted_at and an empty
        // last_charged_on.
        val payment = com.google.gson.Gson().fromJson("""{"id":"rp-1","amount":10000,"recurs_on_day":1,"balance_id":"b-1",
            "tenant_funding_source_id":302,"tenant_id":41,"created_at":"2023-01-01 00:00:00","updated_at":"2023-01-01 00:00:00",
            "deleted_at":null,"last_charged_on":"","starts_on":"2023-02-01 00:00:00"}""", ai.homebase.auxiliary.model.RecurringPayment::class.java)
        // Rewinding to position 0 after writing is needed, or createFromParcel would read from the
        // end of the data.
        val parcel = android.os.Parcel.obtain().apply { payment.writeToParcel(this, 0); setDataPosition(0) }
        // assertEquals compares with equals, so every field, including the null deletion date, has
        // to survive the round trip.
        assertEquals(payment, ai.homebase.auxiliary.model.RecurringPayment.CREATOR.createFromParcel(parcel))
    }

    @Test
    fun autopayEditedThenCreatedAgainAfterTurnedOff() {
        val balance = balanceViewModel()
        // Mirrors the confirm screen: it passes the validated values through (a null amount
        // becomes 0), saves, and waits for UpdateSuccess. It is used for both the edit and the
        // re-creation below.
        fun confirm(validated: AutoPaySetupEvent.AutoPaySetupValidated) {
            val vm = viewModel<AutoPayConfirmViewModel>()
            vm.init(validated.day, validated.amount ?: 0, validated.interestAmount, validated.fundingSource, validated.paymentType, validated.recurringPaymentId)
            vm.onSaveAutoPaySettings()
            await("the autopay saved") { vm.events.replayCache.lastOrNull() == AutoPayConfirmEvent.UpdateSuccess }
        }
        val setup = viewModel<AutoPaySetupViewModel>()
        // single() throws unless exactly one recurring payment is seeded; the payment's method is
        // loaded afterwards, hence the wait for id 302.
        setup.setRecurringPaymentInfo(loadedBalance(balance).getRecurringPayments(tenant.actorId).single())
        await("its method") { setup.viewState.value.fundingSource?.id == 302 }
        setup.setSelectedDay(15)
        setup.setPaymentAmount(120000)
        // Continue validates the edited day and amount; the validated event carries the existing
        // recurringPaymentId.
        setup.onContinueButton()
        await("the set-up checked") { setup.events.replayCache.lastOrNull() is AutoPaySetupEvent.AutoPaySetupValidated }
        confirm(setup.events.replayCache.last() as AutoPaySetupEvent.AutoPaySetupValidated)
        // A single entry (15, 120000) shows that the existing autopay was edited in place, not
        // added next to the old one.
        assertEquals(listOf(15 to 120000), loadedBalance(balance).getRecurringPayments(tenant.actorId).map { it.recursOnDay to it.amount })

        balance.onDisableAutoPay()
        await("autopay off") { balance.events.replayCache.lastOrNull() == PaymentBalanceEvent.DisableAutoPaySuccess }
        // A fresh set-up view model gets no recurring payment info, so its validated event carries
        // no id and the save creates a new autopay.
        val fresh = viewModel<AutoPaySetupViewModel>()
        fresh.setSelectedDay(3)
        fresh.setPaymentAmount(50000)
        fresh.setFundingSource(methods().first { it.id == 301 })
        fresh.onContinueButton()
        await("the set-up checked") { fresh.events.replayCache.lastOrNull() is AutoPaySetupEvent.AutoPaySetupValidated }
        val validated = fresh.events.replayCache.last() as AutoPaySetupEvent.AutoPaySetupValidated
        // A null recurringPaymentId marks the new autopay; 1475 is the interestAmount the set-up
        // computed for 50000 on method 301.
        assertEquals(null to 1475, validated.recurringPaymentId to validated.interestAmount)
        confirm(validated)
        // After the reload there is one autopay, on day 3 and paid from method 301.
        assertEquals(listOf(3 to 301), loadedBalance(balance).getRecurringPayments(tenant.actorId).map { it.recursOnDay to it.fundingSourceID })
    }

    @Test
    fun dayOfMonthDisclaimerNamesTheDayPicked() {
        val dialog = DayOfMonthDisclaimerDialogFragment.newInstance(15)
        // commitNow attaches the dialog synchronously, so its view exists for the lookup on the
        // next line.
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager.beginTransaction().add(dialog, "day").commitNow()
        // Day 15 is rendered with its ordinal suffix in the dialog title.
        assertEquals("15th of the month", dialog.requireView().findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun cardAddedFromTheNumberTypedAppearsInTheList() {
        val vm = viewModel<AddStripeCardViewModel>()
        // An empty expiry month is refused through the view state's errorMessage, with no success
        // event.
        vm.createCardFundingSource(app, "5555 5555 5555 4444", "", "2031", "123")
        await("the refusal") { vm.viewState.value.errorMessage != null }
        vm.createCardFundingSource(app, "5555 5555 5555 4444", "8", "2031", "123")
        await("the card saved") { vm.events.value == AddStripeCardEvents.AddCardSuccess }
        // The saved card is listed by brand and last four digits, with expiry "8/2031": the month
        // is shown as typed, without zero padding.
        assertTrue(methods().any { it.institutionName == "Mastercard" && it.displayName == "4444" && it.expirationDate == "8/2031" })
    }

    @Test
    fun bankAddedThroughASetupIntentAndItsMandateAppearsInTheList() {
        val chooser = viewModel<PaymentMethodCreateViewModel>()
        // Creating the chooser fetches merchant accounts by itself; waiting on the request log
        // comes before checking the StripeEnable state that fetch produces.
        await("the merchant accounts") { backend.requests.contains("GET account/tenant/merchant-accounts") }
        assertEquals(PaymentMethodCreateViewState.StripeEnable, chooser.paymentSettingViewState.value)
        chooser.onBankCollectionSelected()
        // Picking bank collection fetches a setup intent and emits it in USBankAccountCollect.
        await("the setup intent") { chooser.events.value is PaymentMethodCreateEvents.USBankAccountCollect }

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The collector and the confirm step both need a Fragment attached to an activity;
        // commitNow attaches it before use.
        val fragment = Fragment().also { host.supportFragmentManager.beginTransaction().add(it, "host").commitNow() }
        StripeBankAccountCollector().apply {
            // Routes the collector's result back into the chooser, which turns it into
            // USBankAccountSuccess.
            initStripeBankAccountCollector(fragment) { chooser.onBankCollectionResult(it) }
            launchBankAccountCollector((chooser.events.value as PaymentMethodCreateEvents.USBankAccountCollect).setupIntentInfoWrapper, tenant, settings.unleashApi)
        }
        await("the bank account") { chooser.events.value is PaymentMethodCreateEvents.USBankAccountSuccess }
        val collected = chooser.events.value as PaymentMethodCreateEvents.USBankAccountSuccess

        val confirm = viewModel<StripeBankConfirmViewModel>()
        // Confirmation works from the setup intent in the success event, not from the one first
        // emitted.
        confirm.init(collected.setupIntentInfoWrapper, tenant)
        confirm.onConfirmButtonSelected(fragment, collected.setupIntentInfoWrapper)
        await("the mandate confirmed") { confirm.events.replayCache.lastOrNull() == StripeBankConfirmEvents.BankConfirmSuccess }
        // The new bank is listed with its last four digits and an already verified status.
        assertTrue(methods().any { it.institutionName == "Lakeshore Community Bank" && it.displayName == "2468" && it.status == "verified" })
    }

    @Test
    fun bankVerifiedByItsMicroDepositsAfterWrongAmountsFail() {
        val vm = viewModel<BankVerifyViewModel>()
        // Wrong micro-deposit amounts are refused through errorMessage and leave method 303
        // unverified.
        vm.verifyStripePaymentMethod(303, 10, 20)
        await("the refusal") { vm.viewState.value.errorMessage != null }
        assertFalse(methods().first { it.id == 303 }.status == "verified")
        // The amounts 45 and 32 are accepted and mark 303 verified.
        vm.verifyStripePaymentMethod(303, 45, 32)
        await("the verification") { vm.events.value == BankVerifyEvents.BankVerifySuccess }
        assertTrue(methods().first { it.id == 303 }.status == "verified")
    }

    @Test
    fun autopayTurnedOffIsGoneOnReload() {
        val vm = balanceViewModel()
        // The seeded autopay is for 157500, and single() also checks that it is the only one.
        assertEquals(157500, loadedBalance(vm).getRecurringPayments(tenant.actorId).single().amount)
        vm.onDisableAutoPay()
        await("autopay off") { vm.events.replayCache.lastOrNull() == PaymentBalanceEvent.DisableAutoPaySuccess }
        loadedBalance(vm)
        // After disabling and reloading, the state has no recurring payment at all.
        assertEquals(null, vm.balanceState.value.recurringPayment)
    }

    @Test
    fun ledgerByMonthAndAPaymentsDetailWithItsFee() {
        val ledger = loadedBalance().ledger
        // Applied groups are keyed by month and ordered newest first.
        assertEquals(listOf("2023-12-01", "2023-11-01"), ledger.applied.map { it.date })
        assertEquals(157500, ledger.upcoming.totalUpcomingCharges)

        // Takes the first payment line in the November group.
        val payment = ledger.applied[1].balanceLineItems.first { it.isPayment() }
        val shown = mutableMapOf<String, Any?>()
        // A dynamic proxy stands in for the fragment: each call records its last argument under
        // the method's name and returns null, and a repeat call to the same method overwrites the
        // earlier value.
        val view = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IBalanceLineItemFrag::class.java)) { _, method, args ->
            shown[method.name] = args?.last(); null
        } as IBalanceLineItemFrag
        BalanceLineItemFragPres(view, tenant.actorId).init(payment, tenant)
        // The 157500 payment plus its 4646 fee gives the 162146 total.
        assertEquals(listOf(157500, 4646, 162146), listOf(shown["setPaymentAmount"], shown["setPaymentFee"], shown["setTotalPayment"]))
    }

    @Test
    fun monthlyStatementIsSavedAsThatMonthsPdf() {
        val saved = ByteArrayOutputStream()
        // Robolectric's content resolver sends anything written to this URI into `saved`, so the
        // statement's bytes can be read back.
        shadowOf(app.contentResolver).registerOutputStream(Uri.parse("content://media/external/file/1"), saved)
        var uri: Uri? = null
        // The callback gets the URI once the file is written, and await polls for it.
        viewModel<MonthlyStatementViewModel>().getMonthlyStatement(balanceId, "2023-12-01", tenant.actorId, app) { uri = it }
        await("the saved statement") { uri != null }
        // ISO-8859-1 maps each byte to exactly one character, so binary PDF content cannot break
        // the text search.
        val pdf = String(saved.toByteArray(), Charsets.ISO_8859_1)
        assertTrue(pdf.startsWith("%PDF-1.4") && pdf.contains("2023-12-06  Late fee  \$50.00  balance \$1,625.00"))
        // No November date in the output shows that the statement covers only the month asked for.
        assertFalse(pdf.contains("2023-11-01"))
    }

    @Test
    fun methodsMakeDefaultThenDeleteTheDefault() {
        val picker = viewModel<UserPaymentMethodViewModel>()
        picker.setSelectedSource(methods().first { it.id == 303 })
        // Picking method 303 in the picker leaves paymentMethod null.
        assertEquals(null, picker.paymentMethod.value)

        val vm = viewModel<FundingSourceViewModel>()
        val results = mutableListOf<ApiResult>()
        // The current default is passed alongside the new one, and each call reports two results
        // through the callback.
        vm.setDefaultFundingSource(tenant, methods().first { it.id == 302 }, methods().first { it.isDefaultSource() }) { results += it }
        await("the new default") { results.size == 2 }
        // Only 302 is the default afterwards, so the old default was cleared.
        assertEquals(listOf(302), methods().filter { it.isDefaultSource() }.map { it.id })

        vm.deleteFundingSource(tenant, methods().first { it.id == 302 }) { results += it }
        // The delete reports two more results, making four in all.
        await("the delete") { results.size == 4 }
        // filterIsInstance keeps only the Success results, and exactly two of the four must be
        // Success(Unit).
        assertEquals(listOf(ApiResult.Success(Unit), ApiResult.Success(Unit)), results.filterIsInstance<ApiResult.Success<*>>())
        // With default 302 deleted, 301 becomes the default and 303 stays non-default.
        assertEquals(listOf(301 to true, 303 to false), methods().map { it.id to it.isDefaultSource() })
    }
}
