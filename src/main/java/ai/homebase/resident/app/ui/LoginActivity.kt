/*
 * Runs the resident login screen. onCreate builds the dependency graphs in setupDagger, which must
 * come first because later steps read injected fields. onStart then binds the video textures and
 * sets up the toolbar and back-stack listener. It also puts WelcomeFragment on an empty stack and
 * handles the launching URI once. Back presses walk the fragment stack and finish the activity
 * when only one entry remains. Login success moves to MainActivity, and all video calls go through
 * one SplitScreenVideoImpl whose players are released in onStop and rebuilt in onStart.
 */
package ai.homebase.resident.app.ui

import ai.homebase.telmetia.cache.di.TelmetiaDatabaseModule
import ai.homebase.auxiliary.BaseApplication
import ai.homebase.auxiliary.UserPreferences
import ai.homebase.auxiliary.di.AuxComponent
import ai.homebase.auxiliary.di.DaggerAuxComponent
import ai.homebase.auxiliary.di.IAuxiliaryComponent
import ai.homebase.auxiliary.di.module.INetworkModule
import ai.homebase.auxiliary.di.module.NetworkModule
import ai.homebase.auxiliary.enums.ActivityType
import ai.homebase.auxiliary.enums.ActorType
import ai.homebase.auxiliary.extensions.isNightMode
import ai.homebase.auxiliary.extensions.android.lastFragment
import ai.homebase.auxiliary.getAppComponent
import ai.homebase.auxiliary.getAppManager
import ai.homebase.auxiliary.getAppModule
import ai.homebase.auxiliary.services.ApplicationManager
import ai.homebase.auxiliary.services.IntercomService
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.base.SplitScreenFragment
import ai.homebase.auxiliary.ui.map.SplitScreenVideoImpl
import ai.homebase.auxiliary.ui.map.SplitScreenVideoMap
import ai.homebase.essential.ioScope
import ai.homebase.iot.di.DaggerIotComponent
import ai.homebase.iot.di.IIotComponent
import ai.homebase.iot.di.IotComponent
import ai.homebase.iot.di.IotServiceModule
import ai.homebase.iot.domain.uc.DeleteAllCachedDevicesUc
import ai.homebase.login.di.DaggerLoginComponent
import ai.homebase.login.di.ILoginComponent
import ai.homebase.login.di.LoginComponent
import ai.homebase.login.nav.LoginNav
import ai.homebase.login.ui.login.WelcomeFragment
import ai.homebase.payment.presentation.nav.CreateFundingSourceNav
import ai.homebase.resident.app.R
import ai.homebase.resident.app.ResidentManager
import ai.homebase.resident.app.activity.BaseNavigationActivity
import ai.homebase.resident.app.di.ActivityModule
import ai.homebase.resident.app.di.DaggerResidentComponent
import ai.homebase.resident.app.di.ResidentModule
import ai.homebase.shared_access.di.DaggerSharedAccessComponent
import ai.homebase.shared_access.di.ISharedAccessComponent
import ai.homebase.shared_access.di.SharedAccessComponent
import ai.homebase.shared_access.presentation.ui.fragment.SharedAccessEntryFragment
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.isVisible
import ai.homebase.view.services.ScreenUtil

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.TextureView

import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Holds the network module and four feature components behind the implemented component
 * interfaces, and passes every SplitScreenVideoMap call on to splitScreenVideo.
 */
