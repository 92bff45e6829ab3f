/*
 * Drives the resident app under Robolectric through its screens, reaching each by the taps, menu
 * items, dialog buttons or intents a user would send, and checks after each step which fragment is
 * showing. The tests chain their steps: each opened<F>() expects the screen the previous action
 * produced, and back(...) returns to a screen held in a local before the next branch starts, so
 * reordering steps changes what is found. Waits go through awaitMain, and lookups through fm,
 * activity and app, which come from MainScreenTest. Some tests replace activity with a freshly
 * built or recreated one, so later lookups go through that new instance.
 */
package ai.homebase.resident

import ai.homebase.auxiliary.notification.fragment.NotificationConfigureSettingsFragment
import ai.homebase.auxiliary.notification.fragment.NotificationSettingsFragment
import ai.homebase.auxiliary.notification.fragment.NotificationEditAllMenuFragment
import ai.homebase.lockwidget.ui.LockWidgetSetupStep0Fragment
import ai.homebase.lockwidget.ui.LockWidgetSetupStep1Fragment
import ai.homebase.lockwidget.ui.LockWidgetSetupStep2Fragment
import ai.homebase.payment.presentation.balance.fragment.AutoPayStartFragment
import ai.homebase.shared_access.presentation.ui.fragment.splitscreen.AccessCodeErrorFragment
import ai.homebase.shared_access.presentation.ui.fragment.AccessListFragment
import ai.homebase.shared_access.presentation.ui.fragment.LockInfoFragment
import android.content.Intent
import android.net.Uri
import org.robolectric.fakes.RoboMenuItem
import ai.homebase.auxiliary.ui.account.AccountFragment
import ai.homebase.auxiliary.ui.account.DeleteAccountFragment
import ai.homebase.auxiliary.ui.login.LoginHelpMenuFragment
import ai.homebase.auxiliary.ui.user.PasswordUpdateFragment
import ai.homebase.auxiliary.ui.user.UserEditFragment
import ai.homebase.iot.presentation.appliance.LGRemoteBottomFragment
import ai.homebase.iot.presentation.appliance.split.DishwasherBottomDialog
import ai.homebase.iot.presentation.climate.fragment.ClimateShortcutFragment
import ai.homebase.iot.presentation.climate.fragment.ClimateShortcutSetupFragment
import ai.homebase.iot.presentation.lock.fragment.splitscreen.SchlageAuditFragment
import ai.homebase.iot.presentation.lock.fragment.splitscreen.SchlageDatabaseFragment
import ai.homebase.iot.presentation.lock.fragment.splitscreen.SchlageEngageFragment
import ai.homebase.payment.presentation.payment.PaymentReviewFragment
import ai.homebase.iot.presentation.appliance.fragment.DishwasherControlFragment
import ai.homebase.iot.presentation.appliance.fragment.DryerControlFragment
import ai.homebase.iot.presentation.appliance.fragment.RefrigeratorControlFragment
import ai.homebase.iot.presentation.appliance.fragment.WasherControlFragment
import ai.homebase.iot.presentation.climate.fragment.ClimateFragment
import ai.homebase.iot.presentation.device.DeviceLogFragment
import ai.homebase.iot.presentation.device.DeviceVisibleMultiSelectFragment
import ai.homebase.iot.presentation.light.LightControlFragment
import ai.homebase.iot.presentation.light.rename.DeviceRenameFragment
import ai.homebase.iot.presentation.lock.fragment.SchlageLockControlFragment
import ai.homebase.login.ui.login.LoginFragment
import ai.homebase.login.ui.login.WelcomeFragment
import ai.homebase.login.ui.register.CreateAccountFragment
import ai.homebase.login.ui.register.CreateAccountPromptFragment
import ai.homebase.payment.presentation.balance.fragment.AutoPaySetupFragment
import ai.homebase.payment.presentation.balance.fragment.BalanceLineItemFragment
import ai.homebase.payment.presentation.balance.fragment.PaymentBalanceFragment
import ai.homebase.payment.presentation.balance.fragment.PaymentLedgerFragment
import ai.homebase.payment.presentation.balance.fragment.PaymentSettingsFragment
import ai.homebase.payment.presentation.fundingsource.fragment.AddStripeCardFragment
import ai.homebase.payment.presentation.fundingsource.fragment.BankVerifyFragment
import ai.homebase.payment.presentation.fundingsource.fragment.FundingSourceFragment
import ai.homebase.payment.presentation.fundingsource.fragment.StripeBankConfirmFragment
import ai.homebase.payment.presentation.fundingsource.fragment.PaymentMethodCreateSelectFragment
import ai.homebase.payment.presentation.payment.PaymentSetupFragment
import ai.homebase.payment.presentation.policy.PaymentPolicyFragment
import ai.homebase.resident.app.R
import ai.homebase.resident.app.ui.LoginActivity
import ai.homebase.resident.app.ui.MainActivity
import ai.homebase.resident.app.ui.device.DeviceOptionsSplitFragment
import ai.homebase.resident.app.ui.home.MainFragment
import ai.homebase.resident.app.ui.home.iot.ControlsFragment
import ai.homebase.resident.app.ui.home.iot.fragment.LockListFragment
import android.Manifest
import android.app.AlertDialog
import android.os.Looper
import android.view.View
import ai.homebase.payment.presentation.balance.fragment.splitscreen.PaymentProcessingFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The screens a resident reaches from the running app, each opened the way a user reaches it, against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest : MainScreenTest() {
    /**
     * Walks the account rows and their editors, the delete prompt and the avatar dialog, then the
     * notification settings list and its edit-all menu item.
     */
    @Test
    fun accountRowsAndANotificationTypeOpenTheirScreens() {
        // The More screen is kept so the account branch can return to it before the notification
        // settings are opened from the same list.
        val more = openMore()
        val account = open<AccountFragment>(app.getString(R.string.account))
        // Waits until the phone row is visible, so the row clicks below land on laid-out views.
        awaitMain { account.self.hbdlPhone.isShown }
        // The email and phone rows both lead to UserEditFragment; after each row the test returns
        // to the account screen before trying the next one.
        account.self.hbdlEmail.performClick(); opened<UserEditFragment>(); back(account)
        account.self.hbdlPhone.performClick(); opened<UserEditFragment>(); back(account)
        account.self.hbdlPassword.performClick(); opened<PasswordUpdateFragment>(); back(account)
        account.self.itemDeleteAccount.performClick()
        val delete = opened<DeleteAccountFragment>()
        delete.self.buttonDelete.tap()
        // The safe cast makes the poll answer false while the latest dialog is absent or of
        // another type, instead of throwing.
        awaitMain { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // The negative button declines the deletion, which leaves the account in place for the
        // steps that follow.
        back(account)
        // Camera and storage are granted before the avatar tap, so the test only waits for a
        // dialog to show and then dismisses it.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        account.self.avatar.performClick()
        awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().dismiss()
        back(more)

        val settings = open<NotificationSettingsFragment>(app.getString(R.string.notification_settings))
        // Both conditions are needed: the adapter can report items before any row is laid out, and
        // getChildAt(0) below needs a laid-out child.
        awaitMain { (settings.self.rv.adapter?.itemCount ?: 0) > 0 && settings.self.rv.childCount > 0 }
        settings.self.rv.getChildAt(0).tap()
        opened<NotificationConfigureSettingsFragment>()
        back(settings)
        // Edit-all has no view to tap here, so it is reached through the activity's options
        // handler with a RoboMenuItem carrying the menu id.
        activity.onOptionsItemSelected(RoboMenuItem(R.id.menuNotificationEditAll))
        opened<NotificationEditAllMenuFragment>()
    }

    /**
     * Opens every device in the lock list and in the control tabs, together with the rename, log,
     * show/hide and remote-help screens those devices offer.
     */
    @Test
    fun eachDeviceOpensItsControlScreenWithRenameLogAndShowHide() {
        // Bluetooth scan and connect are granted before the main screen opens, so the lock screens
        // start with both permissions held.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        openMain()
        val main = fm.find<MainFragment>()!!
        // Waits for exactly four rows in the lock list; the row lookups by name below depend on
        // the list being filled.
        awaitMain { fm.find<LockListFragment>()?.self?.rvDeviceList?.adapter?.itemCount == 4 }
        val controls = fm.find<ControlsFragment>()!!
        val lockList = fm.find<LockListFragment>()!!
        // The row's pill button leads to SchlageEngageFragment, while opening the row itself leads
        // to the lock's control screen.
        row("Patio door").findViewById<View>(R.id.pillAction).tap()
        opened<SchlageEngageFragment>(); back(main)
        val patio = open<SchlageLockControlFragment>("Patio door")
        patio.self.buttonLockSync.tap()
        opened<SchlageDatabaseFragment>(); back(patio)
        // The long click goes to the inner constraintParent view of the sync button, not the
        // button itself; a plain tap on the button opened the database screen instead.
        patio.self.buttonLockSync.findViewById<View>(ai.homebase.view.R.id.constraintParent).performLongClick()
        awaitMain { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        opened<SchlageAuditFragment>(); back(patio)
        back(main)

        // findViewById on the RecyclerView returns the first overflow icon found among its rows.
        lockList.self.rvDeviceList.findViewById<View>(R.id.ivOverflow).performClick()
        val options = opened<DeviceOptionsSplitFragment>()
        options.self.itemShowHide.tap()
        opened<DeviceVisibleMultiSelectFragment>()
        back(main)

        // Tab 1 holds the climate device, tab 2 the light and tab 3 the appliances, as the names
        // opened under each show.
        val tabs = controls.self.tabLayoutControlFragment
        tabs.getTabAt(1)!!.select()
        val climate = open<ClimateFragment>("Living room")
        climate.self.lineThermostatShortcutSetup.performClick()
        opened<ClimateShortcutFragment>().self.lineHome.performClick()
        opened<ClimateShortcutSetupFragment>()
        back(climate)
        back(main)
        tabs.getTabAt(2)!!.select()
        val light = open<LightControlFragment>("Kitchen")
        light.self.hbdlActivityLog.performClick()
        opened<DeviceLogFragment>(); back(light)
        light.self.hbdlRenameDevice.performClick()
        opened<DeviceRenameFragment>()
        back(light)
        back(main)
        tabs.getTabAt(3)!!.select()
        val washer = open<WasherControlFragment>("Washer")
        washer.self.constraintHowToEnableRemote.performClick()
        opened<LGRemoteBottomFragment>(); back(washer)
        back(main)
        // A report the washer's presenter makes after the screen has gone is ignored.
        washer.setWasherStatePaused(ai.homebase.iot.domain.model.LgWasher.WasherProperties.WasherModule("Paused", "PAUSE", 5, "min"), "5 min", "10:05")
        // Tab 3 is still selected after returning to main, so the dryer, dishwasher and
        // refrigerator rows are reached without selecting it again.
        open<DryerControlFragment>("Dryer"); back(main)
        val dishwasher = open<DishwasherControlFragment>("Dishwasher")
        dishwasher.self.actionButton.tap()
        opened<DishwasherBottomDialog>(); back(dishwasher)
        back(main)
        open<RefrigeratorControlFragment>("Refrigerator"); back(main)
    }

    /** From the balance, a payment of 10000 from the checking account, sent to review. */
    private fun reviewAPayment(): Pair<PaymentBalanceFragment, PaymentSetupFragment> {
        openMore()
        val balance = open<PaymentBalanceFragment>(app.getString(R.string.payment_balance))
        // Waits for both the balance text and the view model's balanceId before tapping, so the
        // Make payment tap comes after the balance has loaded.
        awaitMain { balance.self.tvBalance.text.isNotEmpty() && balance.viewModel.balanceId != null }
        balance.self.buttonMakePayment.tap()
        val pay = opened<PaymentSetupFragment>()
        pay.self.clPaymentMethod.performClick()
        opened<PaymentSettingsFragment>()
        tap("Checking 6789")
        // Choosing the method closes the settings list; the amount is typed only once the payment
        // screen is resumed again.
        awaitMain { pay.isResumed }
        pay.self.metInput.setAmountValue(10000)
        pay.self.buttonReview.tap()
        return balance to pay
    }

    /**
     * Recreates the activity while the processing screen is up and checks that no second review or
     * processing screen is added.
     */
    @Test
    fun aRecreatedPaymentFlowDoesNotRepeatItsLastStep() {
        reviewAPayment()
        opened<PaymentReviewFragment>().self.buttonSubmit.tap()
        opened<PaymentProcessingFragment>()

        controller.recreate()
        // recreate() destroys the old instance, so activity is reassigned and later lookups go
        // through the new one.
        activity = controller.get()
        opened<PaymentProcessingFragment>()
        // Advances the main looper clock by 500 ms, so any step posted with a delay by the
        // restored screens gets to run before the count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The two counts are compared as one list so a failure shows both; for example, [1, 2]
        // would mean the processing screen was added a second time.
        assertEquals(listOf(1, 1), listOf(fm.fragments.count { it is PaymentReviewFragment }, fm.fragments.count { it is PaymentProcessingFragment }))
    }

    @Test
    fun theBalanceOpensPayAutopayPolicyLedgerAndAddingAMethod() {
        val (balance, pay) = reviewAPayment()
        opened<PaymentReviewFragment>()
        back(pay)
        back(balance)
        // The first tap shows the autopay options dialog, whose Edit item opens the setup screen.
        balance.self.clAutoPay.performClick()
        awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.itemEdit).performClick()
        opened<AutoPaySetupFragment>(); back(balance)
        balance.self.clAutoPay.performClick()
        awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.itemTurnOff).performClick()
        // Turning autopay off is confirmed through the header text; after that a tap on the same
        // row opens AutoPayStartFragment instead of the dialog.
        awaitMain { balance.self.tvAutoPayHeader.text == app.getString(R.string.payment_balance_autopay_title_off) }
        balance.self.clAutoPay.performClick()
        opened<AutoPayStartFragment>().self.buttonGetStarted.performClick()
        opened<AutoPaySetupFragment>()
        back(balance)
        balance.self.linePaymentPolicy.performClick()
        opened<PaymentPolicyFragment>(); back(balance)
        balance.self.lineTransactionHistory.performClick()
        val ledger = opened<PaymentLedgerFragment>()
        open<BalanceLineItemFragment>("Rent"); back(ledger)
        back(balance)
        balance.self.linePaymentMethods.performClick()
        val methods = opened<PaymentSettingsFragment>()
        // The checking account opens its funding source screen, while the savings account opens
        // bank verification.
        open<FundingSourceFragment>("Checking 6789"); back(methods)
        open<BankVerifyFragment>("Savings 1357"); back(methods)
        methods.self.buttonAddSource.tap()
        val choose = opened<PaymentMethodCreateSelectFragment>()
        choose.self.itemCard.performClick()
        opened<AddStripeCardFragment>()
        back(choose)
        choose.self.itemBank.performClick()
        opened<StripeBankConfirmFragment>()
    }

    @Test
    fun loginOffersHelpAndSignUpFromItsActivity() {
        // LoginActivity is built directly, and activity is replaced so the fragment lookups search
        // this activity.
        activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val welcome = opened<WelcomeFragment>()
        welcome.self.etLineInput.setText("ana.rivera@elm.example")
        // Next is only enabled once the input is accepted, so the test waits for it before
        // tapping.
        awaitMain { welcome.self.buttonNext.isEnabled }
        welcome.self.buttonNext.tap()
        val login = opened<LoginFragment>()
        login.self.buttonHelp.tap()
        // Forgot password: the reset link the server's configuration gives.
        opened<LoginHelpMenuFragment>().self.hbdlResetPassword.performClick()
        // nextStartedActivity is the intent the reset row fired; its data string is compared with
        // the expected reset page.
        assertEquals("http://127.0.0.1:18080/help/reset-password", shadowOf(app).nextStartedActivity?.dataString)
        back(login)
        back(welcome)
        // A different address leads to the create-account prompt instead of the login screen.
        welcome.self.etLineInput.setText("new.guest@elm.example")
        welcome.self.buttonNext.tap()
        opened<CreateAccountPromptFragment>().self.buttonCreate.tap()
        opened<CreateAccountFragment>()
        back(welcome)

        // A guest's code instead of an email: an expired one, then one whose doors open.
        welcome.self.etLineInput.setText("220864")
        welcome.self.buttonNext.tap()
        opened<AccessCodeErrorFragment>()
        back(welcome)
        welcome.self.etLineInput.setText("315702")
        welcome.self.buttonNext.tap()
        val doors = opened<AccessListFragment>()
        // The first row's holder stays null until the list is laid out, so the test waits for it
        // before clicking.
        awaitMain { doors.self.rvAccessList.findViewHolderForAdapterPosition(0) != null }
        doors.self.rvAccessList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("Front door", opened<LockInfoFragment>().self.tvLockName.text.toString())
    }

    @Test
    fun theWidgetsLinkOpensItsSetUpSteps() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        // Sign-in comes before the activity is built, so the widget-setup intent is handled by a
        // signed-in app.
        signIn()
        activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("homebase://widget-setup"))).setup().get()
        val communities = opened<LockWidgetSetupStep0Fragment>()
        // Waits for the second community row, whose edit pill opens the lock step.
        awaitMain { communities.self.rvCommunities.findViewHolderForAdapterPosition(1) != null }
        communities.self.rvCommunities.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.pillEdit).performClick()
        val locks = opened<LockWidgetSetupStep1Fragment>()
        // Waits until the lock list has a second row before moving on with Next.
        awaitMain { locks.self.rvLocks.findViewHolderForAdapterPosition(1) != null }
        locks.self.buttonNext.tap()
        opened<LockWidgetSetupStep2Fragment>()
    }
}
