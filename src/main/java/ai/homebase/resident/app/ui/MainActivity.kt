/*
 * Hosts the resident app's main screen: it builds the dependency components, runs startup work,
 * keeps one MainFragment as the base of the fragment stack, and routes menu items, back presses
 * and deep links to fragments. onCreate fixes the order: setupDagger must fill the components and
 * injected fields before onAppInit reads them, and the launch intent is handled only after the
 * back-stack listener, status bar and main view are ready. Back navigation and the two cover views
 * act on the last fragment in the fragment manager. Deep links, split-screen video and shared
 * access are delegated to three helper objects, so the interface methods here only forward their
 * arguments. The media service lives from onStart to onStop, and pusher channels are stopped in
 * onDestroy.
 */
package ai.homebase.resident.app.ui

import ai.homebase.telmetia.cache.di.TelmetiaDatabaseModule
import ai.homebase.auxiliary.BaseApplication
import ai.homebase.auxiliary.UserPreferences
import ai.homebase.auxiliary.getAppComponent
import ai.homebase.auxiliary.getAppManager
import ai.homebase.auxiliary.getAppModule
import ai.homebase.auxiliary.getPusherInterface
import ai.homebase.auxiliary.di.AuxComponent
import ai.homebase.auxiliary.di.DaggerAuxComponent
import ai.homebase.auxiliary.di.IAuxiliaryComponent
import ai.homebase.auxiliary.di.module.INetworkModule
import ai.homebase.auxiliary.di.module.NetworkModule
import ai.homebase.auxiliary.domain.model.UserTenant
import ai.homebase.auxiliary.domain.model.interfaces.INotificationUser
import ai.homebase.auxiliary.enums.ActivityType
import ai.homebase.auxiliary.extensions.android.lastFragment
import ai.homebase.auxiliary.network.api.UserRepository
import ai.homebase.auxiliary.notification.fragment.NotificationEditAllMenuFragment
import ai.homebase.auxiliary.notification.fragment.NotificationSettingsFragment
import ai.homebase.auxiliary.services.BluetoothCredentialService
import ai.homebase.auxiliary.services.IntercomService
import ai.homebase.auxiliary.services.MediaService
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.base.SplitScreenFragment
import ai.homebase.auxiliary.ui.config.ApplicationSettingNav
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.map.SplitScreenVideoImpl
import ai.homebase.auxiliary.ui.map.SplitScreenVideoMap
import ai.homebase.auxiliary.ui.user.debug.SharedAccessMediator
import ai.homebase.essential.util.Logger
import ai.homebase.iot.di.DaggerIotComponent
import ai.homebase.iot.di.IIotComponent
import ai.homebase.iot.di.IotComponent
import ai.homebase.iot.di.IotServiceModule
import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.domain.model.Lock
import ai.homebase.iot.presentation.device.DeviceLogFragment
import ai.homebase.iot.presentation.interfaces.IDeviceFAQ
import ai.homebase.iot.presentation.lock.LockNav
import ai.homebase.iot.presentation.nav.DeviceNav
import ai.homebase.iot.presentation.services.BMXService
import ai.homebase.lockwidget.di.AccessWidgetComponent
import ai.homebase.lockwidget.di.DaggerAccessWidgetComponent
import ai.homebase.lockwidget.di.IAccessWidgetComponent
import ai.homebase.lockwidget.service.LockWidgetService
import ai.homebase.lockwidget.ui.fragment.WidgetTutorialVideoFragment
import ai.homebase.payment.di.DaggerPaymentComponent
import ai.homebase.payment.di.IPaymentComponent
import ai.homebase.payment.di.PaymentComponent
import ai.homebase.payment.di.PaymentModule
import ai.homebase.payment.presentation.balance.fragment.PaymentBalanceFragment
import ai.homebase.payment.presentation.service.StripeConfigService
import ai.homebase.resident.app.R
import ai.homebase.resident.app.ResidentManager
import ai.homebase.resident.app.activity.BaseNavigationActivity
import ai.homebase.resident.app.di.ActivityModule
import ai.homebase.resident.app.di.DaggerResidentComponent
import ai.homebase.resident.app.di.IResidentComponent
import ai.homebase.resident.app.di.ResidentComponent
import ai.homebase.resident.app.di.ResidentModule
import ai.homebase.resident.app.service.DeepLinkHandler
import ai.homebase.resident.app.service.DeepLinkHandlerImpl
import ai.homebase.resident.app.service.HomebaseDeepLink
import ai.homebase.resident.app.service.MetaDataWrapper
import ai.homebase.resident.app.ui.home.MainFragment
import ai.homebase.resident.app.ui.wifi.fragment.InternetPlanFragment
import ai.homebase.shared_access.di.DaggerSharedAccessComponent
import ai.homebase.shared_access.di.ISharedAccessComponent
import ai.homebase.shared_access.di.SharedAccessComponent
import ai.homebase.view.services.HapticService

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.TextureView

