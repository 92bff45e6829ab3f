/*
 * Drives a widget that lists locks and lets the user engage one, or pick which building's locks
 * the list shows. onUpdate builds each widget's RemoteViews from the saved widget state and lock
 * list in UserPreferences, attaching list adapters and broadcast PendingIntents that target this
 * same provider. Each tap comes back into onReceive as one of the companion actions, which updates
 * the preferences, pushes partial view changes and asks LockWidgetService for a rebuild. An engage
 * runs either as a server unlock through DeviceService or as a lock sequence through a
 * TelmetiaController kept in the companion, and its success or failure screen falls back to the
 * list after two seconds. Injected fields are usable only after setupDagger has run on the current
 * instance.
 */
package ai.homebase.lockwidget.widget_lock

import ai.homebase.telmetia.TelmetiaController
import ai.homebase.telmetia.cache.di.TelmetiaDatabaseModule
import ai.homebase.telmetia.cache.uc.GetTelmetiaCredentialByDeviceUseCase
import ai.homebase.telmetia.domain.bluetooth.enums.Telmetia
import ai.homebase.telmetia.domain.bluetooth.enums.TelmetiaSequence
import ai.homebase.telmetia.domain.bluetooth.model.RestClientConfig
import ai.homebase.telmetia.domain.bluetooth.model.SchlageLock
import ai.homebase.auxiliary.BaseApplication
import ai.homebase.auxiliary.UserPreferences
import ai.homebase.auxiliary.di.module.NetworkModule
import ai.homebase.auxiliary.domain.enums.ActorType
import ai.homebase.auxiliary.domain.model.TelmetiaUser
import ai.homebase.auxiliary.extensions.toHexByteArray
import ai.homebase.auxiliary.model.widget.WidgetLock
import ai.homebase.auxiliary.model.widget.WidgetLockType
import ai.homebase.auxiliary.network.api.DeviceService
import ai.homebase.auxiliary.network.requests.UserRequest
import ai.homebase.auxiliary.network.response.EmptyResponse
import ai.homebase.auxiliary.services.ApplicationManager
import ai.homebase.auxiliary.services.BluetoothCredentialService
import ai.homebase.auxiliary.util.CallbackWrapper
import ai.homebase.essential.delayAction
import ai.homebase.essential.ioScope
import ai.homebase.essential.uiScope
import ai.homebase.lockwidget.R
import ai.homebase.lockwidget.di.AccessWidgetComponent
import ai.homebase.lockwidget.di.DaggerAccessWidgetComponent
import ai.homebase.lockwidget.service.LockWidgetService
import ai.homebase.view.services.HapticService
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import android.widget.Toast
import com.telmetia.accesssdk.models.AlPayload
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch

class HBLockWidgetProvider : AppWidgetProvider() {

    /**
     * Which content the widget shows; the name is stored as a string in
     * UserPreferences.widgetState and read back through fromName.
     */
    enum class State {
        Configure,
        LockList,
        CommunityList ;

        companion object {
            /**
             * Matches the stored string against the enum names exactly, so null, an unknown name
             * or a different case such as "locklist" all yield Configure, while "CommunityList"
             * yields CommunityList.
             */
            public fun fromName(name: String?): State {
                if (name == null) return Configure
                values().forEach {
                    if (it.name == name) return it
                }
                return Configure
            }
        }

    }

    companion object {

        /**
         * Actions of the broadcasts this provider sends to itself from widget taps, matched by
         * value in onReceive.
         */
        const val COMMUNITY_SELECT_VIEW_ACTION = "COMMUNITY_SELECT_VIEW_ACTION"
        const val COMMUNITY_SELECT_CANCEL_ACTION = "COMMUNITY_SELECT_CANCEL_ACTION"
        const val WIDGET_CONFIGURATION_ACTION = "START_WIDGET_SETUP_ACTION"
        const val START_APP = "START_HOMEBASE_APP"
        const val ENGAGE_LIST_ITEM_ACTION = "ENGAGE_LIST_ITEM_ACTION"
        const val COMMUNITY_LIST_ITEM_ACTION = "COMMUNITY_LIST_ITEM_SELECTED_ACTION"
        const val COMMUNITY_SELECTED_ACTION = "COMMUNITY_SELECTED_ACTION"
        const val TOAST_ACTION = "TOAST_ACTION"
        /**
         * Extra keys read from the merged intent of a tapped list row: the lock's position as an
         * Int and the building's name as a String.
         */
        const val EXTRA_ITEM_LOCK = "LOCK_LIST_EXTRA_ITEM:"
        const val EXTRA_ITEM_BUILDING = "BUILDING_LIST_EXTRA_ITEM:"
        const val ENGAGE_CANCEL_ACTION: String = "CANCEL_ENGAGE_ACTION"

        // Each broadcast reaches a new provider instance, so the running engage is kept here for
        // the cancel broadcast to terminate.
        private var telmetiaController: TelmetiaController? = null
    }

