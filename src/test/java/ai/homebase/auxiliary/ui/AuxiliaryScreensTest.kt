/*
 * Runs the account, settings, notification and debug screens of the auxiliary module under
 * Robolectric inside AuxHost. AuxHost builds the aux Dagger graph on top of the application's
 * component and records every error, banner and back press in a list. Each test starts a backend
 * from the seed file and usually signs in and stores a user. It then shows a fragment in the host
 * and drives it by typing and clicking. Finally it waits with await, which idles the main looper
 * between checks, until the banner list, the backend's request log or a fresh sign-in shows the
 * result. Server-side state is always read back through a new login.
 */
package ai.homebase.auxiliary.ui

import ai.homebase.auxiliary.R
import ai.homebase.auxiliary.UserPreferences
import ai.homebase.auxiliary.data.remote.api.UserAuthenticationApi
import ai.homebase.auxiliary.di.AuxComponent
import ai.homebase.auxiliary.di.DaggerAuxComponent
import ai.homebase.auxiliary.di.IAuxiliaryComponent
import ai.homebase.auxiliary.di.module.GsonModule
import ai.homebase.auxiliary.di.module.NetworkModule
import ai.homebase.auxiliary.di.module.UserApiModule
import ai.homebase.auxiliary.domain.enums.ActorType
import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.getAppComponent
import ai.homebase.auxiliary.getAppManager
import ai.homebase.auxiliary.getAppModule
import ai.homebase.auxiliary.enums.UserPrefDarkMode
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.domain.model.interfaces.INotificationUser
import ai.homebase.auxiliary.enums.NotificationType
import ai.homebase.auxiliary.notification.fragment.NotificationConfigureSettingsFragment
import ai.homebase.auxiliary.notification.fragment.NotificationEditAllMenuFragment
import ai.homebase.auxiliary.notification.fragment.NotificationSettingsFragment
import ai.homebase.auxiliary.ui.account.AccountFragment
import ai.homebase.auxiliary.ui.account.DeleteAccountFragment
import ai.homebase.auxiliary.ui.base.BasePermissionActivity
import ai.homebase.auxiliary.ui.config.ApplicationSettingNav
import ai.homebase.auxiliary.ui.config.ApplicationSettingsFragment
import ai.homebase.auxiliary.ui.login.LoginHelpMenuFragment
import ai.homebase.auxiliary.ui.login.SessionViewModel
import ai.homebase.auxiliary.ui.login.UserSessionsFragment
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.ui.user.PasswordUpdateFragment
import ai.homebase.auxiliary.ui.user.UserEditFragment
import ai.homebase.auxiliary.ui.user.debug.UserDebugBleCredFragment
import ai.homebase.auxiliary.ui.user.debug.UserDebugFragment
import ai.homebase.telmetia.TelmetiaConfiguration
import com.telmetia.accesssdk.actions.AlStandIn
import com.telmetia.accesssdk.models.AlRight
import java.util.UUID
import ai.homebase.resident.ResidentApplication
import ai.homebase.telmetia.cache.di.TelmetiaDatabaseModule
import android.content.pm.ActivityInfo
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.Button
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import backend.HomebaseBackend
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Host for the auxiliary screens: the aux graph as MainActivity builds it, banners kept. */
class AuxHost : BasePermissionActivity(), IAuxiliaryComponent, SnackBarMap, ApplicationSettingNav {
    /**
     * Assigned in onCreate. Fragments are only shown after setup() has returned, so the graph
     * already exists when they look it up through IAuxiliaryComponent.
     */
    override lateinit var auxComponent: AuxComponent
    /**
     * Every displayError, displayTopBanner and back press appends here in call order. Null banner
     * messages are kept too, so the size counts calls.
     */
    val banners = mutableListOf<String?>()
    /**
     * A runtime-generated id for the single FrameLayout that every shown fragment goes into.
     */
    private val container = View.generateViewId()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate, so views inflated afterwards resolve the app's
        // theme attributes.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        // Built from the application's component and module plus new network and
        // credential-database modules.
        auxComponent = DaggerAuxComponent.builder().appComponent(getAppComponent()).appModule(getAppModule())
            .networkModule(NetworkModule()).telmetiaDatabaseModule(TelmetiaDatabaseModule(this)).build()
        setContentView(FrameLayout(this).apply { id = container })
    }

    fun <F : Fragment> show(fragment: F, tag: String? = null): F {
        // replace drops whatever the container held. commitNow runs the transaction synchronously,
        // so the returned fragment's views exist when the test touches them.
        supportFragmentManager.beginTransaction().replace(container, fragment, tag).commitNow()
        return fragment
    }

    /**
     * add leaves the screen below in place, so an overlay can be shown and removed while the
     * underlying fragment keeps its state.
     */
    fun overlay(fragment: Fragment) = supportFragmentManager.beginTransaction().add(container, fragment).commitNow()

    fun remove(fragment: Fragment) = supportFragmentManager.beginTransaction().remove(fragment).commitNow()

    override fun displayError(message: String) { banners += message }
    override fun displayTopBanner(message: String?, isError: Boolean) { banners += message }
    override fun setIntentData(data: Uri?) {}
    /**
     * Records "back" and does not call super, so the host never finishes when a screen goes back.
     */
    override fun onBackPressed() { banners += "back" }
}