import androidx.annotation.RawRes
import androidx.appcompat.app.AppCompatDelegate

import com.bumptech.glide.Glide
import com.google.gson.Gson

import javax.inject.Inject

/**
 * The implemented interfaces expose the feature components and navigation callbacks to fragments,
 * and route deep-link, video and shared-access calls to the helper fields below.
 */
class MainActivity :
    BaseNavigationActivity(),
    DeviceNav,
    LockNav,
    ApplicationSettingNav,
    IResidentComponent,
    INetworkModule,
    IAuxiliaryComponent,
    IIotComponent,
    IAccessWidgetComponent,
    ISharedAccessComponent,
    IPaymentComponent,
    SplitScreenVideoMap,
    DeepLinkHandler,
    SharedAccessMediator {
    /**
     * These lateinit component fields are assigned only in setupDagger; reading any of them before
     * onCreate has called it throws UninitializedPropertyAccessException.
     */
    override lateinit var residentComponent: ResidentComponent
    override lateinit var networkModule: NetworkModule
    override lateinit var auxComponent: AuxComponent
    override lateinit var iotComponent: IotComponent
    override lateinit var accessWidgetComponent: AccessWidgetComponent
    override lateinit var sharedAccessComponent: SharedAccessComponent
    override lateinit var paymentComponent: PaymentComponent

    @Inject
    lateinit var stripeConfigService: StripeConfigService

    @Inject
    lateinit var intercomService: IntercomService

    @Inject
    lateinit var bluetoothCredentialService: BluetoothCredentialService

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var userRoleService: UserRoleService

    @Inject
    lateinit var lockWidgetService: LockWidgetService

    @Inject
    lateinit var residentManager: ResidentManager

    @Inject
    lateinit var bmxService: BMXService

    @Inject
    lateinit var hapticService: HapticService

    /**
     * Not assigned anywhere in this class; media playback goes through splitScreenVideoImpl
     * instead.
     */
    private var mediaService: MediaService? = null

    /** Split Screen and Video Methods and Props */
    private val splitScreenVideoImpl = SplitScreenVideoImpl()

    /** Deep Link Methods and Props */
    private val deepLinkHandlerImpl = DeepLinkHandlerImpl()

    /** Shared Access Methods and Props */
    private val sharedAccessMediatorImpl = SharedAccessMediatorImpl()

    /**
     * Looks up the fragment by MainFragment.TAG first, so a fragment the manager already holds,
     * for example after a state restore, is reused rather than duplicated; initMainView then adds
     * it only when it is not already added.
     */
    private val mainFragment by lazy {
        supportFragmentManager.findFragmentByTag(MainFragment.TAG) as? MainFragment ?: MainFragment.newInstance()
    }

    /**
     * Builds every feature component from the same NetworkModule and TelmetiaDatabaseModule
     * instances, so all of them share one network setup and one mobile-credential database. Only
     * the resident component injects this activity; the rest are exposed through the component
     * interfaces this class implements.
     */
    private fun setupDagger() {
        // One NetworkModule instance is passed to every component built below, and the field keeps
        // it available through INetworkModule.
        networkModule = NetworkModule()

        // IoT Module
        val telmetiaMobileCredentialDatabase = TelmetiaDatabaseModule(applicationContext)
        // This IotServiceModule instance is given to both the resident and the IoT components, so
        // both take their IoT services from the same module object.
        val iotServiceModule = IotServiceModule(this@MainActivity)

        val rComponent = DaggerResidentComponent.builder()
            .appComponent(getAppComponent())
            .appModule(getAppModule())
            .iotServiceModule(iotServiceModule)
            .activityModule(ActivityModule(this))
            .networkModule(networkModule)
            .residentModule(ResidentModule(applicationContext))
            .telmetiaDatabaseModule(telmetiaMobileCredentialDatabase)
            .build()
        // Injection happens here, before the other components are built; onAppInit depends on the
        // fields filled by this call.
        rComponent.inject(this)
        residentComponent = rComponent

        auxComponent = DaggerAuxComponent.builder()
            .appComponent(getAppComponent())
            .appModule(getAppModule())
            .networkModule(networkModule)
            .telmetiaDatabaseModule(telmetiaMobileCredentialDatabase)
            .build()

        iotComponent = DaggerIotComponent.builder()
            .appComponent(getAppComponent())
            .appModule(getAppModule())
            .networkModule(networkModule)
            .telmetiaDatabaseModule(telmetiaMobileCredentialDatabase)
            .iotServiceModule(iotServiceModule)
            .build()

        accessWidgetComponent = DaggerAccessWidgetComponent.builder()
            .appComponent(getAppComponent())
            .appModule(getAppModule())
            .networkModule(networkModule)
            .telmetiaDatabaseModule(telmetiaMobileCredentialDatabase)
            .build()

        sharedAccessComponent = DaggerSharedAccessComponent.builder()
            .appComponent(getAppComponent())
            .appModule(getAppModule())
            .networkModule(networkModule)
            .telmetiaDatabaseModule(telmetiaMobileCredentialDatabase)
            .build()

        // Unlike the other components, payment is built without the Telmetia database module.
        paymentComponent = DaggerPaymentComponent.builder()
            .appComponent(getAppComponent())
            .appModule(getAppModule())
            .networkModule(networkModule)
            .paymentModule(PaymentModule())
            .build()
    }

    /**
     * Runs on every onCreate right after setupDagger, and uses only injected services plus the app
     * manager.
     */
    private fun onAppInit() {
        // Registers the current app-manager user with the messaging service before the origin
        // label is set.
        intercomService.setupUser(getAppManager().user)
        intercomService.setupAppOrigin("Resident")

        // Setup Stripe Configuration
        stripeConfigService.init(this)

        // Both this call and the payment-config call above receive the activity as their argument.
        bmxService.init(this)

        // Refresh User
        getAppManager().refreshUserRemote { }

        // Check User Night Mode
        val darkMode = userPreferences.darkMode
        // Applies the saved night-mode value app-wide; a value that differs from the current mode
        // can cause the framework to recreate activities.
        AppCompatDelegate.setDefaultNightMode(darkMode)

        // Lock Server Communication
        bluetoothCredentialService.configureMobileAccessSDK()

        // Generate Mobile Credentials
        val telmetiaUsers = userRoleService.getAllTelmetiaUsers()
        // Runs only after configureMobileAccessSDK above, for every Telmetia user the role service
        // returns.
        bluetoothCredentialService.generateTelmetiaMobileCredentials(telmetiaUsers)

        // Setup Pushers
        getPusherInterface().startPusherNotifications()

        // Wifi Configuration Updates
        with(getAppManager().appConfiguration) {
            // With no app configuration loaded, neither the notification-feed channel nor the wifi
            // update events are enabled.
            if (this != null) {
                // A user that is not an INotificationUser, or that has no feed, leads to a null
                // feed id being passed.
                getPusherInterface().enableNotificationFeedChannel(this, (getAppManager().user as? INotificationUser)?.notificationFeed?.id)
                getPusherInterface().enableWifiUpdateEvents(this, getAppManager())
            }
        }
    }

    /**
     * The calls below run in a fixed order: setupDagger, then onAppInit, the back-stack listener,
     * setStatusBarTransparent, initMainView and handleIntentData, with the last fragment's parent
     * settings refreshed at the end.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (application as? BaseApplication)?.setCurrentActivity(ActivityType.Main)

        setupDagger()

        onAppInit()

        // Runs on every back-stack change and adjusts the menu cover and the UI of whatever
        // fragment is now last.
        supportFragmentManager.addOnBackStackChangedListener {
            val fragment = supportFragmentManager.lastFragment()

            // SplitScreenFragment is tested before BaseFragment, so a fragment that matches both
            // takes the split-screen branch, which shows the cover instead of hiding it.
            when (fragment) {
                // No fragment left on top: the main fragment refreshes its selected item and the
                // menu cover is hidden.
                null -> {
                    mainFragment.updateCurrentItem()
                    hideMenuCover()
                }

                is SplitScreenFragment<*, *> -> {
                    showMenuCover()
                    fragment.refreshUI()
                }

                is BaseFragment<*, *> -> {
                    hideMenuCover()
                    fragment.updateParentSettings()
                    fragment.refreshUI()
                }

                else -> super.onBackPressed()
            }
        }

        // First Time Window Setting Starting Main Activity
        setStatusBarTransparent()

        initMainView()

        // Setup Deep Links
        handleIntentData(intent)

        (supportFragmentManager.lastFragment() as? BaseFragment<*, *>)?.updateParentSettings()
    }

    /**
     * The lock widget is refreshed on every resume, not only at creation.
     */
    override fun onResume() {
        super.onResume()

        // Refresh Lock Widget
        lockWidgetService.updateWidget()
    }

    override fun finish() {
        super.finish()
        application.onTerminate()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy, so pushers are stopped for every destroy, including those
        // caused by finish, recreate and restartActivity.
        getPusherInterface().stopPusherChannel()
    }

    /**
     * An intent delivered to the running activity goes through the same deep-link handling as the
     * launch intent in onCreate.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntentData(intent)
    }

    /**
     * Replaces the framework's recreate with a finish followed by a new start of the same intent,
     * using a fade for both steps; restartActivity below does the same with no animation.
     */
    override fun recreate() {
        finish()
        overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
        startActivity(intent)
        overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }

    /**
     * Overwrites the data of the activity's stored intent, and recreate and restartActivity
     * relaunch with that same intent.
     */
    override fun setIntentData(data: Uri?) {
        intent.data = data
    }

    override fun onStart() {
        super.onStart()
        // The media service is bound to the cover video texture as the foreground type on each
        // start, matching clearMediaServices in onStop.
        initMediaService(this, binding.frameCoverVideo, SplitScreenVideoMap.TextureType.Foreground)
    }

    override fun onStop() {
        // Media services are cleared before super.onStop runs, the reverse of the order used in
        // onStart.
        clearMediaServices()
        super.onStop()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu but removing menu when mMenuId == 0
        menuInflater.inflate(if (mMenuId == 0) R.menu.menu_empty else mMenuId, menu)
        // Returning true keeps the inflated menu shown, even when it is the empty one.
        return true
    }

    /**
     * After any matching branch has run, the result still comes from super.onOptionsItemSelected,
     * so handled items are not reported as consumed here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button.
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }

            // Replaces the current content with the balance screen; the pop animations mirror the
            // enter ones so going back slides in the opposite direction.
            R.id.menuPayment -> {
                replaceFragment(
                    fragment = PaymentBalanceFragment.newInstance(),
                    tag = PaymentBalanceFragment.TAG,
                    enter = ai.homebase.essential.R.anim.slide_from_right,
                    exit = ai.homebase.essential.R.anim.slide_to_left,
                    popEnter = ai.homebase.essential.R.anim.slide_from_left,
                    popExit = ai.homebase.essential.R.anim.slide_to_right
                )
            }

            // Device Help
            R.id.menuDeviceHelp -> {
                (supportFragmentManager.primaryNavigationFragment as IDeviceFAQ).onDeviceHelpSelected()
            }

            // Bank Verification
            R.id.bankVerifySupport -> {
                // Opens the learn-more URL from string resources in whatever app handles
                // ACTION_VIEW for it.
                val bankVerifyLearnIntent = Intent(Intent.ACTION_VIEW)
                bankVerifyLearnIntent.data = Uri.parse(getString(R.string.url_bank_verification_intro_learn_more))
                startActivity(bankVerifyLearnIntent)
            }

            // More Menu
            R.id.menuNotificationEditAll ->
                startMenuFragment(
                    fragment = NotificationEditAllMenuFragment.newInstance(),
                    tag = NotificationEditAllMenuFragment.TAG
                )
            // The settings fragment is created first so its own getTAG() can serve as the fragment
            // tag.
            R.id.menuNotificationSettings -> {
                val settingsFragment = NotificationSettingsFragment.newInstance()
                addFragment(
                    settingsFragment,
                    mainFragment,
                    settingsFragment.getTAG()
                )
            }
            // A short haptic pulse is played before the internet plan screen is added.
            R.id.menuControlsWifi -> {
                hapticService.doSingleShortVibrate()
                addFragment(
                    InternetPlanFragment.newInstance(),
                    mainFragment,
                    InternetPlanFragment.TAG
                )
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Back is given to the top fragment only when the back stack is non-empty and that fragment is
     * visible; otherwise the default handling runs.
     */
    override fun onBackPressed() {
        // See if there are any nested fragments that could be handled first
        if (supportFragmentManager.backStackEntryCount > 0) {
            val lastFragment = supportFragmentManager.lastFragment()
            if (lastFragment != null && lastFragment.isVisible) {
                // In this check BaseFragment comes before SplitScreenFragment, the reverse of the
                // back-stack listener, and either type handles the press through onChildBackPress.
                when (lastFragment) {
                    is BaseFragment<*, *> -> lastFragment.onChildBackPress()
                    is SplitScreenFragment<*, *> -> lastFragment.onChildBackPress()
                    else -> {
                        super.onBackPressed()
                    }
                }
                // Returning here stops the fragment-handled press from also reaching the default
                // handling below.
                return
            }
        }
        super.onBackPressed()
    }

    /**
     * Same relaunch as recreate but with 0 for both transitions, so the restart shows no
     * animation.
     */
    fun restartActivity() {
        finish()
        overridePendingTransition(0, 0)
        startActivity(intent)
        overridePendingTransition(0, 0)
    }

    /**
     * Called from onCreate after setStatusBarTransparent; it sets the toolbar, places the main
     * fragment, clears notifications and wires the two cover views.
     */
    fun initMainView() {

        // The building logo is loaded only when the building, its logo link and a non-empty link
        // all exist; otherwise the toolbar logo view keeps its current image.
        residentManager.getBuilding()?.logoLink?.let {
            if (it.isNotEmpty()) {
                Glide.with(this)
                    .load(it)
                    .into(binding.toolbar.toolbarLogo)
            }
        }
        showToolBarLogo()
        // Both values are read after setStatusBarTransparent has run in onCreate, so the extras
        // hold the window state as it is after that call.
        intent.putExtra("STATUS_BAR_UI_VISIBILITY", window.decorView.systemUiVisibility)
        intent.putExtra("STATUS_BAR_COLOR", window.statusBarColor)
        setSupportActionBar(binding.toolbar.toolbar)
        // The main fragment is added without a back-stack entry, so popping the back stack never
        // removes it.
        if (!mainFragment.isAdded) supportFragmentManager.beginTransaction()
            .disallowAddToBackStack()
            .add(R.id.frameLayoutContainer, mainFragment, MainFragment.TAG)
            .commit()

        // Clear Notifications
        val notificationManager = applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Every notification this app has posted is cleared whenever the main view is set up.
        notificationManager.cancelAll()

        // Tapping the video cover lets a top split-screen fragment handle it as a back press; with
        // any other fragment on top it stops the video.
        binding.frameCoverVideo.setOnClickListener {
            val lastFragment = supportFragmentManager.lastFragment()
            if (lastFragment is SplitScreenFragment<*, *>) lastFragment.onChildBackPress()
            else stopVideo()
        }

        // Same rule for the menu cover: a top split-screen fragment gets a back press, otherwise
        // the cover is hidden.
        binding.viewMenuFrameCover.setOnClickListener {
            val lastFragment = supportFragmentManager.lastFragment()
            if (lastFragment is SplitScreenFragment<*, *>) lastFragment.onChildBackPress()
            else hideMenuCover()
        }
    }

    // Device and Locks Nav
    override fun showActivityLog(device: Device) {
        // Opens the activity log for the given device through addFragment, with mainFragment
        // passed as the reference fragment.
        addFragment(
            DeviceLogFragment.newInstance(device),
            mainFragment,
            DeviceLogFragment.TAG
        )
    }

    override fun reportProblem() {
        IntercomService().displayMessenger()
    }

    override fun startFirmwareFlow(lock: Lock) {}

    override fun saveDevice(device: Device) {
        // Saving hands the device to residentManager, which is also the source for getDevice and
        // getAllDevices below.
        residentManager.updateDevice(device)
    }

    /**
     * The lookup uses only the id of the argument and returns whatever residentManager holds for
     * that id.
     */
    override fun getDevice(device: Device) = residentManager.getDeviceById(device.id)

    override fun getAllDevices() = residentManager.getDevices()

    // Implementation Methods

    override fun onDeviceFAQSelected(url: String) {
        // The FAQ URL is opened in whatever app handles ACTION_VIEW for the parsed URI.
        val uri = Uri.parse(url)
        val faqIntent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(faqIntent)
    }

    override fun onIntercomWithError(error: String) {
        IntercomService().displayMessenger()
    }

    override fun onWidgetTutorial() {
        val fragment = WidgetTutorialVideoFragment.newInstance()

        // The tutorial slides up from the bottom while the current screen plays the hold animation
        // for both exit and pop-enter.
        addFragment(
            fragment,
            tag = fragment.getTAG(),
            enter = ai.homebase.essential.R.anim.slide_up_from_bottom,
            exit = ai.homebase.auxiliary.R.anim.hold_300,
            popEnter = ai.homebase.auxiliary.R.anim.hold_300,
            popExit = ai.homebase.essential.R.anim.slide_in_bottom
        )
    }

    // Deep Link Handling
    private inline fun handleIntentData(intent: Intent?) {
        // The extras are parsed even when the intent carries data, so both values appear in the
        // log line below.
        val extrasDeepLink = getExtrasDeepLink(intent?.extras)
        // Intent data takes precedence; the metadata deep link from the extras is used only when
        // the intent has no data.
        val intentData = intent?.data ?: extrasDeepLink
        // A null intent, or one with neither data nor a usable metadata deep link, is logged and
        // otherwise ignored.
        if (intentData == null) {
            Logger.info("No intent uri (data) to handle")
            return
        } else {
            Logger.info("Handling intent uri => $intentData => $extrasDeepLink")
        }

        // Five link types get their own handler with the activity and user context they need;
        // every other parsed link goes to handleDeepLinkSimple.
        when (val deepLink = parseDeepLinkUri(intentData)) {
            HomebaseDeepLink.AppSettings -> handleDeepLinkAppSettings(this, this, mainFragment)

            HomebaseDeepLink.WalmartInHome -> handleDeepLinkWalmartInHome(this, getAppManager().user as? UserTenant)

            HomebaseDeepLink.MoreTab -> handleDeepLinkMoreTab(this, this, mainFragment)
            HomebaseDeepLink.NotificationTab -> handleDeepLinkNotificationTab(this, this, mainFragment)

            HomebaseDeepLink.Community -> handleDeepLinkLocationInfo(this, getAppManager().user as? UserTenant)

            else -> handleDeepLinkSimple(this, deepLink)
        }
    }

    /**
     * Reads the "metadata" extra as JSON into MetaDataWrapper and takes its deepLink field.
     */
    private inline fun getExtrasDeepLink(bundle: Bundle?): Uri? {
        // Any exception thrown while decoding the metadata JSON or parsing the resulting link is
        // swallowed and the method returns null.
        return try {
            val data = bundle?.getString("metadata")?.let {
                val dataMap = Gson().fromJson(it, MetaDataWrapper::class.java)
                dataMap?.deepLink
            }
            Uri.parse(data)
        } catch (e: Exception) {
            null
        }
    }

    /** Split Screen and Video Methods and Actions */
    override fun clearMediaServices() {
        splitScreenVideoImpl.clearMediaServices()
    }

    /**
     * This and the other deep-link overrides below pass their arguments unchanged to
     * deepLinkHandlerImpl, which holds the handling logic.
     */
    override fun handleDeepLinkAppSettings(
        nav: FragmentNavMap,
        mainActivity: MainActivity,
        fragment: MainFragment
    ) {
        deepLinkHandlerImpl.handleDeepLinkAppSettings(
            nav,
            mainActivity,
            fragment
        )
    }

    override fun handleDeepLinkLocationInfo(
        nav: FragmentNavMap,
        tenant: UserTenant?
    ) {
        deepLinkHandlerImpl.handleDeepLinkLocationInfo(
            nav,
            tenant
        )
    }

    override fun handleDeepLinkMoreTab(
        nav: FragmentNavMap,
        mainActivity: MainActivity,
        fragment: MainFragment
    ) {
        deepLinkHandlerImpl.handleDeepLinkMoreTab(
            nav,
            mainActivity,
            fragment
        )
    }

    override fun handleDeepLinkNotificationTab(
        nav: FragmentNavMap,
        mainActivity: MainActivity,
        fragment: MainFragment
    ) {
        deepLinkHandlerImpl.handleDeepLinkNotificationTab(
            nav,
            mainActivity,
            fragment
        )
    }

    override fun handleDeepLinkSimple(
        nav: FragmentNavMap,
        deepLink: HomebaseDeepLink
    ) {
        deepLinkHandlerImpl.handleDeepLinkSimple(
            nav,
            deepLink
        )
    }

    override fun handleDeepLinkWalmartInHome(
        nav: FragmentNavMap,
        tenant: UserTenant?
    ) {
        deepLinkHandlerImpl.handleDeepLinkWalmartInHome(
            nav,
            tenant
        )
    }

    /**
     * Forwards to splitScreenVideoImpl; onStart calls it with the cover video texture and the
     * foreground type.
     */
    override fun initMediaService(
        context: Context?,
        view: TextureView,
        type: SplitScreenVideoMap.TextureType
    ) {
        splitScreenVideoImpl.initMediaService(
            context,
            view,
            type
        )
    }

    /**
     * Called by handleIntentData; the returned HomebaseDeepLink picks the handler branch there.
     */
    override fun parseDeepLinkUri(uri: Uri): HomebaseDeepLink {
        return deepLinkHandlerImpl.parseDeepLinkUri(uri)
    }

    companion object {
        /**
         * TAG is private, so other classes read it through getTAG().
         */
        private const val TAG = "MainActivity"
        fun getTAG() = TAG
    }

    // Actions
    override fun startSharedAccess(context: Context) {
        // Shared access is started entirely by sharedAccessMediatorImpl, using the context it is
        // given.
        sharedAccessMediatorImpl.startSharedAccess(context)
    }

    override fun startVideo(
        @RawRes resId: Int,
        type: SplitScreenVideoMap.TextureType
    ) {
        splitScreenVideoImpl.startVideo(
            resId,
            type
        )
    }

    /**
     * onComplete is passed unchanged to splitScreenVideoImpl, and the call from the video cover's
     * click listener uses the interface defaults for both arguments.
     */
    override fun stopVideo(type: SplitScreenVideoMap.TextureType, onComplete: (() -> Unit)?) {
        splitScreenVideoImpl.stopVideo(type, onComplete)
    }
}