    /**
     * Filled by widgetComponent.inject in setupDagger; reading any of these lateinit fields before
     * that throws.
     */
    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var getTelmetiaCredentialUseCase: GetTelmetiaCredentialByDeviceUseCase

    @Inject
    lateinit var deviceService: DeviceService

    @Inject
    lateinit var bluetoothCredentialService: BluetoothCredentialService

    @Inject
    lateinit var appManager: ApplicationManager

    @Inject
    lateinit var hapticService: HapticService

    /**
     * Held per instance; as each broadcast gets its own provider instance, the null check only
     * stops a second build within one instance.
     */
    private var widgetComponent: AccessWidgetComponent? = null

    /**
     * Builds the widget component from the application's app component and module plus fresh
     * network and database modules, then injects this provider. Callers cast the application
     * context to BaseApplication, so the app's Application class must be of that type.
     */
    private fun setupDagger(application: BaseApplication) {
        if (this.widgetComponent == null) {
            this.widgetComponent = DaggerAccessWidgetComponent.builder()
                .appComponent(application.appComponent)
                .appModule(application.appModule)
                .networkModule(NetworkModule())
                .telmetiaDatabaseModule(TelmetiaDatabaseModule(application.applicationContext))
                .build()
            this.widgetComponent?.inject(this)
        }
    }

    /**
     * Runs when the first widget of this provider is placed; updateWidget uses no injected field,
     * so no injection is needed here.
     */
    override fun onEnabled(context: Context?) {
        super.onEnabled(context)

        context?.let {
            updateWidget(it)
        }

    }

