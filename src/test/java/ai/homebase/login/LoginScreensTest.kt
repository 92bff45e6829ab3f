/*
 * Drives the login and guest screens under Robolectric inside LoginHost, an activity that builds
 * the login, shared-access and iot Dagger graphs on one app module and one Telmetia cache, and
 * sends every navigation call to a single add-to-back-stack transaction. Each test starts a
 * HomebaseBackend from the seed file before it runs and stops it afterwards. The test then puts a
 * screen on the host, types into its views, taps through with tap, and waits with awaitOnMain,
 * which advances the main looper's clock until the expected fragment, banner or sign-in flag
 * appears. Results are read from the host's top fragment, its banners and signedIn, and the
 * backend's recorded requests.
 */
package ai.homebase.login

import ai.homebase.auxiliary.R as AuxR
import ai.homebase.auxiliary.di.module.AppModule
import ai.homebase.auxiliary.di.module.NetworkModule
import ai.homebase.auxiliary.getAppComponent
import ai.homebase.auxiliary.getAppModule
import ai.homebase.auxiliary.network.api.UnleashApi
import ai.homebase.auxiliary.ui.base.BasePermissionActivity
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.map.IFragmentNav
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.iot.di.DaggerIotComponent
import ai.homebase.iot.di.IIotComponent
import ai.homebase.iot.di.IotComponent
import ai.homebase.iot.di.IotServiceModule
import ai.homebase.login.di.DaggerLoginComponent
import ai.homebase.login.di.ILoginComponent
import ai.homebase.login.di.LoginComponent
import ai.homebase.login.domain.helper.LoginDataContainer
import ai.homebase.login.nav.LoginNav
import ai.homebase.login.ui.login.LoginFragment
import ai.homebase.login.ui.login.WelcomeFragment
import ai.homebase.login.ui.register.ConfirmUserInfoFragment
import ai.homebase.login.ui.register.CreateAccountFragment
import ai.homebase.login.ui.register.CreateAccountPromptFragment
import ai.homebase.login.ui.register.EmailVerificationFragment
import ai.homebase.login.ui.register.EmailVerifiedFragment
import ai.homebase.login.ui.register.SetPasswordFragment
import ai.homebase.resident.ResidentApplication
import ai.homebase.shared_access.R as SharedAccessR
import ai.homebase.shared_access.di.DaggerSharedAccessComponent
import ai.homebase.shared_access.di.ISharedAccessComponent
import ai.homebase.shared_access.di.SharedAccessComponent
import ai.homebase.shared_access.presentation.ui.fragment.AccessCodeInputDialogFragment
import ai.homebase.shared_access.presentation.ui.fragment.AccessListFragment
import ai.homebase.telmetia.cache.di.TelmetiaDatabaseModule
import android.app.DatePickerDialog
import android.content.ContextWrapper
import android.content.res.Resources
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import backend.HomebaseBackend
import java.io.File
import java.net.URL
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A plain host for the login and guest screens: their graphs (and the iot one the door screens open) as LoginActivity builds them, one container, banners kept. */
class LoginHost : BasePermissionActivity(), ILoginComponent, ISharedAccessComponent, IIotComponent, LoginNav, FragmentNavMap, IFragmentNav, ToolbarMap, SnackBarMap {
    /**
     * Assigned in onCreate, as are the two below; reading any of them before that throws, as for
     * any lateinit property.
     */
    override lateinit var loginComponent: LoginComponent
    override lateinit var sharedAccessComponent: SharedAccessComponent
    override lateinit var iotComponent: IotComponent
    /**
     * Filled by both displayError and displayTopBanner, nulls included and never cleared, so the
     * tests check it with contains on a resolved string resource.
     */
    val banners = mutableListOf<String?>()
    /**
     * Set only by onLoginSuccess and never reset; the tests treat it as the end of a sign-in.
     */
    var signedIn = false
    /**
     * Generated once per host and given to the FrameLayout in onCreate; open adds every fragment
     * into this one view.
     */
    private val container = View.generateViewId()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and before any view exists, so the screens' views
        // inflate with AppTheme.
        setTheme(AuxR.style.AppTheme)
        super.onCreate(savedInstanceState)
        // Read once per host creation; the birthdate test sets appModuleFor before host() to swap
        // in its flags, and LoginScreensTest.stop clears it again.
        val appModule = appModuleFor ?: getAppModule()
        // This one cache module is handed to all three graphs, so they share it.
        val cache = TelmetiaDatabaseModule(this)
        // Each graph gets its own NetworkModule instance but the same app component and app
        // module.
        loginComponent = DaggerLoginComponent.builder().appComponent(getAppComponent()).appModule(appModule)
            .networkModule(NetworkModule()).telmetiaDatabaseModule(cache).build()
        sharedAccessComponent = DaggerSharedAccessComponent.builder().appComponent(getAppComponent()).appModule(appModule)
            .networkModule(NetworkModule()).telmetiaDatabaseModule(cache).build()
        // The iot graph also needs an IotServiceModule bound to this activity.
        iotComponent = DaggerIotComponent.builder().appComponent(getAppComponent()).appModule(appModule)
            .networkModule(NetworkModule()).telmetiaDatabaseModule(cache).iotServiceModule(IotServiceModule(this)).build()
        // The content is only the bare container, with no toolbar, which is why the toolbar and
        // menu calls below do nothing.
        setContentView(FrameLayout(this).apply { id = container })
    }

    /** The fragment last put on the screen. */
    val top: Fragment? get() = supportFragmentManager.fragments.lastOrNull()

    /**
     * Returns the same instance, so a test keeps a typed reference to the screen it opened under
     * the tag "start".
     */
    fun <F : Fragment> show(fragment: F): F = fragment.also { open(it, "start") }

    /**
     * Add, not replace, keeps earlier screens in the manager, so the newest one is last in its
     * fragments list. The commit is asynchronous and only runs when the main looper is idled,
     * which is why the tests wait with awaitOnMain.
     */
    private fun open(fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction().add(container, fragment, tag).addToBackStack(tag).commit()
    }

    /**
     * Only this flips signedIn, e.g. after the login screen's continue succeeds.
     */
    override fun onLoginSuccess() { signedIn = true }
    override fun displayError(message: String) { banners += message }
    override fun displayTopBanner(message: String?, isError: Boolean) { banners += message }

    /**
     * Every add and replace overload drops its animations, previous fragment and pop counts and
     * calls open, so a replace here also adds and leaves earlier screens in place.
     */
    override fun addFragment(fragment: Fragment, tag: String, numberOfFragmentPops: Int) = open(fragment, tag)
    override fun addFragment(fragment: Fragment, prevFragment: Fragment?, tag: String, numberOfFragmentPops: Int) = open(fragment, tag)
    override fun addFragment(fragment: Fragment, tag: String, enter: Int, exit: Int, popEnter: Int, popExit: Int) = open(fragment, tag)
    override fun addFragment(fragment: Fragment, tag: String, enter: Int, exit: Int, popEnter: Int, popExit: Int, prevFragment: Fragment?, numberOfFragmentPops: Int) = open(fragment, tag)
    override fun addFragment(fragment: Fragment, prevFragment: Fragment?, tag: String, enter: Int, exit: Int, popEnter: Int, popExit: Int) = open(fragment, tag)
    override fun addFragmentParent(fragment: Fragment, prevFragment: Fragment, tag: String) = open(fragment, tag)
    override fun replaceFragment(fragment: Fragment, tag: String) = open(fragment, tag)
    override fun replaceFragment(fragment: Fragment, tag: String, enter: Int, exit: Int, popEnter: Int, popExit: Int) = open(fragment, tag)
    override fun replaceFragmentParent(fragment: Fragment, tag: String) = open(fragment, tag)
    override fun replaceFragmentParent(fragment: Fragment, tag: String, enter: Int, exit: Int, popEnter: Int, popExit: Int) = open(fragment, tag)
    override fun addSplitScreenFragment(fragment: Fragment, tag: String, enter: Int, exit: Int, popEnter: Int, popExit: Int) = open(fragment, tag)
    override fun startMenuFragment(fragment: Fragment, tag: String, enter: Int, exit: Int, popEnter: Int, popExit: Int, popXFragments: Int) = open(fragment, tag)
    /**
     * True while any fragment with that tag is in the host's manager, whether or not it is on top.
     */
    override fun containsFragmentByTag(tag: String) = supportFragmentManager.findFragmentByTag(tag) != null
    override fun popBackStack() = supportFragmentManager.popBackStack()
    /**
     * With goInclusive the named entry is popped too; with flag 0 popping stops just above it.
     */
    override fun popBackStack(fragmentName: String?, goInclusive: Boolean) =
        supportFragmentManager.popBackStack(fragmentName, if (goInclusive) androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE else 0)
    /**
     * Does nothing, so within one test the back stack only grows or shrinks through popBackStack.
     */
    override fun clearBackStack() {}
    override fun showMenuCover() {}
    override fun hideMenuCover() {}
    override fun showToolbar() {}
    override fun hideToolbar() {}
    override fun showToolbarElevation() {}
    override fun hideToolbarElevation() {}
    override fun setOptionsMenu(menuResId: Int) {}
    override fun setNavigationIcon(kFluxLogo: Int) {}
    override fun removeNavigationIconTint() {}
    override fun setToolbarVisibility(visibility: Int) {}
    override fun setToolbarColor(colorId: Int) {}
    override fun setViewTitle(title: String, subTitle: String?) {}
    override fun setToolbarLogo(url: String?) {}
    override fun showToolBarLogo() {}
    override fun setPreviousTitle() {}

    /**
     * The field lives beyond any one host and any one test until it is set back to null.
     */
    companion object {
        /** The app module the next host builds its graphs on (null: the app's own). */
        var appModuleFor: AppModule? = null
    }
}