/** The account screens in a host activity, on the app's aux graph, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuxiliaryScreensTest {
    private lateinit var backend: HomebaseBackend
    private val app get() = ApplicationProvider.getApplicationContext<ResidentApplication>()

    @Before
    fun startBackend() {
        backend = HomebaseBackend(HomebaseBackend.seedFile()).start()
    }

    @After
    fun stopBackend() = backend.stop()

    /**
     * The result wrapper is returned unchecked, so tests can assert on failures such as a 401 as
     * well as on successes.
     */
    private fun signIn(password: String = "Resident#2023", device: String = "Robolectric"): ResultWrapper<User> = runBlocking {
        val login = NetworkModule.providesLoginRetrofit(NetworkModule.provideLoginOkHttpClient(), GsonModule.provideGson())
        UserApiModule.provideUserAuthenticationRepository(login.create(UserAuthenticationApi::class.java), UserApiModule.provideUserPreAuthenticationApi(login))
            .login("ana.rivera@elm.example", Base64.getEncoder().encodeToString(password.toByteArray()), ActorType.Resident, device)
    }

    /** Signs in, stores the user (the aux graph's AuthInterceptor reads its token) and opens the host. */
    private fun host(signedIn: Boolean = true): AuxHost {
        if (signedIn) {
            // The cast throws if the sign-in fails.
            app.getAppManager().setDefaultUser((signIn() as ResultWrapper.Success).value)
            // A new AppModule is built here only to reach the cached-users DAO that the stored
            // user lands in.
            val dao = ai.homebase.auxiliary.di.module.AppModule(app, app.unleashApi).getAppDatabase().cachedUsersDao()
            await("the stored user") { runBlocking { dao.getDefaultUser() } != null }
        }
        // Declared as handling uiMode (as a manifest entry would), so a night-mode change updates the host instead of recreating it.
        shadowOf(app.packageManager).addOrUpdateActivity(ActivityInfo().apply { name = AuxHost::class.java.name; packageName = app.packageName; configChanges = ActivityInfo.CONFIG_UI_MODE })
        // setup() takes the activity through create, start and resume, so fragments can be
        // committed right away.
        return Robolectric.buildActivity(AuxHost::class.java).setup().get()
    }

    private fun await(what: String, condition: () -> Boolean) {
        // Polls 250 times at 20 ms, about five seconds.
        repeat(250) {
            // Idling the main looper each round runs UI work posted from background calls, such as
            // state updates and banners. Without it the condition would never change.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * Clicks the child with innerId inside the given widget rather than the widget itself.
     */
    private fun click(view: View, innerId: Int) = view.findViewById<View>(innerId).performClick()

    /**
     * The save button is pressed through its constraintParent child.
     */
    private fun save(fragment: UserEditFragment) = click(fragment.self.buttonSave, ai.homebase.view.R.id.constraintParent)

    @Test
    fun emailChangeNeedsThePasswordAndTheAccountShowsItPending() {
        val host = host()
        val edit = host.show(UserEditFragment.newInstance(UserEditFragment.InfoType.Email))
        edit.self.hbilInfo.setInputText("ana.new@elm.example")
        edit.self.hbilInfoConfirm.setInputText("ana.new@elm.example")
        save(edit)
        // With the new address entered twice and no password, the screen must refuse with the
        // all-fields-required message.
        await("the empty password refused") { host.banners.lastOrNull() == app.getString(R.string.all_fields_required) }

        edit.self.hbilPassword.setInputText("wrong")
        save(edit)
        // The server's refusal text reaches the banner unchanged.
        await("the refusal") { host.banners.lastOrNull() == "The password is incorrect" }

        edit.self.hbilPassword.setInputText("Resident#2023")
        save(edit)
        // Exactly two /email requests are expected, from the wrong password and the right one. The
        // empty attempt was refused before any request. The new address is then kept as pending in
        // preferences.
        await("the change") { backend.requests.count { it.endsWith("/email") } == 2 && UserPreferences(app).pendingEmail != null }

        val account = host.show(AccountFragment.newInstance())
        // The account screen asks for the pending address and shows it in place of the confirmed
        // one, while the name still comes from the profile.
        await("the pending email") { backend.requests.any { it.endsWith("/email/pending") } && account.self.hbdlEmail.getSecondaryText() == "ana.new@elm.example" }
        assertEquals("Ana Rivera", account.self.hbdlName.getSecondaryText())
    }

    @Test
    fun phoneChangeIsSavedAndNotTakenForAPendingEmail() {
        val host = host()
        val edit = host.show(UserEditFragment.newInstance(UserEditFragment.InfoType.Phone))
        edit.self.hbilInfo.setInputText("5550001111")
        edit.self.hbilInfoConfirm.setInputText("5550001111")
        save(edit)
        // Only digits are compared, so any formatting the app adds to the number does not matter.
        await("the change") { backend.requests.any { it.endsWith("/information") } && app.getAppManager().user?.phoneNumber?.filter(Char::isDigit) == "5550001111" }

        // A phone change must leave no pending email behind.
        assertNull(UserPreferences(app).pendingEmail)
        assertEquals("5550001111", (signIn() as ResultWrapper.Success).value.phoneNumber?.filter(Char::isDigit))
    }

    @Test
    fun passwordBreakingTheRulesIsRefusedAndAGoodOneIsChanged() {
        val host = host()
        val screen = host.show(PasswordUpdateFragment.newInstance())
        screen.self.hbilCurrentPass.setInputText("Resident#2023")
        // "harbor2024" differs from the accepted "Harbor2024" only in the missing upper-case
        // letter. The rules refuse it with no /password request sent, as the assert below checks.
        screen.self.hbilNewPass.setInputText("harbor2024")
        screen.self.hbilConfirmPass.setInputText("harbor2024")
        click(screen.self.buttonSave, ai.homebase.view.R.id.constraintParent)
        await("the rule refused") { host.banners.lastOrNull() == app.getString(R.string.password_must_meet_constraints) }
        assertFalse(backend.requests.any { it.endsWith("/password") })

        screen.self.hbilNewPass.setInputText("Harbor2024")
        screen.self.hbilConfirmPass.setInputText("Harbor2024")
        click(screen.self.buttonSave, ai.homebase.view.R.id.constraintParent)
        await("the change") { host.banners.lastOrNull() == app.getString(R.string.password_successfully_updated) }
        // After the change the old password gets a 401, and the new one signs in as the same
        // tenant.
        assertEquals(401, (signIn() as ResultWrapper.Failure).httpCode)
        assertEquals("Ana", ((signIn("Harbor2024") as ResultWrapper.Success).value as ai.homebase.auxiliary.domain.model.UserTenant).firstName)
    }

    @Test
    fun sessionsAreListedAndSignedOutOneAndAll() {
        val host = host()
        // This second sign-in adds a session under the device name "Tablet", which is signed out
        // below.
        signIn(device = "Tablet")
        val screen = host.show(UserSessionsFragment.newInstance())
        // The list is expected to hold four sessions before any sign-out.
        await("the list") { (screen.self.rvSessions.adapter?.itemCount ?: 0) == 4 }

        val vm = screen.viewModel as SessionViewModel
        val tablet = (vm.viewState.value as SessionViewModel.State.Success).sessions.single { it.deviceName == "Tablet" }
        // join waits for the sign-out request before the list is fetched again.
        runBlocking { vm.signOutSession(tablet.sessionId).join() }
        vm.getSessions()
        await("the shorter list") { (vm.viewState.value as? SessionViewModel.State.Success)?.sessions?.map { it.deviceName } == listOf("Robolectric") }

        var signedOut: Boolean? = null
        // The callback reports whether signing out every session succeeded. The test waits for
        // true.
        vm.signOutAllSessions { signedOut = it }
        await("signing out all") { signedOut == true }
    }

    @Test
    fun displayAndHapticChoicesArePushedToTheServer() {
        val host = host()
        val screen = host.show(ApplicationSettingsFragment.newInstance())
        click(screen.self.hapticOff, ai.homebase.view.R.id.clParent)
        click(screen.self.darkModeOn, ai.homebase.view.R.id.clParent)
        // The two clicks change local preferences, and this call pushes them to the server.
        app.getAppManager().updateUserPreferences()
        await("the push") { backend.requests.any { it.startsWith("PUT user/") && it.endsWith("/preferences") } }

        // A fresh sign-in reads back what the server stored: dark mode On and haptics off.
        val prefs = (signIn() as ResultWrapper.Success).value.userPreferences?.preferences
        assertEquals(UserPrefDarkMode.On, prefs?.darkMode)
        assertEquals(false, prefs?.hapticEnabled)
    }

    @Test
    fun loginHelpOpensTheConfiguredLinks() {
        val host = host()
        // The help links come from the app configuration, so the test waits for it before opening
        // the menu.
        app.getAppManager().retrieveApplicationConfiguration("Resident")
        await("the configuration") { app.getAppManager().appConfiguration != null }
        val menu = host.show(LoginHelpMenuFragment.newInstance())
        menu.self.hbdlResetPassword.performClick()
        // nextStartedActivity consumes the recorded start, so the second assert sees the intent
        // from the second click.
        assertEquals(Uri.parse("http://127.0.0.1:18080/help/reset-password"), shadowOf(host).nextStartedActivity.data)
        menu.self.hbdlForgotEmail.performClick()
        assertEquals(Uri.parse("http://127.0.0.1:18080/help/forgot-email"), shadowOf(host).nextStartedActivity.data)
    }

    @Test
    fun bleCredentialDebugShowsRefreshesAndInvalidatesTheMobileCredential() {
        val host = host()
        // The SDK is reset and configured the same way as in BluetoothCredentialServiceTest, with
        // one granted right and a random key.
        AlStandIn.reset()
        AlStandIn.grantedRights.add(AlRight("right-1", "Front door"))
        TelmetiaConfiguration.configureMobileAccessSDK(UUID.randomUUID().toString(), app)
        app.getAppManager().retrieveApplicationConfiguration("Resident")
        await("the configuration") { app.getAppManager().appConfiguration != null }
        val users = host.show(UserDebugFragment.newInstance())
        await("the user, the building and shared access") { users.self.rlUserData.adapter?.itemCount == 3 }

        // Opened for the signed-in user's own access user. requireUser and the !! fail the test if
        // either is missing.
        val screen = host.show(UserDebugBleCredFragment.newInstance(app.getAppManager().requireUser().telmetiaUser!!, "Ana Rivera"))
        // Before any refresh there is no cached credential, so the screen shows its not-available
        // text.
        await("no credential yet") { screen.self.lineBadgeNumber.getSecondaryText() == "Credential info not available" }
        click(screen.self.buttonRefresh, ai.homebase.view.R.id.constraintParent)
        await("the refreshed credential") { screen.self.lineBadgeNumber.getSecondaryText() == "2041" }
        // The payload is shown in quoted form, starting with a double quote.
        assertTrue(screen.self.linePayload.getSecondaryText().startsWith("\""))
        click(screen.self.buttonMarkInvalid, ai.homebase.view.R.id.constraintParent)
        // Marking the credential invalid drops only the cached payload. The badge number stays, as
        // the next assert checks.
        await("the invalidated payload") { screen.self.linePayload.getSecondaryText() == "Payload not cached.." }
        assertEquals("2041", screen.self.lineBadgeNumber.getSecondaryText())
    }

    @Test
    fun notificationSettingsListTheTypesAndEditAllOffIsSaved() {
        val host = host()
        val screen = host.show(NotificationSettingsFragment.newInstance())
        // The list must be loaded before the edit-all menu acts on it.
        await("the list") { (screen.self.rv.adapter?.itemCount ?: 0) > 0 }
        val menu = NotificationEditAllMenuFragment.newInstance()
        // Added without a container, under its own tag, so it attaches without replacing the
        // settings screen.
        host.supportFragmentManager.beginTransaction().add(menu, NotificationEditAllMenuFragment.TAG).commitNow()
        menu.self.hbdlOff.performClick()

        click(screen.self.buttonSave, ai.homebase.view.R.id.constraintParent)
        // "settings-41" is the seeded feed-settings id that the save is expected to PUT to. The
        // saved-banner check confirms the screen handled the answer.
        await("the save") { backend.requests.contains("PUT notifications/settings/settings-41") && host.banners.contains(app.getString(R.string.notification_settings_saved)) }
        val stored = ((signIn() as ResultWrapper.Success).value as INotificationUser).notificationFeedSettings!!
        // Turning every type off stores 0 in each of the four values.
        assertEquals(listOf(0, 0, 0, 0), listOf(stored.accessValue, stored.devicesValue, stored.paymentsValue, stored.stayValue))
    }

    @Test
    fun backingOutOfNotificationSettingsBeforeTheyLoadIsHarmless() {
        // No user is stored, and back is pressed before the list can load. The test passes as long
        // as nothing throws.
        val screen = host(signedIn = false).show(NotificationSettingsFragment.newInstance())
        screen.onChildBackPress()
    }

    @Test
    fun avatarPickedFromTheGalleryIsUploaded() {
        val host = host()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Robolectric keeps the public Pictures folder apart from the storage root; on a device it lies under it.
        ShadowEnvironment.setExternalStoragePublicDirectory(android.os.Environment.getExternalStorageDirectory().toPath())
        val account = host.show(AccountFragment.newInstance())
        account.self.avatar.performClick()
        // The avatar click opens a dialog whose choose-image button starts the gallery picker.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.buttonChooseImage).performClick()

        // The content resolver is set up to answer this Uri with an 8×8 PNG made in memory.
        val picked = Uri.parse("content://media/external/images/media/7")
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        shadowOf(app.contentResolver).registerInputStreamSupplier(picked) { ByteArrayInputStream(png) }
        // Delivers RESULT_OK with the picked Uri to the picker intent the host started, as if the
        // gallery had returned it.
        shadowOf(host).receiveResult(shadowOf(host).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picked))

        // The request is logged as it arrives; the stored link reads back once the upload is answered.
        await("the uploaded avatar") {
            ((signIn() as? ResultWrapper.Success)?.value as? ai.homebase.auxiliary.domain.model.UserTenant)?.imageLink == "http://127.0.0.1/images/tenant-41-1.jpg"
        }
    }

    @Test
    fun deletingTheAccountAfterConfirmingAnonymizesAndOpensLogin() {
        val host = host()
        val screen = host.show(DeleteAccountFragment.newInstance())
        // Delete asks for confirmation first, and the positive button confirms it.
        click(screen.self.buttonDelete, ai.homebase.view.R.id.constraintParent)
        await("the confirmation") { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        // The login screen is checked with peek, so the started intent stays in the queue.
        await("the login screen") { shadowOf(app).peekNextStartedActivity()?.component?.className == "ai.homebase.resident.app.ui.LoginActivity" }
        assertTrue(backend.requests.any { it.startsWith("POST user/") && it.endsWith("/anonymize") })
        // The sign-out goes on in the app's IO scope; it must end before the test does.
        await("the sign-out") { backend.requests.any { it.startsWith("DELETE user/sessions/") } && !UserPreferences(app).loggingOut }
        // A further pause after the sign-out has been seen, before the test ends and the backend
        // is stopped.
        Thread.sleep(200)
    }

    @Test
    fun eachFailedDeleteShowsItsBanner() {
        val host = host()
        val screen = host.show(DeleteAccountFragment.newInstance())
        // The backend is stopped before the first delete, so both attempts fail.
        backend.stop()
        repeat(2) { attempt ->
            click(screen.self.buttonDelete, ai.homebase.view.R.id.constraintParent)
            await("the confirmation") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // Each failure must add exactly one banner: size 1 after the first attempt, 2 after
            // the second. An attempt that showed no banner times out here.
            await("failure ${attempt + 1}") { host.banners.size == attempt + 1 }
        }
    }

    @Test
    fun choosingPushAndEmailForATypeIsSaved() {
        val host = host()
        // Shown under NotificationSettingsFragment.TAG, so the configure overlay can find the
        // settings screen by that tag.
        val screen = host.show(NotificationSettingsFragment.newInstance(), NotificationSettingsFragment.TAG)
        await("the list") { (screen.self.rv.adapter?.itemCount ?: 0) > 0 }
        val configure = NotificationConfigureSettingsFragment.newInstance(NotificationType.Device, 1)
        host.overlay(configure)
        // Waits until the row at position 1 has been laid out, since before that
        // findViewHolderForAdapterPosition returns null.
        await("the choices") { configure.self.rv.findViewHolderForAdapterPosition(1) != null }
        configure.self.rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The overlay is removed before saving, so the settings screen's own button takes the
        // click.
        host.remove(configure)

        click(screen.self.buttonSave, ai.homebase.view.R.id.constraintParent)
        await("the save") { backend.requests.contains("PUT notifications/settings/settings-41") }
        // The push-and-email choice for the Device type is expected to store 3 in devicesValue.
        assertEquals(3, ((signIn() as ResultWrapper.Success).value as INotificationUser).notificationFeedSettings!!.devicesValue)
    }
}