    /**
     * Injection has to come first, because the loop reads userPreferences and setContentDefault
     * reads appManager.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        setupDagger(context.applicationContext as BaseApplication)
        val widgetCount = appWidgetIds.size
        for (i in 0 until widgetCount) {

            val lockList = userPreferences.widgetLocks?.locks
            // Configure and LockList both get the lock list layout; only CommunityList gets the
            // building selector.
            val state = State.fromName(userPreferences.widgetState)

            val views = when (state) {
                State.CommunityList -> setContentBuildingSelector(context, appWidgetIds[i], appWidgetManager)
                else -> setContentDefault(context, appWidgetIds[i], appWidgetManager)
            }

            // With no saved locks there is nothing to choose between, so the logo takes the
            // building selector's place.
            if (lockList.isNullOrEmpty()) {
                views.setViewVisibility(R.id.llBuildingSelector, View.GONE)
                views.setViewVisibility(R.id.ivLogo, View.VISIBLE)
            }
            else {
                // When no community is saved, the first lock's building name becomes the choice
                // and is persisted, so ENGAGE_LIST_ITEM_ACTION filters by it later.
                val communitySelected = userPreferences.widgetCommunity ?: lockList.map { it.buildingName }.first().also {
                    userPreferences.widgetCommunity = it
                }

                // The selector shows only when the locks span more than one building name.
                // Example: buildings A, A, B give a set of two, so the chip shows the chosen name;
                // A, A give one, so the logo shows. The set compares names with case, while the
                // engage filter ignores case.
                if (lockList.map { it.buildingName }.toSet().count() > 1) {
                    views.setTextViewText(R.id.tvCommunity, communitySelected)
                    views.setViewVisibility(R.id.llBuildingSelector, View.VISIBLE)
                    views.setViewVisibility(R.id.ivLogo, View.GONE)
                }
                else {
                    views.setViewVisibility(R.id.llBuildingSelector, View.GONE)
                    views.setViewVisibility(R.id.ivLogo, View.VISIBLE)
                }
            }


            // A full update replaces whatever this widget showed, including an engage screen in
            // progress.
            appWidgetManager.updateAppWidget(appWidgetIds[i], views)
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds)
    }

    /**
     * Each handled action returns early, so super.onReceive, which dispatches to onUpdate and the
     * other callbacks, runs only for actions not listed here and for ACTION_APPWIDGET_UPDATE.
     */
    override fun onReceive(context: Context, intent: Intent) {
        setupDagger(context.applicationContext as BaseApplication)
        intent.action?.let { action ->
            when (action) {
                COMMUNITY_SELECT_VIEW_ACTION -> {
                    // The state is written before updateWidget so that the rebuild picks
                    // setContentBuildingSelector.
                    userPreferences.widgetState = State.CommunityList.name
                    RemoteViews(context.packageName, R.layout.widget_lock).also {
                        updateWidgetViews(context, it)
                    }
                    updateWidget(context)
                    return
                }
                COMMUNITY_SELECT_CANCEL_ACTION -> {
                    // Back to the lock list: the list is shown and the empty-community view hidden
                    // at once through a partial update, then the widget is rebuilt with the new
                    // state.
                    userPreferences.widgetState = State.LockList.name
                    RemoteViews(context.packageName, R.layout.widget_lock).also {
                        it.setViewVisibility(R.id.lvLocks, View.VISIBLE)
                        it.setViewVisibility(R.id.rlEmptyComm, View.GONE)
                        updateWidgetViews(context, it)
                    }
                    updateWidget(context)
                    return
                }
                TOAST_ACTION -> {
                    Toast.makeText(context, "Example Toast", Toast.LENGTH_SHORT).show()
                    return
                }
                WIDGET_CONFIGURATION_ACTION -> {
                    // Starting an activity from a broadcast receiver needs FLAG_ACTIVITY_NEW_TASK,
                    // since the receiver's context has no task of its own.
                    val viewIntent = Intent(Intent.ACTION_VIEW)
                    viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    viewIntent.data = Uri.parse("homebase://widget-setup")
                    context.startActivity(viewIntent)
                    return
                }
                ENGAGE_LIST_ITEM_ACTION -> {
                    // A missing extra becomes -1, which getOrNull turns into null and so into the
                    // error toast.
                    val position = intent.extras?.getInt(EXTRA_ITEM_LOCK) ?: -1
                    // The position is the row's within the chosen community's locks, as the list shows them.
                    val community = userPreferences.widgetCommunity
                    // Example: locks X (building A), Y (B) and Z (a) with community "A" filter to
                    // [X, Z], so position 1 picks Z. A null community keeps every lock.
                    val lock = userPreferences.widgetLocks?.locks?.filter { community == null || it.buildingName.equals(community, ignoreCase = true) }?.getOrNull(position)
                    lock?.let { widgetLock ->
                        when (widgetLock.lockType) {
                            WidgetLockType.Schlage -> schlageUnlock(widgetLock, context)
                            else -> wifiUnlock(widgetLock, context)
                        }
                    } ?: run {
                        Toast.makeText(context, "Oops, something went wrong", Toast.LENGTH_SHORT).show()
                    }
                    return
                }
                START_APP -> {
                    try {
                        val viewIntent = Intent(
                            Intent.ACTION_VIEW
                        ).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            data = Uri.parse("homebase://app.example")
                        }
                        context.startActivity(viewIntent)
                    } catch (e: Exception) {}
                    return
                }
                COMMUNITY_LIST_ITEM_ACTION -> {
                    // A missing extra saves null, which makes the ENGAGE_LIST_ITEM_ACTION filter
                    // keep every lock.
                    val building = intent.extras?.getString(EXTRA_ITEM_BUILDING)
                    userPreferences.widgetCommunity = building
                    userPreferences.widgetState = State.LockList.name
                    RemoteViews(context.packageName, R.layout.widget_lock).also { views ->
                        updateWidgetViews(context, views)
                    }
                    updateWidget(context)

                    // A second full refresh follows 500 ms later through delayAction.
                    delayAction(500) {
                        updateWidget(context)
                    }
                    return
                }
                ENGAGE_CANCEL_ACTION -> {
                    // setViewDefault terminates the engage held in the companion and brings the
                    // list back; this fresh RemoteViews carries only those changes.
                    RemoteViews(context.packageName, R.layout.widget_lock).also { views ->
                        setViewDefault(context, views)
                    }
                    return
                }
                AppWidgetManager.ACTION_APPWIDGET_UPDATE -> {
                    // Tells each widget's lock list adapter to reload its data before the base
                    // class forwards the broadcast to onUpdate.
                    val mgr = AppWidgetManager.getInstance(context)
                    val cn = ComponentName(context, HBLockWidgetProvider::class.java)
                    mgr.notifyAppWidgetViewDataChanged(mgr.getAppWidgetIds(cn), R.id.lvLocks)
                    super.onReceive(context, intent)
                    return
                }
            }
        }