/** Runs the main looper until [condition] holds. */
fun awaitOnMain(what: String, condition: () -> Boolean) {
    // Up to 300 rounds, each moving the looper clock 100 ms, so a wait fails after 30 s of
    // simulated time plus about 3 s of real sleeping.
    repeat(300) {
        // idleFor runs every task due within that span, delayed posts included.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        if (condition()) return
        // Real time lets work on other threads, such as calls to the backend, finish and post
        // their results to the main looper.
        Thread.sleep(10)
    }
    // The message names what was awaited, e.g. "timed out waiting for the login screen".
    throw AssertionError("timed out waiting for $what")
}

/** Taps an HB custom view (their click listener sits on an inner layout). */
fun tap(view: View, inner: Int = ai.homebase.view.R.id.constraintParent) = view.findViewById<View>(inner).performClick()

/** Sign-in and sign-up screens in a host activity on the login graph, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginScreensTest {
    private lateinit var backend: HomebaseBackend
    private val app get() = ApplicationProvider.getApplicationContext<ResidentApplication>()

    @Before
    fun startBackend() {
        // A fresh backend from the seed file for each test, so accounts, requests and outbox never
        // carry over between tests.
        backend = HomebaseBackend(HomebaseBackend.seedFile()).start()
    }

    @After
    fun stop() {
        // The static module override is cleared first, so the next test's host builds on the app's
        // own module.
        LoginHost.appModuleFor = null
        backend.stop()
    }

    // setup drives create, start and resume, so the three graphs and the container exist before
    // any fragment is shown.
    private fun host() = Robolectric.buildActivity(LoginHost::class.java).setup().get()

    private fun welcome(host: LoginHost, input: String): WelcomeFragment {
        val welcome = host.show(WelcomeFragment.newInstance())
        // The text is set only once the screen is resumed, after its views and listeners exist.
        awaitOnMain("the welcome screen") { welcome.isResumed }
        // Drains tasks the welcome screen queued while resuming before typing into it.
        shadowOf(Looper.getMainLooper()).idle()
        welcome.self.etLineInput.setText(input)
        return welcome
    }

    @Test
    fun knownEmailLeadsToPasswordLoginWhichSignsIn() {
        val host = host()
        // The address is a seeded account, so the welcome screen routes to password login.
        tap(welcome(host, "ana.rivera@elm.example").self.buttonNext)
        awaitOnMain("the login screen") { host.top is LoginFragment && host.top!!.isResumed }
        val login = host.top as LoginFragment
        // The login screen receives the address typed on the welcome screen.
        assertEquals("ana.rivera@elm.example", login.self.hbilEmail.getInputText())

        // This first password differs from the one the seed holds (the next test rewrites that
        // one), so the sign-in is refused with the login_error_sign_in banner.
        login.self.hbilPassword.setInputText("Resident#2022")
        tap(login.self.buttonContinue)
        awaitOnMain("the refusal") { host.banners.contains(app.getString(R.string.login_error_sign_in)) }
        // Same screen, now the seed's password, which ends in onLoginSuccess.
        login.self.hbilPassword.setInputText("Resident#2023")
        tap(login.self.buttonContinue)
        awaitOnMain("the sign-in") { host.signedIn }
    }

    @Test
    fun aPasswordWithASpaceIsSentAsTyped() {
        // The backend started by @Before is stopped so a new one can be started on the edited
        // seed.
        backend.stop()
        val seed = File.createTempFile("seed", ".json").apply { deleteOnExit() }
        // Inserts a space into the seeded password, so sign-in succeeds only if the password
        // reaches the backend exactly as typed, space included.
        seed.writeText(HomebaseBackend.seedFile().readText().replace("\"Resident#2023\"", "\"Resident #2023\""))
        backend = HomebaseBackend(seed).start()
        val host = host()
        tap(welcome(host, "ana.rivera@elm.example").self.buttonNext)
        awaitOnMain("the login screen") { host.top is LoginFragment && host.top!!.isResumed }
        (host.top as LoginFragment).self.hbilPassword.setInputText("Resident #2023")
        tap((host.top as LoginFragment).self.buttonContinue)
        awaitOnMain("the sign-in") { host.signedIn }
    }

    @Test
    fun emailBreakingThePatternKeepsNextDisabled() {
        val host = host()
        // No dot follows the @, so the address fails the screen's email pattern.
        val welcome = welcome(host, "ana.rivera@elm")
        // Lets the input's listeners react to the text before the tap.
        shadowOf(Looper.getMainLooper()).idle()
        tap(welcome.self.buttonNext)
        shadowOf(Looper.getMainLooper()).idle()
        // No email status lookup was sent and the welcome screen is still on top.
        assertFalse(backend.requests.any { it.startsWith("GET authenticate/emailStatus") })
        assertTrue(host.top is WelcomeFragment)
    }

    @Test
    fun unknownEmailOffersToCreateAnAccount() {
        val host = host()
        // An address absent from the seed leads to the create-account prompt.
        tap(welcome(host, "new.guest@elm.example").self.buttonNext)
        awaitOnMain("the prompt") { host.top is CreateAccountPromptFragment && host.top!!.isResumed }
        tap((host.top as CreateAccountPromptFragment).self.buttonCreate)
        // No resume check is needed here; the assertion reads only the email line.
        awaitOnMain("the sign-up form") { host.top is CreateAccountFragment }
        // The prompt passes the typed address on to the sign-up form.
        assertEquals("new.guest@elm.example", (host.top as CreateAccountFragment).self.lineEmail.getSecondaryText())
    }

    @Test
    fun anAccessCodeEnteredOnThePromptOpensTheGuestsDoors() {
        val host = host()
        tap(welcome(host, "new.guest@elm.example").self.buttonNext)
        awaitOnMain("the prompt") { host.top is CreateAccountPromptFragment && host.top!!.isResumed }
        val prompt = host.top as CreateAccountPromptFragment
        tap(prompt.self.buttonEnterAccessCode)
        // The code dialog lives in the prompt's child manager under its TAG, not in the host's
        // manager.
        awaitOnMain("the dialog") { (prompt.childFragmentManager.findFragmentByTag(AccessCodeInputDialogFragment.TAG))?.isResumed == true }
        val dialog = prompt.childFragmentManager.findFragmentByTag(AccessCodeInputDialogFragment.TAG)!!.requireView()
        dialog.findViewById<EditText>(SharedAccessR.id.etAccessCodeInput).setText("315702")
        dialog.findViewById<View>(SharedAccessR.id.btnContinue).performClick()
        // The access list may sit anywhere in the host's fragments, not only on top.
        awaitOnMain("the guest's doors") { host.supportFragmentManager.fragments.any { it is AccessListFragment } }
    }

    /** The sign-up form for [email], as the "no account" prompt opens it. */
    private fun signUpForm(host: LoginHost, email: String): CreateAccountFragment {
        LoginDataContainer.getInstance().email = email
        val form = host.show(CreateAccountFragment.newInstance(email))
        awaitOnMain("the form") { form.isResumed }
        form.self.inputFirstName.setInputText("Sam")
        form.self.inputLastName.setInputText("Lee")
        // A ten-digit phone number; the names and phone are filled but not submitted here.
        form.self.inputPhone.setInputText("5550199000")
        return form
    }

    @Test
    fun signUpVerifiesTheEmailSetsAPasswordAndConfirmsTheName() {
        val host = host()
        tap(signUpForm(host, "sam.lee@elm.example").self.buttonContinue)
        // Waits until the backend has sent at least two messages, and then the newest one is the
        // one used.
        awaitOnMain("the verification screen") { host.top is EmailVerificationFragment && backend.access.outbox.size >= 2 }
        // Fetches the URL stored as the second field of the newest outbox entry; afterwards the
        // verification screen moves on to EmailVerifiedFragment, as the next wait checks.
        URL(backend.access.outbox.last().second).readText()
        awaitOnMain("the verified screen") { host.top is EmailVerifiedFragment && host.top!!.isResumed }

        tap((host.top as EmailVerifiedFragment).self.buttonAction)
        awaitOnMain("the password screen") { host.top is SetPasswordFragment && host.top!!.isResumed }
        val password = host.top as SetPasswordFragment
        // Both fields match, so the password screen goes on to the confirm screen.
        password.self.hbilPassword.setInputText("Sunny#2026")
        password.self.hbilConfirmPassword.setInputText("Sunny#2026")
        tap(password.self.buttonContinue)
        awaitOnMain("the confirm screen") { host.top is ConfirmUserInfoFragment && host.top!!.isResumed }

        val confirm = host.top as ConfirmUserInfoFragment
        // The first name is filled in after the screen resumes, so the test waits for the value
        // itself.
        awaitOnMain("the name filled in") { confirm.self.hbilFirstName.getInputText() == "Sam" }
        tap(confirm.self.buttonContinue)
        awaitOnMain("the sign-in") { host.signedIn }
        // The confirm step must have reached the backend, not only flipped signedIn.
        assertTrue(backend.requests.any { it.startsWith("POST signup/confirm/user/") })
    }

    @Test
    fun birthdateUnderThirteenIsRefusedWhenTheFlagAsksForIt() {
        // A context whose Resources report true for unleash_birthdate_required; every other
        // boolean id falls through to the real resources.
        val flagOn = object : ContextWrapper(app) {
            val flags = object : Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
                override fun getBoolean(id: Int) = id == AuxR.bool.unleash_birthdate_required || super.getBoolean(id)
            }
            override fun getResources() = flags
        }
        // UnleashApi reads its flags from that context, and appModuleFor carries it into the host
        // built next.
        LoginHost.appModuleFor = AppModule(app, UnleashApi(flagOn))
        val host = host()
        val form = signUpForm(host, "young.guest@elm.example")
        form.self.inputBirthday.performClick()
        awaitOnMain("the date picker") { ShadowDialog.getLatestDialog() is DatePickerDialog }
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Ten years back from today, below the thirteen-year limit.
        val tenYearsAgo = Calendar.getInstance().apply { add(Calendar.YEAR, -10) }
        // Calendar.MONTH is zero-based, as DatePickerDialog.updateDate expects, so the values pass
        // straight through.
        picker.updateDate(tenYearsAgo[Calendar.YEAR], tenYearsAgo[Calendar.MONTH], tenYearsAgo[Calendar.DAY_OF_MONTH])
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()

        // Lets the form apply the picked date before continuing.
        shadowOf(Looper.getMainLooper()).idle()
        tap(form.self.buttonContinue)
        awaitOnMain("the refusal") { host.banners.contains(app.getString(R.string.thirteen_years_older_disclaimer)) }
        // The refusal happens in the form, so no signup request of any kind reaches the backend.
        assertFalse(backend.requests.any { it.startsWith("POST signup") })
    }
}
