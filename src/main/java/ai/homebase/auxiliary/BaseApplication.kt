/*
 * Starts crash reporting, points the network layer at the configured base URL, builds the app-wide
 * dependency graph and fills this application's injected fields. The order in onCreate matters:
 * the base URL is set before the component is built, and inject(this) runs before the Intercom and
 * Pusher services are touched. PusherInterface is delegated to a PusherInterfaceImpl, so the
 * application itself carries the Pusher controls. The class also records which ActivityType is
 * current and forwards logout to the component's ApplicationManager. Extension functions on
 * ComponentCallbacks let activities, fragments and the application reach the component, module,
 * manager and Pusher controls.
 */
package ai.homebase.auxiliary

import ai.homebase.auxiliary.di.AppComponent
import ai.homebase.auxiliary.di.DaggerAppComponent
import ai.homebase.auxiliary.di.module.AppModule
import ai.homebase.auxiliary.di.module.NetworkModule
import ai.homebase.auxiliary.enums.ActivityType
import ai.homebase.auxiliary.network.api.UnleashApi
import ai.homebase.auxiliary.services.ApplicationManager
import ai.homebase.auxiliary.services.IntercomService
import ai.homebase.auxiliary.services.PusherChannelService
import ai.homebase.auxiliary.services.PusherInterface
import ai.homebase.auxiliary.services.PusherInterfaceImpl
import ai.homebase.auxiliary.services.PusherNotificationService
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.util.SimpleUserPreferences
import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import androidx.fragment.app.Fragment
import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Configuration
import javax.inject.Inject

/**
 * Builds the application-wide graph on start and serves as the Pusher controls
 * (ApplicationManager casts the application context to PusherInterface).
 */
abstract class BaseApplication : Application(), PusherInterface by PusherInterfaceImpl() {
    @Inject
    lateinit var userPreferences: SimpleUserPreferences

    @Inject
    lateinit var pusherNotificationService: PusherNotificationService

    @Inject
    lateinit var pusherChannelService: PusherChannelService

    @Inject
    lateinit var intercomService: IntercomService

    @Inject
    lateinit var userRoleService: UserRoleService

    @Inject
    lateinit var unleashApi: UnleashApi

    /**
     * Assigned only in onCreate; reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appModule: AppModule
        private set

    lateinit var appComponent: AppComponent
        private set

    /**
     * Null until setCurrentActivity is first called, so isActivityType returns false for every
     * type before then.
     */
    private var currentActivity: ActivityType? = null

    abstract val versionName: String

    override fun onCreate() {
        super.onCreate()
        // Error reports are sent only from the release stages the setting lists.
        Bugsnag.start(this, Configuration(getString(R.string.bugsnag_api_key)).apply {
            enabledReleaseStages = resources.getStringArray(R.array.bugsnag_enabled_release_stages).toSet()
        })
        // Set before the component is built and injected, so anything in the graph that reads
        // NetworkModule.baseUrl during injection sees the configured value.
        NetworkModule.baseUrl = getString(R.string.api_base_url)
        appModule = AppModule(this, UnleashApi(this))
        appComponent = DaggerAppComponent.builder().appModule(appModule).build()
        // Fills the six @Inject fields; the services used on the next lines would throw
        // UninitializedPropertyAccessException if this ran later.
        appComponent.inject(this)
        // Intercom is set up once for the process; screens then only name the user.
        intercomService.init(this, getString(R.string.intercom_api_key), getString(R.string.intercom_app_id))
        // initPusher comes from the PusherInterfaceImpl delegate and runs last because it needs
        // the injected Pusher services.
        initPusher(pusherNotificationService, pusherChannelService)
    }

    fun setCurrentActivity(activityType: ActivityType) {
        currentActivity = activityType
    }

    fun isActivityType(activityType: ActivityType): Boolean = currentActivity == activityType

    fun logoutUser() {
        appComponent.getAppManager().logoutUser()
    }
}

/**
 * Fragments reach the application through their context; activities and the application are
 * contexts themselves.
 */
private val ComponentCallbacks.baseApplication: BaseApplication
    get() = ((this as? Fragment)?.requireContext() ?: this as Context).applicationContext as BaseApplication

/**
 * For a fragment the lookup calls requireContext, which throws if the fragment is not attached;
 * the final cast fails if the application class is not a BaseApplication.
 */
fun ComponentCallbacks.getAppComponent(): AppComponent = baseApplication.appComponent

fun ComponentCallbacks.getAppModule(): AppModule = baseApplication.appModule

fun ComponentCallbacks.getAppManager(): ApplicationManager = baseApplication.appComponent.getAppManager()

/**
 * Returns the application itself, which implements PusherInterface through the delegate.
 */
fun ComponentCallbacks.getPusherInterface(): PusherInterface = baseApplication