class LoginActivity : BaseNavigationActivity(), LoginNav, CreateFundingSourceNav, INetworkModule,
    ILoginComponent, IAuxiliaryComponent, IIotComponent, ISharedAccessComponent,
    SplitScreenVideoMap {

    companion object {

        val TAG: String = LoginActivity::class.java.simpleName

        /**
         *  Return an Intent to start this Activity.
         */
        fun newInstance(context: Context): Intent {
            val intent = Intent(context, LoginActivity::class.java)
            // Combining NEW_TASK with CLEAR_TASK empties the existing task, so LoginActivity
            // becomes its only activity.
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            return intent
        }
    }

    @Inject
    lateinit var appManager: ApplicationManager

    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var residentManager: ResidentManager

    @Inject
    lateinit var clearCachedDevicesUc: DeleteAllCachedDevicesUc

    @Inject
    lateinit var intercomService: IntercomService

    /**
     * Set in setupDagger, and that same instance is handed to every component built there.
     */
    override lateinit var networkModule: NetworkModule

    /**
     * These are lateinit until setupDagger runs, so reading one before onCreate reaches
     * setupDagger throws UninitializedPropertyAccessException.
     */
    override lateinit var loginComponent: LoginComponent
    override lateinit var auxComponent: AuxComponent
    override lateinit var iotComponent: IotComponent
    override lateinit var sharedAccessComponent: SharedAccessComponent

    /**
     * Owns the players for both texture types; each media override at the end of the class
     * delegates here.
     */
    private val splitScreenVideo = SplitScreenVideoImpl()

    /**
     * Becomes true once the launching URI has been processed, so later onStart calls do not act on
     * it again.
     */
    private var intentDataHandled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity counts the URI as already handled, so it does not open the shared
        // access screen a second time.
        intentDataHandled = savedInstanceState != null

        application?.let {
            (it as? BaseApplication)?.setCurrentActivity(ActivityType.Login)
        }

        // Must come before the next lines, because userPreferences, intercomService and appManager
        // are field-injected here.
        setupDagger()

        AppCompatDelegate.setDefaultNightMode(userPreferences.darkMode)

        intercomService.init(application, "INTERCOM_API_KEY_PLACEHOLDER", "INTERCOM_APP_ID_PLACEHOLDER")
        intercomService.setupUser(null)
        intercomService.setupAppOrigin("Resident")

        // Passes the enum's name string, "Resident", as the actor type.
        appManager.retrieveApplicationConfiguration(ActorType.Resident.name)
    }

    override fun onStart() {
        super.onStart()

        // Resets the flag each time the activity becomes visible.
        userPreferences.loggingOut = false

        // init player
        initMediaService(this, binding.videoBackground, SplitScreenVideoMap.TextureType.Background)
        // Both textures are bound, but only the background video starts here.
        initMediaService(this, binding.frameCoverVideo, SplitScreenVideoMap.TextureType.Foreground)
        // Chooses the clip from the current night mode, so a dark theme plays blob_dark and a
        // light one plays blob.
        if (resources.isNightMode) {
            startVideo(
                R.raw.blob_dark,
                SplitScreenVideoMap.TextureType.Background
            )
        } else {
            startVideo(
                R.raw.blob,
                SplitScreenVideoMap.TextureType.Background
            )
        }

        // toolbar
        setToolbarColor(R.color.homebase_transparent)
        setSupportActionBar(binding.toolbar.toolbar)

        title = null
        // These values are read before setStatusBarTransparent changes the window, so they record
        // the status bar state from before that call.
        intent.putExtra("STATUS_BAR_UI_VISIBILITY", window.decorView.systemUiVisibility)
        intent.putExtra("STATUS_BAR_COLOR", window.statusBarColor)
        (binding.toolbar.toolbar.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Moves the toolbar down by the status bar height so it sits below the status bar
            // area.
            topMargin =
                ScreenUtil.getStatusBarHeight(resources)
        }
        setStatusBarTransparent()
        hideToolbarElevation()

        // Fires on every back stack change. An empty stack clears the navigation icon, and any
        // other top fragment is cast to BaseFragment, so a fragment of another type would throw
        // ClassCastException.
        supportFragmentManager.addOnBackStackChangedListener {
            when (val fragment = supportFragmentManager.lastFragment()) {
                null -> {
                    setNavigationIcon(0)  // reset navigation icon
                }
                else -> {
                    (fragment as BaseFragment<*, *>).updateParentSettings()
                    fragment.refreshUI()
                }
            }
        }

        // tapping the menu cover acts as back
        binding.viewMenuFrameCover.setOnClickListener {
            onBackPressed()
        }

        binding.frameCoverVideo.setOnClickListener {
            // A split-screen fragment on top handles the tap as its own back press; otherwise the
            // video is stopped with default arguments.
            val fragment = supportFragmentManager.lastFragment()
            if(fragment is SplitScreenFragment<*, *>) {
                fragment.onChildBackPress()
            } else {
                stopVideo()
            }
        }

        // add initial fragment
        if (supportFragmentManager.backStackEntryCount <= 0 && supportFragmentManager.primaryNavigationFragment == null) {
            WelcomeFragment.newInstance()
                .apply {
                    supportFragmentManager
                        .beginTransaction()
                        .add(R.id.frameLayoutContainer, this, this.getTAG())
                        .addToBackStack(this.getTAG())
                        .commit()
                }
        }

        // The flag is set before handling, so this block runs at most once per activity instance.
        if (!intentDataHandled) {
            intentDataHandled = true
            handleIntentData(intent.data)
        }

        // Fire-and-forget on the IO scope; onStart does not wait for it to finish.
        ioScope.launch { residentManager.clearCachedDevices() }
    }

    override fun onStop() {
        super.onStop()
        // Releases the players; onStart initializes them again.
        clearMediaServices()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // A zero menu id means no menu was chosen, so an empty menu is inflated.
        if (mMenuId == 0) {
            menuInflater.inflate(R.menu.menu_empty, menu)
        } else {
            menuInflater.inflate(mMenuId, menu)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle navigation icon press
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar navigation icon uses the same stack logic as the system back button.
                onBackPressed()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {

        // With one entry, only the first fragment remains, so the activity finishes instead of
        // popping to an empty container. With two entries, the pop leaves one, so the navigation
        // icon is reset.
        val backStackEntryCount = supportFragmentManager.backStackEntryCount
        if (backStackEntryCount > 0) {
            if (backStackEntryCount == 1) {
                finish()
                return
            }
            if (backStackEntryCount == 2) {
                setNavigationIcon(0)
            }

            val currentFragment = supportFragmentManager.lastFragment()
            // If a visible BaseFragment is on top, it handles the back press itself and the method
            // returns. For example, with stack [Welcome, A, B], B.onChildBackPress runs. super is
            // reached only when the stack is empty or the top fragment is not a visible
            // BaseFragment.
            if (currentFragment != null && currentFragment.isVisible
                && currentFragment is BaseFragment<*, *>) {
                if (binding.viewMenuFrameCover.isVisible()) {
                    // The menu cover is hidden before the fragment handles the back press.
                    binding.viewMenuFrameCover.gone()
                }
                currentFragment.onChildBackPress()
                return
            }
        }

        super.onBackPressed()
        // Rebuilds the options menu after the default back handling.
        invalidateOptionsMenu()
    }

    override fun onLoginSuccess() {
        val activity: Activity = this
        // Without a current user, the method returns without navigating or finishing.
        val user = activity.getAppManager().user ?: return
        activity.getAppManager().setDefaultUser(user)

        // Clears cached devices on the IO scope without waiting for it.
        ioScope.launch { clearCachedDevicesUc.invoke() }

        Intent(this@LoginActivity, MainActivity::class.java).apply {
            // Passes the launching URI on so MainActivity receives the same data.
            data = intent.data
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(this)
        }

        // Called after startActivity so the new activity is already requested when this one
        // closes.
        finish()
    }

    override fun onCreateFundingSourceContinueButton() {
        // Treats the continue button of the funding source flow as a completed login.
        onLoginSuccess()
    }

    private fun setupDagger() {
        // One database module and one network module instance are shared by all five builders.
        // Only the resident component injects into this activity; the other four are just built
        // and stored.
        val cache = TelmetiaDatabaseModule(applicationContext)
        networkModule = NetworkModule()

        DaggerResidentComponent
            .builder()
            .appComponent(getAppComponent())
            .appModule(getAppModule())
            .activityModule(ActivityModule(this))
            .networkModule(networkModule)
            .residentModule(ResidentModule(applicationContext))
            .telmetiaDatabaseModule(cache)
            .iotServiceModule(IotServiceModule(applicationContext))
            .build()
            .inject(this)

        // The resident and IoT components each get their own IotServiceModule instance.
        loginComponent = DaggerLoginComponent
            .builder()
            .appComponent(getAppComponent())
            .appModule(getAppModule())
            .networkModule(networkModule)
            .telmetiaDatabaseModule(cache)
            .build()

        auxComponent = DaggerAuxComponent
            .builder()
            .appComponent(getAppComponent())
            .appModule(getAppModule())
            .networkModule(networkModule)
            .telmetiaDatabaseModule(cache)
            .build()

        sharedAccessComponent = DaggerSharedAccessComponent
            .builder()
            .appComponent(getAppComponent())
            .appModule(getAppModule())
            .networkModule(networkModule)
            .telmetiaDatabaseModule(cache)
            .build()

        iotComponent = DaggerIotComponent
            .builder()
            .appComponent(getAppComponent())
            .appModule(getAppModule())
            .networkModule(networkModule)
            .telmetiaDatabaseModule(cache)
            .iotServiceModule(IotServiceModule(applicationContext))
            .build()
    }

    /**
     * Opens the shared access entry screen when launched through the launch app link.
     */
    private fun handleIntentData(intentUri: Uri?) {
        // A null URI does nothing.
        intentUri ?: return

        // Matches the whole URI string exactly, so an extra query, fragment or trailing slash
        // falls into the empty else branch. A match passes SharedAccessEntryFragment and its tag
        // to replaceFragment.
        when (intentUri.toString()) {
            "http://resident.example/launch", "https://resident.example/launch" -> {
                SharedAccessEntryFragment
                    .newInstance()
                    .apply {
                        replaceFragment(this, this.getTAG())
                    }
            }
            else -> {
            }
        }
    }

    override fun clearMediaServices() {
        splitScreenVideo.clearMediaServices()
    }

    override fun initMediaService(
        context: Context?,
        view: TextureView,
        type: SplitScreenVideoMap.TextureType
    ) {
        splitScreenVideo.initMediaService(context, view, type)
    }

    override fun startVideo(resId: Int, type: SplitScreenVideoMap.TextureType) {
        splitScreenVideo.startVideo(resId, type)
    }

    override fun stopVideo(type: SplitScreenVideoMap.TextureType, onComplete: (() -> Unit)?) {
        splitScreenVideo.stopVideo(type, onComplete)
    }
}
