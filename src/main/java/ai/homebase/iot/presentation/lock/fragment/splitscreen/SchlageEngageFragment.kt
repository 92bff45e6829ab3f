/*
 * Runs a lock-engage screen that picks a credential and drives a TelmetiaController through
 * search, connect, authenticate and engage, showing each step. refreshUI sets up the buttons,
 * resets the view and calls startInteraction. startInteraction looks up a building credential and
 * a user credential. It starts a mobile-credential engage if either exists; otherwise it opens a
 * credential refresh for wall-mount readers or runs the default AuthEngageConfig sequence. Each
 * path rebuilds the controller and posts every status callback to lifecycleScope so rendering
 * waits for the resumed state. Three flags are shared across steps: isComplete stops further
 * interaction after success, and isEngageSuccess and isBleCredential decide which background sync
 * runs on back press.
 */
package ai.homebase.iot.presentation.lock.fragment.splitscreen

import ai.homebase.telmetia.TelmetiaController
import ai.homebase.telmetia.cache.model.dto.TelmetiaCredential
import ai.homebase.telmetia.cache.uc.DeleteTelmetiaCredentialUseCase
import ai.homebase.telmetia.cache.uc.GetTelmetiaCredentialUseCase
import ai.homebase.telmetia.cache.uc.GetTelmetiaCredentialWithDeviceUseCase
import ai.homebase.telmetia.domain.bluetooth.enums.Telmetia
import ai.homebase.telmetia.domain.bluetooth.enums.Telmetia.TaskStatus
import ai.homebase.telmetia.domain.bluetooth.enums.TelmetiaSequence
import ai.homebase.telmetia.domain.bluetooth.enums.IError
import ai.homebase.telmetia.domain.bluetooth.enums.ModelType
import ai.homebase.telmetia.domain.bluetooth.model.RestClientConfig
import ai.homebase.telmetia.domain.bluetooth.model.SchlageLock
import ai.homebase.auxiliary.HBAnalytics
import ai.homebase.auxiliary.UserPreferences
import ai.homebase.auxiliary.domain.model.TelmetiaUser
import ai.homebase.auxiliary.services.BluetoothCredentialService
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.ui.base.appManager
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.map.SplitScreenVideoMap
import ai.homebase.essential.delayAction
import ai.homebase.essential.ioScope
import ai.homebase.essential.util.Logger
import ai.homebase.iot.R
import ai.homebase.iot.domain.model.Lock
import ai.homebase.iot.presentation.DeviceControlViewModel
import ai.homebase.iot.presentation.ext.getIotComponent
import ai.homebase.iot.presentation.lock.fragment.splitscreen.base.LockBottomBase
import ai.homebase.iot.presentation.lock.service.UserBluetoothCredentialService
import ai.homebase.iot.presentation.lock.service.UserBluetoothCredentialServiceImpl
import ai.homebase.iot.presentation.lock.vm.BLECredentialVM
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible
import ai.homebase.view.services.HapticService
import ai.homebase.view.ui.HBProgressBar
import ai.homebase.view.ui.HBSegmentedProgressBar

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.telmetia.accesssdk.models.AlPayload
import com.google.gson.Gson

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Delegates UserBluetoothCredentialService to a new UserBluetoothCredentialServiceImpl built with
 * each fragment instance, which supplies getBuildingCredential and getUserCredential.
 */