        super.onReceive(context, intent)
    }

    /**
     * Unlocks through the server: the progress screen shows first, then the request runs on an IO
     * thread and its result updates the same RemoteViews on the main thread. With no signed-in
     * user it returns before showing anything.
     */
    private fun wifiUnlock(widgetLock: WidgetLock, context: Context) {
        val user = appManager.user ?: return
        // A resident's actorId goes in the second request field, any other actor's in the third.
        val engageReq = if (user.actorType == ActorType.Resident) {
            UserRequest(null, user.actorId, null)
        } else {
            UserRequest(null, null, user.actorId)
        }
        val remoteViews = RemoteViews(context.packageName, R.layout.widget_lock)
        setViewEngageInProgress(context, remoteViews, widgetLock)

        deviceService.postUnlock(widgetLock.id, engageReq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CallbackWrapper<EmptyResponse>() {
                override fun onSuccess(body: EmptyResponse) {
                    super.onSuccess(body)
                    setViewEngageSuccess(context, remoteViews)
                }

                override fun onFailure() {
                    super.onFailure()
                    setViewEngageFailure(context, remoteViews)
                }
            })
    }

    /**
     * Runs the AuthEngageConfig sequence, used when no stored credential exists. It needs both the
     * app configuration and telmetiaUser; the lock's serial is converted from hex to bytes for
     * SchlageLock.
     */
    private fun defaultEngage(remoteViews: RemoteViews, widgetLock: WidgetLock, context: Context) {
        val appConfig = appManager.appConfiguration
        val telmetiaUser: TelmetiaUser? = appManager.user?.telmetiaUser
        val telmetiaWLock = SchlageLock(widgetLock.serial.toHexByteArray(), widgetLock.id)

        if (appConfig != null && telmetiaUser != null) {
            val restClientConfig = RestClientConfig(
                hostUrl = appConfig.telmetiaLockApiUrl,
                userId = telmetiaUser.id,
                token = telmetiaUser.accessToken.token
            )
            // Stored in the companion so that a later ENGAGE_CANCEL_ACTION, or the timed
            // setViewDefault, can terminate it even though it runs on another instance.
            telmetiaController = TelmetiaController.invoke()
                .init(
                    context = context.applicationContext,
                    schlageLock = telmetiaWLock,
                    restClientData = restClientConfig
                )
                .executeSequence(TelmetiaSequence.AuthEngageConfig) {
                    // A failure at search, connect, authenticate or engage shows the failure
                    // screen, and only Engage.Success shows the success screen; other statuses
                    // leave the progress screen as it is.
                    when (it) {
                        is Telmetia.TaskStatus.Search.Failure -> {
                            setViewEngageFailure(context, remoteViews)
                        }

                        is Telmetia.TaskStatus.Connect.Failure -> {
                            setViewEngageFailure(context, remoteViews)
                        }

                        is Telmetia.TaskStatus.Authenticate.Failure -> {
                            setViewEngageFailure(context, remoteViews)
                        }

                        is Telmetia.TaskStatus.Engage.Failure -> {
                            setViewEngageFailure(context, remoteViews)
                        }

                        is Telmetia.TaskStatus.Engage.Success -> {
                            setViewEngageSuccess(context, remoteViews)
                        }

                        else -> { }
                    }
                }
            // Here the progress screen is pushed after the sequence is started, while
            // credentialEngage pushes it before.
            setViewEngageInProgress(context, remoteViews, widgetLock)
        } else {
            context.startActivity(Intent())
        }
    }

    /**
     * Engages with a stored credential payload: configures the mobile access SDK through
     * bluetoothCredentialService, shows progress, then runs executeBleCredentialEngage with the
     * same status handling as defaultEngage.
     */
    private fun credentialEngage(
        remoteViews: RemoteViews,
        alCredential: AlPayload,
        widgetLock: WidgetLock,
        context: Context,
    ) {
        val appConfig = appManager.appConfiguration
        val telmetiaUser: TelmetiaUser? = appManager.user?.telmetiaUser
        val telmetiaWLock = SchlageLock(widgetLock.serial.toHexByteArray(), widgetLock.id)

        if (appConfig != null && telmetiaUser != null) {
            val restClientConfig = RestClientConfig(
                hostUrl = appConfig.telmetiaLockApiUrl,
                userId = telmetiaUser.id,
                token = telmetiaUser.accessToken.token
            )
            bluetoothCredentialService.configureMobileAccessSDK()
            setViewEngageInProgress(context, remoteViews, widgetLock)

            // Replaces the companion's controller, so cancel and the timed reset act on this
            // engage.
            telmetiaController = TelmetiaController()
                .init(
                    context = context,
                    schlageLock = telmetiaWLock,
                    restClientData = restClientConfig
                ).executeBleCredentialEngage(
                    payload = alCredential,
                    status = {
                        when (it) {
                            is Telmetia.TaskStatus.Search.Failure -> {
                                setViewEngageFailure(context, remoteViews)
                            }

                            is Telmetia.TaskStatus.Connect.Failure -> {
                                setViewEngageFailure(context, remoteViews)
                            }

                            is Telmetia.TaskStatus.Authenticate.Failure -> {
                                setViewEngageFailure(context, remoteViews)
                            }

                            is Telmetia.TaskStatus.Engage.Failure -> {
                                setViewEngageFailure(context, remoteViews)
                            }

                            is Telmetia.TaskStatus.Engage.Success -> {
                                setViewEngageSuccess(context, remoteViews)
                            }

                            else -> { }
                        }
                    },
                )
        } else {
            context.startActivity(Intent())
        }
    }

    /**
     * Looks up the stored credential for the lock off the main thread, then chooses and starts the
     * engage on the UI scope, where the RemoteViews updates are made.
     */
    private fun schlageUnlock(widgetLock: WidgetLock, context: Context) {
        ioScope.launch {
            val iosCredential = getTelmetiaCredentialUseCase.invoke(widgetLock.id)
            uiScope.launch {

                // Attempt to decode an AlPayload
                // if there is none, fall back to the default engage
                val credential = iosCredential?.payload?.let {
                    // The payload is JSON that Gson maps onto AlPayload; a null credential record
                    // or a null payload leaves credential null.
                    Gson().fromJson(it, AlPayload::class.java)
                }

                val remoteViews = RemoteViews(context.packageName, R.layout.widget_lock)

                try {
                    if (credential == null) {
                        defaultEngage(remoteViews, widgetLock, context)
                    } else {
                        credentialEngage(remoteViews, credential, widgetLock, context)
                    }
                } catch (e: Exception) {
                    // An exception thrown while starting either engage resets the widget to the
                    // list and terminates any controller already stored.
                    RemoteViews(context.packageName, R.layout.widget_lock).also {
                        setViewDefault(context, it)
                    }
                }
            }
        }
    }

    /**
     * A partial update merges only the actions recorded in views into every widget of this
     * provider and leaves other views as they are; each engage screen change goes through here.
     */
    private fun updateWidgetViews(context: Context, views: RemoteViews) {
        AppWidgetManager.getInstance(context).also { manager ->
            ComponentName(context, HBLockWidgetProvider::class.java).also {
                manager.partiallyUpdateAppWidget(manager.getAppWidgetIds(it), views)
            }
        }
    }

    /**
     * Full rebuild, delegated to LockWidgetService.
     */
    private fun updateWidget(context: Context) {
        LockWidgetService(context).updateWidget()
    }

    /**
     * Shows the lock's name over a spinner in place of the list and labels the shared button
     * Cancel; setContentDefault binds that button's click to ENGAGE_CANCEL_ACTION.
     */
    private fun setViewEngageInProgress(context: Context, remoteViews: RemoteViews, lock: WidgetLock) {
        remoteViews.setTextViewText(R.id.tvName, lock.name)
        remoteViews.setViewVisibility(R.id.progressWrapper, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.lvLocks, View.GONE)
        remoteViews.setViewVisibility(R.id.ivComplete, 4)
        remoteViews.setViewVisibility(R.id.progressBar, View.VISIBLE)
        remoteViews.setTextViewText(R.id.wButtonCancel, context.getString(R.string.cancel))
        updateWidgetViews(context, remoteViews)
    }

    /**
     * Terminates the stored controller, if any, and returns to the list. This is the shared end of
     * the cancel path, the exception path and the two-second timer.
     */
    private fun setViewDefault(context: Context, remoteViews: RemoteViews) {
        telmetiaController?.terminate()
        remoteViews.setViewVisibility(R.id.progressWrapper, View.GONE)
        remoteViews.setViewVisibility(R.id.lvLocks, View.VISIBLE)
        updateWidgetViews(context, remoteViews)
    }

    /**
     * One short vibration, the check icon in place of the spinner and a Close label. 2000 ms later
     * setViewDefault reuses the same RemoteViews, so its changes are added to those already
     * recorded.
     */
    private fun setViewEngageSuccess(context: Context, remoteViews: RemoteViews) {
        hapticService.doSingleShortVibrate()
        remoteViews.setImageViewResource(R.id.ivComplete, ai.homebase.view.R.drawable.ic_complete)
        remoteViews.setViewVisibility(R.id.ivComplete, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.progressBar, 4)
        remoteViews.setTextViewText(R.id.wButtonCancel, context.getString(R.string.close))
        updateWidgetViews(context, remoteViews)
        delayAction(2000) {
            setViewDefault(context, remoteViews)
        }
    }

    /**
     * Like success, but with no vibration, the error icon, and the lock's name replaced by the
     * failure text.
     */
    private fun setViewEngageFailure(context: Context, remoteViews: RemoteViews) {
        remoteViews.setImageViewResource(R.id.ivComplete, ai.homebase.view.R.drawable.ic_error)
        remoteViews.setTextViewText(R.id.tvName, context.getString(R.string.failed_to_engage))
        remoteViews.setViewVisibility(R.id.ivComplete, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.progressBar, 4)
        remoteViews.setTextViewText(R.id.wButtonCancel, context.getString(R.string.done))
        updateWidgetViews(context, remoteViews)
        delayAction(2000) {
            setViewDefault(context, remoteViews)
        }
    }

    /**
     * Builds the lock list layout for one widget. Rows come from LockListViewService. Taps on the
     * cancel button, building chip, options, configure button and logo broadcast back to this
     * provider, and row taps use a template that each row fills in.
     */
    private fun setContentDefault(context: Context, appWidgetId: Int, appWidgetManager: AppWidgetManager): RemoteViews {
        val intent = Intent(context, HBLockWidgetProvider::class.java).apply {
            action = WIDGET_CONFIGURATION_ACTION
        }
        val intentApp = Intent(context, HBLockWidgetProvider::class.java).apply {
            action = START_APP
        }
        val intentEngageCancel = Intent(context, HBLockWidgetProvider::class.java).apply {
            action = ENGAGE_CANCEL_ACTION
        }

        val intentCommunityView = Intent(context, HBLockWidgetProvider::class.java).apply {
            action = COMMUNITY_SELECT_VIEW_ACTION
        }

        val intentListData = Intent(context, LockListViewService::class.java).apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            // Setting data to the intent's own URI form, which includes the widget id extra, makes
            // the intent differ per widget, because intent equality ignores extras; without it
            // every widget would share one adapter.
            data = Uri.parse(this.toUri(Intent.URI_INTENT_SCHEME))
        }

        val views = RemoteViews(context.packageName, R.layout.widget_lock)
        if (appManager.user?.actorType == ActorType.Admin) {
            views.setImageViewResource(R.id.ivLogo, ai.homebase.auxiliary.R.drawable.hb_mm_logo)
        }
        else {
            views.setImageViewResource(R.id.ivLogo, ai.homebase.auxiliary.R.drawable.hb_resident_logo)
        }
        views.setRemoteAdapter(R.id.lvLocks, intentListData)
        views.setEmptyView(R.id.lvLocks, R.id.rlEmpty)
        // The adapter is applied to the widget here, before the rest of the setup; onUpdate
        // applies the returned views again.
        appWidgetManager.updateAppWidget(appWidgetId, views)

        views.setViewVisibility(R.id.lvLocks, View.VISIBLE)
        views.setViewVisibility(R.id.rlEmpty, 8)
        views.setViewVisibility(R.id.rlEmptyComm, 8)
        // Every broadcast uses request code 0 but has a different action, so each gets its own
        // PendingIntent.
        val cancelIntent = PendingIntent.getBroadcast(context, 0, intentEngageCancel, PendingIntent.FLAG_IMMUTABLE)
        views.setOnClickPendingIntent(R.id.wButtonCancel, cancelIntent)
        val communityViewPendingIntent = PendingIntent.getBroadcast(context, 0, intentCommunityView, PendingIntent.FLAG_IMMUTABLE)
        views.setOnClickPendingIntent(R.id.llBuildingSelector, communityViewPendingIntent)
        val configPendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        views.setOnClickPendingIntent(R.id.ivOptions, configPendingIntent)
        views.setOnClickPendingIntent(R.id.buttonEmptyConfigure, configPendingIntent)
        val appPendingIntent = PendingIntent.getBroadcast(context, 0, intentApp, PendingIntent.FLAG_IMMUTABLE)
        views.setOnClickPendingIntent(R.id.ivLogo, appPendingIntent)


        val intentTemplate = Intent(context, HBLockWidgetProvider::class.java).apply {
            action = ENGAGE_LIST_ITEM_ACTION
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            data = Uri.parse(this.toUri(Intent.URI_INTENT_SCHEME))
        }
        // From API level S the template must be mutable so that each row's fill-in intent can add
        // EXTRA_ITEM_LOCK; FLAG_UPDATE_CURRENT refreshes the extras of an existing match.
        val templatePendingIntent = PendingIntent.getBroadcast(context, 0, intentTemplate, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT)
        views.setPendingIntentTemplate(R.id.lvLocks, templatePendingIntent)
        return views
    }

    /**
     * Builds the same layout, but the list shows buildings from CommunityListViewService instead
     * of locks. The building chip and the empty view's cancel button both return to the lock list,
     * and row taps send COMMUNITY_LIST_ITEM_ACTION.
     */
    private fun setContentBuildingSelector(context: Context, appWidgetId: Int, appWidgetManager: AppWidgetManager): RemoteViews {
        val intent = Intent(context, HBLockWidgetProvider::class.java).apply {
            action = WIDGET_CONFIGURATION_ACTION
        }
        val intentApp = Intent(context, HBLockWidgetProvider::class.java).apply {
            action = START_APP
        }
        val intentSelectCancel = Intent(context, HBLockWidgetProvider::class.java).apply {
            action = COMMUNITY_SELECT_CANCEL_ACTION
        }
        val intentListData = Intent(context, CommunityListViewService::class.java).apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            data = Uri.parse(this.toUri(Intent.URI_INTENT_SCHEME))
        }

        val views = RemoteViews(context.packageName, R.layout.widget_lock)

        views.setRemoteAdapter(R.id.lvLocks, intentListData)
        // An empty building list shows rlEmptyComm, whose cancel button is bound below.
        views.setEmptyView(R.id.lvLocks, R.id.rlEmptyComm)
        appWidgetManager.updateAppWidget(appWidgetId, views)
        views.setViewVisibility(R.id.lvLocks, View.VISIBLE)
        views.setViewVisibility(R.id.rlEmpty, 8)
        views.setViewVisibility(R.id.rlEmptyComm, 8)

        PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE).also {
            views.setOnClickPendingIntent(R.id.ivOptions, it)
            views.setOnClickPendingIntent(R.id.buttonEmptyConfigure, it)
        }
        PendingIntent.getBroadcast(context, 0, intentSelectCancel, PendingIntent.FLAG_IMMUTABLE).also {
            views.setOnClickPendingIntent(R.id.buttonEmptyCommCancel, it)
        }
        // This uses the same action and request code as above, so getBroadcast returns the
        // identical PendingIntent.
        PendingIntent.getBroadcast(context, 0, intentSelectCancel, PendingIntent.FLAG_IMMUTABLE).also {
            views.setOnClickPendingIntent(R.id.llBuildingSelector, it)
        }
        PendingIntent.getBroadcast(context, 0, intentApp, PendingIntent.FLAG_IMMUTABLE).also {
            views.setOnClickPendingIntent(R.id.ivLogo, it)
        }

        val intentTemplate = Intent(context, HBLockWidgetProvider::class.java).apply {
            action = COMMUNITY_LIST_ITEM_ACTION
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            data = Uri.parse(this.toUri(Intent.URI_INTENT_SCHEME))
        }
        // Mutable for the same reason as in setContentDefault: the template carries no
        // EXTRA_ITEM_BUILDING, so the name that COMMUNITY_LIST_ITEM_ACTION reads can only come
        // from a row's fill-in intent.
        PendingIntent.getBroadcast(context, 0, intentTemplate, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT).also {
            views.setPendingIntentTemplate(R.id.lvLocks, it)
        }

        return views
    }
}
