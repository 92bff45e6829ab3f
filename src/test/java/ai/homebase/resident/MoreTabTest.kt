/*
 * Runs MainActivity's More tab under Robolectric against a HomebaseBackend. Most tests open the
 * tab, tap a row by its text, wait with awaitMain for the matching fragment or seeded data, and go
 * back. One test covers dark mode, a restart and log-out; others cover the Wi-Fi plan and
 * password, revoking an integration, the store hand-off, and the debug screen. Results are checked
 * against views, dialogs, the top banner, started intents, and the backend's request log.
 */
package ai.homebase.resident

import ai.homebase.auxiliary.notification.fragment.NotificationSettingsFragment
import ai.homebase.auxiliary.ui.account.AccountFragment
import ai.homebase.auxiliary.ui.config.ApplicationSettingsFragment
import ai.homebase.auxiliary.ui.login.UserSessionsFragment
import ai.homebase.auxiliary.ui.user.debug.UserDebugFragment
import ai.homebase.lockwidget.ui.fragment.WidgetTutorialVideoFragment
import ai.homebase.payment.presentation.balance.fragment.PaymentBalanceFragment
import ai.homebase.payment.presentation.balance.fragment.PaymentSettingsFragment
import ai.homebase.resident.app.R
import ai.homebase.resident.app.ui.MainActivity
import ai.homebase.resident.app.ui.LoginActivity
import ai.homebase.resident.app.ui.home.more.MoreFragment
import ai.homebase.resident.app.ui.integrations.IntegrationListFragment
import ai.homebase.resident.app.ui.user.fragment.KeyFobFragment
import ai.homebase.resident.app.ui.user.fragment.LocationInfoFragment
import ai.homebase.resident.app.ui.user.fragment.StayInformationFragment
import ai.homebase.resident.app.ui.integrations.walmart.WalmartIntegrationFragment
import ai.homebase.resident.app.ui.integrations.walmart.WalmartIntroFragment
import ai.homebase.resident.app.ui.wifi.fragment.InternetPasswordFragment
import ai.homebase.resident.app.ui.wifi.fragment.InternetPlanFragment
import ai.homebase.resident.app.ui.wifi.fragment.InternetSelectionFragment
import ai.homebase.shared_access.presentation.ui.fragment.SharedAccessEntryFragment
import android.app.AlertDialog
import android.text.Spanned
import android.text.style.URLSpan
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import backend.HomebaseBackend
import java.io.File
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The More tab as MainActivity shows it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MoreTabTest : MainScreenTest() {
    /**
     * Reads the text of the activity's top banner, through which screens report errors and
     * successes.
     */
    private fun banner() = activity.findViewById<TextView>(R.id.textViewTopBanner).text.toString()

    @Test
    fun eachRowOpensItsScreenWithTheStandInsData() {
        val more = openMore()
        // The version label starts with the localized prefix followed by a space.
        assertTrue(more.self.tvVersion.text.startsWith(app.getString(R.string.text_version) + " "))
        // Each link text carries exactly one URLSpan, and single() throws if there are none or
        // several.
        assertEquals(app.getString(R.string.homebase_privacy_link), (more.self.tvPrivacy.text as Spanned).getSpans(0, more.self.tvPrivacy.length(), URLSpan::class.java).single().url)
        assertEquals(app.getString(R.string.homebase_tos_link), (more.self.tvTOS.text as Spanned).getSpans(0, more.self.tvTOS.length(), URLSpan::class.java).single().url)
        val location = open<LocationInfoFragment>("Elm Street Lofts")
        // Rows are opened by their visible text, and each screen is checked against seeded values
        // such as the address, 2 people and 3 key fobs.
        awaitMain { location.self.tvAddress.text.startsWith("100 Elm Street") }
        back(more)
        val stay = open<StayInformationFragment>(app.getString(R.string.stay_terms))
        awaitMain { stay.self.rvPeople.adapter?.itemCount == 2 }
        back(more)
        val fobs = open<KeyFobFragment>(app.getString(R.string.key_fobs))
        awaitMain { fobs.self.rvKeys.adapter?.itemCount == 3 }
        back(more)
        open<PaymentBalanceFragment>(app.getString(R.string.payment_balance)); back(more)
        open<AccountFragment>(app.getString(R.string.account)); back(more)
        open<WidgetTutorialVideoFragment>(app.getString(R.string.widget_tutorial)); back(more)
        open<NotificationSettingsFragment>(app.getString(R.string.notification_settings)); back(more)
        open<PaymentSettingsFragment>(app.getString(R.string.payment_methods)); back(more)
        open<UserSessionsFragment>(app.getString(R.string.sessions)); back(more)
        open<SharedAccessEntryFragment>(app.getString(R.string.enter_an_access_code)); back(more)
        // Dark mode restarts the app, which comes back on the settings screen. AppCompat recreates every activity it still
        // holds on a night-mode change: earlier tests' activities (windows taken down) are let go of first.
        @Suppress("UNCHECKED_CAST")
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null) as MutableSet<WeakReference<AppCompatDelegate>>)
            .removeAll { it.get() !== activity.delegate }
        // Turning dark mode on starts a new MainActivity intent, which is taken as the restart.
        open<ApplicationSettingsFragment>(app.getString(R.string.app_settings)).self.darkModeOn.tap()
        // The relaunch reuses that intent, and activity is reassigned so that banner and later
        // lookups in this test use the new one.
        activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // The relaunched activity must come back on the settings screen.
        opened<ApplicationSettingsFragment>()
        back(fm.find<MoreFragment>()!!)
        tap(app.getString(R.string.log_out))
        awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // peek leaves the started intent queued while checking that it targets LoginActivity.
        awaitMain { shadowOf(app).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
    }

    @Test
    fun wifiPlanChangesTierAndRefusesAWeakPassword() {
        openMore()
        val plan = open<InternetPlanFragment>(app.getString(R.string.wifi_plan))
        // The plan screen shows the seeded SSID.
        awaitMain { plan.self.tvSsid.text == "ElmLofts-4B" }

        plan.self.buttonChoosePlan.tap()
        awaitMain { fm.find<InternetSelectionFragment>()?.self?.rvWifiPlans?.adapter?.itemCount == 2 }
        val selection = fm.find<InternetSelectionFragment>()!!
        // Picks the Plus tier by its row text, and the save sends the PUT for that tier.
        tap("Plus")
        selection.self.buttonSave.tap()
        awaitMain { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        assertTrue(backend.requests.contains("PUT lease/stay-4b-2023/internet/tier/tier-2-plus"))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // Dismissing the dialog with its negative button leaves the payment balance screen
        // resumed.
        awaitMain { fm.find<PaymentBalanceFragment>()?.isResumed == true }

        // The edit item is behind the Wi-Fi renaming flag (off here); its tap still opens the screen.
        back(plan)
        plan.self.itemEditPassword.performClick()
        awaitMain { fm.find<InternetPasswordFragment>()?.isResumed == true }
        val password = fm.find<InternetPasswordFragment>()!!
        // "short" is refused with the criteria banner; "cedar-5512" reaches the confirmation
        // dialog.
        password.self.inputPassword.setInputText("short")
        password.self.buttonSave.tap()
        awaitMain { banner() == app.getString(R.string.password_does_not_meet_criteria) }
        password.self.inputPassword.setInputText("cedar-5512")
        password.self.buttonSave.tap()
        awaitMain { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        // By then exactly two PUTs to the Wi-Fi configuration path are in the request log.
        assertTrue(backend.requests.count { it == "PUT leases/stay-4b-2023/wifi-configuration" } == 2)
    }

    @Test
    fun anIntegrationIsListedAndRevoked() {
        openMore()
        val list = open<IntegrationListFragment>(app.getString(R.string.connected_integration))
        // Two integrations are listed, and the Walmart one is opened by its row text.
        awaitMain { list.self.rvIntegrations.adapter?.itemCount == 2 }
        tap(app.getString(R.string.walmart_inhome))
        awaitMain { fm.find<WalmartIntegrationFragment>()?.isResumed == true }
        fm.find<WalmartIntegrationFragment>()!!.self.buttonRevoke.tap()
        awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        awaitMain { banner() == app.getString(R.string.successfully_revoked_authorization) }
        // The revoke confirmation sends a DELETE for the seeded activation.
        assertTrue(backend.requests.contains("DELETE user/activation/activation-1"))
    }

    @Test
    fun theIntegrationIntroSendsToTheStoreWithoutTheApp() {
        // The backend started for this test is stopped so that a copy of its seed with Walmart
        // enabled can replace it.
        backend.stop()
        // The temp copy sits next to the seed file; replace is a literal text match, so if the
        // seed's spacing differs nothing changes and the wait below fails.
        val seed = HomebaseBackend.seedFile().let { File.createTempFile("seed", ".json", it.parentFile).apply { writeText(it.readText().replace("\"walmart_enabled\": 0", "\"walmart_enabled\": 1")) } }
        try {
            // Reassigned so that later uses of backend in this test reach the restarted server.
            backend = HomebaseBackend(seed).start()
            val more = openMore()
            // With Walmart enabled, the tab shows one integration tile.
            awaitMain { more.self.rvIntegrationDisplay.isShown && more.self.rvIntegrationDisplay.childCount == 1 }
            more.self.rvIntegrationDisplay.getChildAt(0).tap()
            awaitMain { fm.find<WalmartIntroFragment>()?.isResumed == true }
            fm.find<WalmartIntroFragment>()!!.self.buttonSignUp.tap()
            // With no app to hand the intent to, sign-up starts an intent whose data is the store
            // link resource.
            assertEquals(app.getString(R.string.intent_walmart_inhome_playstore), shadowOf(app).nextStartedActivity.dataString)
        } finally {
            // Deleted in finally, so the temp seed goes away even when the test fails.
            seed.delete()
        }
    }

    @Test
    fun theHiddenDebugScreenStartsTheGuestFlow() {
        val more = openMore()
        more.self.tvVersion.performLongClick()
        // A long click and then ten clicks on the version label come before the debug row can be
        // opened.
        repeat(10) { more.self.tvVersion.performClick() }
        open<UserDebugFragment>(app.getString(R.string.user_debug))
        tap("Shared Access")
        awaitMain { fm.find<SharedAccessEntryFragment>()?.isResumed == true }
    }
}