class SchlageEngageFragment : LockBottomBase(),
    UserBluetoothCredentialService by UserBluetoothCredentialServiceImpl() {

    @Inject
    lateinit var deleteTelmetiaCredentialUC: DeleteTelmetiaCredentialUseCase

    @Inject
    lateinit var getTelmetiaCredentialUC: GetTelmetiaCredentialUseCase

    @Inject
    lateinit var getTelmetiaCredentialWithDeviceUseCase: GetTelmetiaCredentialWithDeviceUseCase

    @Inject
    lateinit var bluetoothCredentialService: BluetoothCredentialService

    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var userRoleService: UserRoleService

    /**
     * Both view models are built with this factory against the activity, so they are shared with
     * other fragments of that activity.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var hapticService: HapticService


    /**
     * Null when the fragment has no activity at first read, and lazy keeps that null for good;
     * device lookup then yields null and found devices are not stored.
     */
    private val bleCredentialVM: BLECredentialVM? by lazy {
        activity?.let {
            ViewModelProvider(it, viewModelFactory)[BLECredentialVM::class.java]
        }
    }

    /**
     * requireActivity throws if this is first read while the fragment is detached.
     */
    private val deviceControlViewModel: DeviceControlViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[DeviceControlViewModel::class.java]
    }


    /**
     * Set to true only in renderEngageSuccess; after that startInteraction returns at once and the
     * default sequence ignores later statuses.
     */
    internal var isComplete = false
    /**
     * Read only by onChildBackPress, which skips all background syncing unless an engage
     * succeeded.
     */
    private var isEngageSuccess = false
    /**
     * Set when a mobile credential is used and never cleared here, so a fallback to the default
     * sequence keeps the type icon visible and back press can choose the AuthConfig sync.
     */
    private var isBleCredential = false


    /**
     * Comes from the VIEW_KEY set by newInstance; requireArguments throws without arguments, and
     * the cast fails if the key is absent.
     */
    private val isFromController: Boolean by lazy {
        requireArguments().get(VIEW_KEY) as Boolean
    }


    override fun setupDagger() {
        getIotComponent().inject(this)
    }

    override fun setupUI() {
        super.setupUI()
    }

    /**
     * Listeners are set before the view is reset and the interaction starts; startInteraction only
     * launches on lifecycleScope, so the work itself runs on the main thread once resumed.
     */
    override fun refreshUI() {
        setupButtonListeners()
        resetViewForRetry()
        ioScope.launch {
            startInteraction()
        }
    }

    override fun getTAG(): String {
        return TAG
    }

    /**
     * Dismiss terminates the controller before going back so no Bluetooth session outlives the
     * screen; retry repeats refreshUI's reset and start without adding listeners again.
     */
    private fun setupButtonListeners() {
        self.buttonDismiss.setClickListener {
            controller?.terminate()
            activity?.onBackPressed()
        }

        self.buttonRetry.setClickListener {
            resetViewForRetry()
            ioScope.launch {
                startInteraction()
            }
        }

        self.pillErrorCode.setClickListener {
            showViewErrorDialog()
        }
    }

    /**
     * Shown when a wall-mount reader's available credential matches no known Telmetia user: the
     * stepper is hidden and the progress bar stops in the Error style.
     */
    private fun renderWallMountReaderUnavailable() {
        updateTitle(R.string.credential_not_configured)
        updateStatus(R.string.please_contact_support)

        self.stepper.gone()
        self.progressBar.run {
            visible()
            stopSpin()
            setProgressBarStyle(HBProgressBar.ProgressBarStyle.Error)
        }
    }

    /**
     * Returns as soon as the coroutine is launched; the credential lookup and the choice of path
     * wait until the fragment is resumed.
     */
    internal suspend fun startInteraction() {
        lifecycleScope.launchWhenResumed {
            if (isComplete) {
                return@launchWhenResumed
            }

            // Both credentials are looked up; the building credential takes precedence
            val buildingInfo = getBuildingCredential(lock, userRoleService, getTelmetiaCredentialWithDeviceUseCase)
            // The signed-in user's Telmetia user is passed as is, so it may be null.
            val userInfo = getUserCredential(lock, userRoleService, appManager.user?.telmetiaUser, getTelmetiaCredentialWithDeviceUseCase)

            when (buildingInfo) {
                is UserBluetoothCredentialServiceImpl.UserCredentialInfo.Credential -> {
                    startMobileCredentialInteraction(buildingInfo)
                }
                is UserBluetoothCredentialServiceImpl.UserCredentialInfo.AvailableCredentials -> {
                    when (userInfo) {
                        is UserBluetoothCredentialServiceImpl.UserCredentialInfo.Credential -> {
                            startMobileCredentialInteraction(userInfo)
                        }
                        is UserBluetoothCredentialServiceImpl.UserCredentialInfo.AvailableCredentials -> {
                            if (lock.isWallMountReader) {
                                // Matches the first available credential's userId against each
                                // Telmetia user id parsed as a UUID. first() throws on an empty
                                // list and fromString throws on a malformed id. With no match
                                // the unavailable-reader view is shown.
                                val alUser = userRoleService.getAllTelmetiaUsers().find {
                                    UUID.fromString(it.id) == userInfo.availableCredentials.first().userId
                                } ?: return@launchWhenResumed renderWallMountReaderUnavailable()
                                initiateCredentialRefresh(alUser)
                            } else {
                                // A lock that is not a wall-mount reader and has no usable
                                // credential falls back to the default authenticated engage.
                                startDefaultEngageInteraction()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * If the fragment has no context, this returns before the previous controller is terminated or
     * replaced. Otherwise the old controller is terminated first so only one stays live. The
     * lock's serial-number bytes and id identify the target.
     */
    private fun initTelmetiaController() {
        val ctx = context ?: return
        val schlageLock = SchlageLock(lock.getSerialNumberByteArray(), lock.id)
        controller?.terminate()
        controller = TelmetiaController()
            .init(ctx, schlageLock)
    }

    /**
     * The icon shows whose credential is used: a bolt for the signed-in user's own credential, or
     * a star for a building's credential. The engage then runs with the credential's payload.
     */
    private fun startMobileCredentialInteraction(credential: UserBluetoothCredentialServiceImpl.UserCredentialInfo.Credential) {
        val appConfig = appManager.appConfiguration ?: return
        val alUser = appManager.requireUser().telmetiaUser
        val buildings = userRoleService.getBuildings()

        if (alUser?.id == credential.telmetiaUser.id) {
            Logger.info("Engaging with User Mobile Cred")
            self.ivType.setImageResource(ai.homebase.auxiliary.R.drawable.bolt)
        } else {
            // first() throws if no building has this credential's Telmetia user.
            val building = buildings.first { it.telmetiaUser?.id == credential.telmetiaUser.id }
            Logger.info("Engaging with Building ${building.buildingName} Cred")
            self.ivType.setImageResource(R.drawable.ic_star)
        }

        // Set before the payload checks, so a fallback to the default engage still counts as a
        // credential attempt.
        isBleCredential = true
        self.ivType.visible()
        self.stepper.gone()
        self.progressBar.visible()

        // Falls back to the default engage when the payload is missing or Gson parses it to null;
        // malformed JSON makes Gson throw instead.
        val payload = credential.credential.payload ?: return startDefaultEngageInteraction()
        val alPayload =
            Gson().fromJson(payload, AlPayload::class.java) ?: return startDefaultEngageInteraction()
        // May be null when the view model is null or has no device for this lock.
        val device = bleCredentialVM?.getDevice(lock)

        // The REST client authenticates as the signed-in Telmetia user when there is one,
        // otherwise as the credential's owner.
        val engageUser = alUser ?: credential.telmetiaUser
        val restClientData = RestClientConfig(
            appConfig.telmetiaLockApiUrl,
            engageUser.id,
            engageUser.accessToken.token
        )

        initTelmetiaController()
        // The controller is rebuilt first and then given the REST client data; a null result ends
        // the attempt silently.
        val ctrl = controller?.setRestClientData(restClientData) ?: return

        ctrl.executeBleCredentialEngage(
            alPayload,
            device,
            {
                // Branches are checked top to bottom and the first match wins, so the
                // credential-specific failures are tested before the general IError branch.
                lifecycleScope.launchWhenResumed {
                    when {
                        it == TaskStatus.Search.Searching -> renderSearching()
                        it == TaskStatus.Connect.Connecting -> renderConnecting()
                        it == TaskStatus.Authenticate.Authenticating -> renderAuthenticating()
                        it == TaskStatus.Engage.Engaging -> renderEngaging()
                        it == TaskStatus.Engage.Success -> renderEngageSuccess()
                        // A search failure with the credential only shows the failure, with no
                        // fallback.
                        it is TaskStatus.Search.BLECredFailure -> onBleCredSearchFailure(it)
                        // An engage failure with the credential retries with the default sequence
                        // via onBleCredEngageFailure.
                        it is TaskStatus.Engage.BLECredFailure -> onBleCredEngageFailure(
                            credential.credential.userId,
                            it.exception
                        )
                        it is TaskStatus.Engage.Failure -> renderEngageFailure(
                            it,
                            it.sessionId
                        )
                        it is IError -> renderFailure(it, it.sessionId)
                        it is TaskStatus.BleState -> renderBleState(it)
                    }
                }
            },
            {
                // Passes each device the controller reports to the view model; nothing happens if
                // the view model is null.
                bleCredentialVM?.addBluetoothCredentialDevice(it)
            }
        )
    }

    /**
     * After a 500 ms delayAction this opens BleCredentialRefreshSSFragment for the matched user;
     * if the activity is not a FragmentNavMap, no navigation happens.
     */
    private fun initiateCredentialRefresh(alUser: TelmetiaUser) {
        self.stepper.gone()
        self.progressBar.visible()
        delayAction(500L) {
            val nextMenu = BleCredentialRefreshSSFragment.newInstance(alUser, lock)
            (activity as? FragmentNavMap)?.startMenuFragment(nextMenu, nextMenu.getTAG())
        }
    }

    /**
     * The stepper and the stay-near-lock prompt are shown before the config and user checks, so a
     * null config or user leaves that view on screen with only a logged error.
     */
    private fun startDefaultEngageInteraction() {
        lifecycleScope.launchWhenResumed {
            if (!isBleCredential) {
                self.ivType.gone()
            }

            self.stepper.visible()
            self.progressBar.gone()

            renderStayNearLock()
            self.stepper.resetAllSegmentsImmediate()

            val appConfig = appManager.appConfiguration ?: return@launchWhenResumed run {
                Logger.error("App config null")
            }

            val alUser = appManager.requireUser().telmetiaUser ?: return@launchWhenResumed run {
                Logger.error("Telmetia user null")
            }

            val restClientData = RestClientConfig(
                appConfig.telmetiaLockApiUrl,
                alUser.id,
                alUser.accessToken.token
            )

            initTelmetiaController()
            // If setRestClientData returns null, the sequence is never started.
            val ctrl = controller?.setRestClientData(restClientData) ?: return@launchWhenResumed

            ctrl.executeSequence(TelmetiaSequence.AuthEngageConfig) {
                lifecycleScope.launchWhenResumed {
                    try {
                        when {
                            // Checked first so statuses that arrive after success are dropped.
                            isComplete -> return@launchWhenResumed
                            it == TaskStatus.Search.Searching -> renderSearching()
                            it == TaskStatus.Connect.Connecting -> renderConnecting()
                            it == TaskStatus.Authenticate.Authenticating -> renderAuthenticating()
                            it == TaskStatus.Engage.Engaging -> renderEngaging()
                            it == TaskStatus.Engage.Success -> renderEngageSuccess()
                            it is TaskStatus.Engage.Failure -> renderEngageFailure(
                                it,
                                (it as Telmetia.TaskStatus.Engage.Failure).sessionId
                            )
                            it is IError -> renderFailure(it, it.sessionId)
                            it is TaskStatus.BleState -> renderBleState(it)
                        }
                    } catch (exception: IllegalStateException) { }
                }
            }
        }
    }

    /**
     * Shows the failure and records a failed engage in analytics, tagged with whether the screen
     * was opened from the controller view.
     */
    internal fun renderEngageFailure(status: Telmetia.TaskStatus, sessionId: String?) {
        lifecycleScope.launchWhenResumed {
            renderFailure(status, sessionId)
            HBAnalytics.Lock.Schlage.onEngage(false, isFromController)
        }
    }

    /**
     * Sets both completion flags and marks stepper segment Four complete. NDE, NDE_B and
     * wall-mount reader models show the lock name, an unlocked message and one video; other models
     * show the generic success text and another video. Then it vibrates, terminates the controller
     * and starts auto-dismiss.
     */
    internal fun renderEngageSuccess() {
        lifecycleScope.launchWhenResumed {
            isComplete = true
            isEngageSuccess = true

            HBAnalytics.Lock.Schlage.onEngage(true, isFromController)

            self.stepper.setSegmentComplete(HBSegmentedProgressBar.Segment.Four)
            self.progressBar.stopSpin()
            self.progressBar.setProgressBarStyle(HBProgressBar.ProgressBarStyle.Complete)


            // The device model is read here, before terminate is called further down.
            when (controller?.getDeviceModel()) {
                ModelType.NDE, ModelType.NDE_B, ModelType.BLE_WALL_MOUNT_READER -> {
                    updateTitle(lock.name)
                    updateStatus(getString(R.string.door_unlocked))
                    (activity as? SplitScreenVideoMap)?.startVideo(R.raw.brivo)
                }
                else -> {
                    updateTitle(getString(R.string.engage_engage_success_title))
                    updateStatus(getString(R.string.engage_engage_success_message))
                    (activity as? SplitScreenVideoMap)?.startVideo(R.raw.schlage)
                }
            }

            hapticService.doDoubleVibrate()
            controller?.terminate()
            autoDismissStart()
        }
    }

    /**
     * The controller is always terminated, but a sync starts only after a successful engage.
     */
    override fun onChildBackPress() {
        super.onChildBackPress()
        controller?.terminate()

        if (!isEngageSuccess) {
            return
        }

        // For example, a lock that requires an update gets AuthDatabaseTransferUpdateWithConfig
        // even if a credential was used; otherwise only credential engages get AuthConfig, and
        // default engages get no sync.
        if (lock.requiresUpdate()) {
            deviceControlViewModel.startBackgroundSync(
                lock,
                TelmetiaSequence.AuthDatabaseTransferUpdateWithConfig,
                requireActivity(),
                appManager
            )
        } else if (isBleCredential) {
            deviceControlViewModel.startBackgroundSync(
                lock,
                TelmetiaSequence.AuthConfig,
                requireActivity(),
                appManager
            )
        }
    }

    /**
     * Dims the type icon to 0.2 alpha and retries with the default sequence. It then logs
     * breadcrumbs for the lock and the credential's Telmetia user before the exception.
     */
    internal fun onBleCredEngageFailure(alUserId: UUID, exception: Throwable) {
        lifecycleScope.launchWhenResumed {
            self.ivType.alpha = .2f
            startDefaultEngageInteraction()
            Logger.leaveBreadcrumb("Lock: ${lock.id}")
            Logger.leaveBreadcrumb("Credential Telmetia User: ${alUserId}")
            Logger.error(exception)
        }
    }

    /**
     * Dims the icon and shows the failure with no session id; no other credential is tried.
     */
    internal fun onBleCredSearchFailure(status: Telmetia.TaskStatus) {
        lifecycleScope.launchWhenResumed {
            self.ivType.alpha = .2f
            renderFailure(status, null)
        }
    }

    companion object {
        val TAG: String = SchlageEngageFragment::class.java.simpleName
        val DEVICE_KEY = LockBottomBase.DEVICE_KEY
        /**
         * Built from TAG, so it reads "SchlageEngageFragment:VIEW".
         */
        val VIEW_KEY = "$TAG:VIEW"

        /**
         * Create the fragment through this method: isFromController reads VIEW_KEY from these
         * arguments and fails without it, and the lock is stored under DEVICE_KEY.
         */
        fun newInstance(lock: Lock, fromControllerView: Boolean): SchlageEngageFragment {
            return SchlageEngageFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(DEVICE_KEY, lock)
                    putBoolean(VIEW_KEY, fromControllerView)
                }
            }
        }
    }

    inner class UserCredential(
        val telmetiaUser: TelmetiaUser,
        val credential: TelmetiaCredential
    )
}
