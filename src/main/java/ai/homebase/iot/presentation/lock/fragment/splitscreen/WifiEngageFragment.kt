/*
 * Unlocks a lock from a split-screen bottom sheet by first asking a view model for a Wi-Fi engage
 * and then reacting to its result. Success plays a video, vibrates and starts auto-dismiss, and an
 * auth failure opens the Butterfly auth flow. Other failures fall back to a Bluetooth credential
 * unlock, but only for Schlage locks. That path fetches a building credential, parses its payload,
 * builds a REST config and hands it to a freshly initialised controller, whose status callbacks
 * drive the progress UI. Retry resets the view and reruns the Wi-Fi task.
 */
package ai.homebase.iot.presentation.lock.fragment.splitscreen

import ai.homebase.telmetia.TelmetiaController
import ai.homebase.telmetia.cache.uc.GetTelmetiaCredentialUseCase
import ai.homebase.telmetia.cache.uc.GetTelmetiaCredentialWithDeviceUseCase
import ai.homebase.telmetia.domain.bluetooth.enums.Telmetia.TaskStatus
import ai.homebase.telmetia.domain.bluetooth.enums.IError
import ai.homebase.telmetia.domain.bluetooth.model.RestClientConfig
import ai.homebase.telmetia.domain.bluetooth.model.SchlageLock
import ai.homebase.auxiliary.extensions.android.getFragment
import ai.homebase.auxiliary.services.ApplicationManager
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.ui.base.appManager
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.map.SplitScreenVideoMap
import ai.homebase.auxiliary.util.analytics.HBFirebaseAnalytics
import ai.homebase.essential.delayAction
import ai.homebase.iot.R
import ai.homebase.iot.databinding.FragmentLockTelmetiaBottomBinding
import ai.homebase.iot.domain.model.Lock
import ai.homebase.iot.presentation.ext.getIotComponent
import ai.homebase.iot.presentation.lock.butterfly.ButterflyAuthFlowFragment
import ai.homebase.iot.presentation.lock.fragment.WifiLockControlFragment
import ai.homebase.iot.presentation.lock.fragment.splitscreen.base.LockBottomBase
import ai.homebase.iot.presentation.lock.service.UserBluetoothCredentialService
import ai.homebase.iot.presentation.lock.service.UserBluetoothCredentialServiceImpl
import ai.homebase.iot.presentation.lock.vm.BLECredentialVM
import ai.homebase.iot.presentation.lock.vm.WifiEngageViewModel
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible
import ai.homebase.view.services.HapticService
import ai.homebase.view.ui.HBProgressBar.ProgressBarStyle

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.telmetia.accesssdk.models.AlPayload
import com.google.gson.Gson

import javax.inject.Inject

/**
 * Delegation to a new UserBluetoothCredentialServiceImpl supplies getBuildingCredential, which the
 * Bluetooth fallback uses to choose between a single credential and a list.
 */
class WifiEngageFragment : LockBottomBase(),
    UserBluetoothCredentialService by UserBluetoothCredentialServiceImpl() {

    @Inject
    lateinit var appManager: ApplicationManager

    @Inject
    lateinit var getTelmetiaCredentialUC: GetTelmetiaCredentialUseCase

    @Inject
    lateinit var getTelmetiaCredentialWithDeviceUseCase: GetTelmetiaCredentialWithDeviceUseCase

    @Inject
    lateinit var hapticService: HapticService

    @Inject
    lateinit var userRoleService: UserRoleService

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so other fragments in the same activity get the same instance. If it
     * is first read before the fragment is attached, lazy keeps the null result for good.
     */
    private val bleCredentialVM: BLECredentialVM? by lazy {
        activity?.let { ViewModelProvider(it, vmFactory).get(BLECredentialVM::class.java) }
    }

    /**
     * Scoped to this fragment, so each new instance starts its own Wi-Fi engage state.
     */
    private val engageViewModel: WifiEngageViewModel? by lazy {
        ViewModelProvider(this, vmFactory).get(WifiEngageViewModel::class.java)
    }

    /**
     * Must run before any injected lateinit field is read, or those reads throw.
     */
    override fun setupDagger() {
        getIotComponent().inject(this)
    }

    companion object {
        private val ORIGIN = LockBottomBase.ORIGIN

        private val DEVICE_KEY = LockBottomBase.DEVICE_KEY

        /**
         * Stores the lock and the origin screen under the keys LockBottomBase defines, so the base
         * can find them by those keys.
         */
        fun newInstance(
            lock: Lock,
            screen: String
        ): WifiEngageFragment {
            val fragment = WifiEngageFragment()
            fragment.arguments = bundleOf(
                DEVICE_KEY to lock,
                ORIGIN to screen
            )
            return fragment
        }

        private val TAG: String = WifiEngageFragment::class.java.simpleName

        fun getTAG(): String = TAG
    }

    /**
     * Forwards to the companion so instance and static lookups share one tag.
     */
    override fun getTAG(): String = WifiEngageFragment.getTAG()


    /**
     * The observer is registered before startBrivoTask so the result of this first run reaches it.
     * The view is reset first, so a reused sheet starts without the retry button and error
     * styling.
     */
    override fun setupUI() {
        super.setupUI()
        self.textViewLockTitle.setCurrentText(lock.name)
        setupButtonListeners()
        resetViewForRetry()
        self.ivType.gone()
        self.stepper.gone()
        self.progressBar.visible()

        engageViewModel?.wifiEngageResult?.observe(this, Observer { lockState ->
            when (lockState) {
                is WifiEngageViewModel.WifiEngageResult.Failure -> {
                    // Every plain Failure tries the Bluetooth fallback before logging, and the
                    // fallback itself decides whether the lock qualifies.
                    tryBluetoothUnlock()
                    logAnalyticsEvent(lockState.httpCode)
                }

                is WifiEngageViewModel.WifiEngageResult.Success -> {
                    onWifiUnlockSuccess()
                    logAnalyticsEvent(lockState.httpCode)
                }

                is WifiEngageViewModel.WifiEngageResult.ButterflyAuthFailure -> {
                    // Unlike plain failures, an auth failure shows the error and moves straight to
                    // Butterfly auth, with no Bluetooth attempt.
                    self.progressBar.setProgressBarStyle(ProgressBarStyle.Error)
                    updateStatus(getString(R.string.oops_try_again))
                    logAnalyticsEvent(lockState.httpCode)
                    startButterflyAuth()
                }
            }
        })

        // requireUser is called here, so a missing user fails at setup rather than at result time.
        engageViewModel?.startBrivoTask(lock, appManager.requireUser())
    }

    /**
     * Shared by the Wi-Fi Success result and the Bluetooth Engage.Success status, so both paths
     * end on the same screen.
     */
    fun onWifiUnlockSuccess() {
        self.progressBar.setProgressBarStyle(ProgressBarStyle.Complete)
        updateStatus(getString(R.string.door_unlocked))
        updateTitle(getString(R.string.open_the_door))
        (activity as? SplitScreenVideoMap)?.startVideo(R.raw.brivo)
        hapticService.doDoubleVibrate()
        autoDismissStart()
    }

    /**
     * Falls back to a Bluetooth credential unlock, available only for Schlage locks
     */
    private fun tryBluetoothUnlock() {
        // The block suspends until the fragment is resumed, so the credential lookup and UI
        // updates never run while it is paused.
        lifecycleScope.launchWhenResumed {
            // For a non-Schlage lock, a Wi-Fi failure goes straight to the retry state.
            if (!lock.isSchlageLock()) {
                onWifiUnlockFailure()
                return@launchWhenResumed
            }

            val gotBuildingCredential =
                getBuildingCredential(lock, userRoleService, getTelmetiaCredentialWithDeviceUseCase)

            // Only a single Credential result is used to unlock, and an AvailableCredentials
            // result ends in the failure UI.
            when (gotBuildingCredential) {
                is UserBluetoothCredentialServiceImpl.UserCredentialInfo.Credential -> startMobileCredentialInteraction(
                    gotBuildingCredential
                )

                is UserBluetoothCredentialServiceImpl.UserCredentialInfo.AvailableCredentials -> onWifiUnlockFailure()
            }
        }
    }

    /**
     * Used as the final failure state by both the Wi-Fi fallback and every Bluetooth failure
     * status.
     */
    fun onWifiUnlockFailure() {
        showRetryButton()
        self.progressBar.setProgressBarStyle(ProgressBarStyle.Error)
        updateStatus(getString(R.string.oops_try_again))
    }

    /**
     * Sets up click listeners for control buttons
     */
    private fun setupButtonListeners() {
        self.buttonDismiss.setOnClickListener {
            activity?.onBackPressed()
        }

        // Retry always restarts with Wi-Fi, not Bluetooth, even if the last attempt failed over
        // Bluetooth.
        self.buttonRetry.setOnClickListener {
            // Reset the view for retry
            resetViewForRetry()

            // Start over with wifi engage task
            engageViewModel?.startBrivoTask(lock, appManager.requireUser())
        }
    }

    /**
     * Start the Butterfly Auth flow for the lock
     */
    private fun startButterflyAuth() {
        // The link butterfly fragment expects a [Lock] nullable parameter. Only nullify if the Wifi lock
        // control fragment is in the fragment manager.
        val shouldPassLock = getFragment(WifiLockControlFragment.TAG) == null

        // shouldPassLock is computed before this deferred block, so it reflects the fragment
        // manager at the moment of failure. The fragment opens only if the activity implements
        // FragmentNavMap.
        delayAction {
            val fragment = ButterflyAuthFlowFragment.newInstance(
                if (shouldPassLock) lock else null,
                WifiEngageFragment.getTAG()
            )

            (activity as? FragmentNavMap)?.startMenuFragment(
                fragment,
                fragment.getTAG()
            )
        }
    }

    /**
     * Start second Mobile Credential workflow
     */
    private fun startMobileCredentialInteraction(
        primary: UserBluetoothCredentialServiceImpl.UserCredentialInfo.Credential,
    ) {
        // The cast gives access to the base class's appManager. With no app configuration the
        // method returns here and leaves the current progress UI as it is.
        val baseFragment = this as BaseFragment<BaseVM, FragmentLockTelmetiaBottomBinding>
        val appConfiguration = baseFragment.appManager.appConfiguration ?: return
        val user = baseFragment.appManager.requireUser()
        var telmetiaUser = user.telmetiaUser

        self.ivType.setImageResource(R.drawable.ic_star)
        self.ivType.visible()
        self.stepper.gone()
        self.progressBar.visible()


        // A null payload gives a null alPayload and ends in the failure UI below.
        val alPayload =
            primary.credential.payload?.let { Gson().fromJson(it, AlPayload::class.java) }

        if (alPayload == null) {
            onWifiUnlockFailure()
            return
        }

        // This is null when the activity-scoped view model could not be created.
        val schlageDevice = bleCredentialVM?.getDevice(lock)

        // If there is no telmetia user, use the primary credential's telmetia user.
        if (telmetiaUser == null) {
            // The current user's Telmetia identity wins, and the credential's own user is used
            // only when the current user has none.
            telmetiaUser = primary.telmetiaUser
        }

        // The REST client talks to the Telmetia lock API with whichever user identity was chosen
        // above.
        val config = RestClientConfig(
            appConfiguration.telmetiaLockApiUrl,
            telmetiaUser.id,
            telmetiaUser.accessToken.token
        )

        // This must come before the engage call because it replaces the controller that call uses.
        // If there is no context, the old controller stays in place.
        initTelmetiaController()
        // Each status is handled inside launchWhenResumed, and the first matching check wins.
        // Progress states only redraw, terminal states end the flow, and a status that matches no
        // check is ignored.
        controller?.setRestClientData(config)?.executeBleCredentialEngage(
            alPayload,
            schlageDevice,
            { taskCb ->
                lifecycleScope.launchWhenResumed {
                    /**
                     * Search Task
                     */
                    if (taskCb == TaskStatus.Search.Searching) {
                        renderSearching()
                        return@launchWhenResumed
                    }

                    if (taskCb == TaskStatus.Connect.Connecting) {
                        renderConnecting()
                        return@launchWhenResumed
                    }

                    if (taskCb == TaskStatus.Authenticate.Authenticating) {
                        renderAuthenticating()
                        return@launchWhenResumed
                    }

                    if (taskCb == TaskStatus.Engage.Engaging) {
                        renderEngaging()
                        return@launchWhenResumed
                    }

                    /**
                     * Engage Task
                     */
                    if (taskCb == TaskStatus.Engage.Success) {
                        onWifiUnlockSuccess()
                        return@launchWhenResumed
                    }

                    // Search credential failures, engage credential failures and generic engage
                    // failures all lead to the same retry screen.
                    if (taskCb is TaskStatus.Search.BLECredFailure) {
                        onWifiUnlockFailure()
                        return@launchWhenResumed
                    }

                    if (taskCb is TaskStatus.Engage.BLECredFailure) {
                        onWifiUnlockFailure()
                        return@launchWhenResumed
                    }

                    if (taskCb is TaskStatus.Engage.Failure) {
                        onWifiUnlockFailure()
                        return@launchWhenResumed
                    }

                    // Checked after the specific failures, so a status caught by those checks
                    // never reaches renderFailure.
                    if (taskCb is IError) {
                        renderFailure(taskCb, taskCb.sessionId)
                        return@launchWhenResumed
                    }

                    // Radio-state updates are passed to renderBleState and do not end the flow.
                    if (taskCb is TaskStatus.BleState) {
                        renderBleState(taskCb)
                        return@launchWhenResumed
                    }
                }
            }
        )
    }

    /**
     * Configures a new controller for the current lock, terminating the previous one
     */
    private fun initTelmetiaController() {
        // Returning here skips both terminating the old controller and creating a new one.
        val ctx = context ?: return

        // The lock is identified to the controller by its serial bytes together with its id.
        val schlage = SchlageLock(
            lock.getSerialNumberByteArray(),
            lock.id
        )

        // Clear the previous controller to prepare for a new one
        controller?.terminate()

        // Prepare for new controller
        controller = TelmetiaController().init(
            ctx,
            schlage
        )
    }

    /**
     * Logs an analytics event related to unlock/engage
     */
    private fun logAnalyticsEvent(httpCode: Int) {
        // For example, a Failure with HTTP code 500 on a Schlage lock is logged as type "unlock"
        // with code 500. requireContext throws if the fragment is detached when the result
        // arrives.
        val type = if (lock.isSchlageLock()) "unlock" else "engage"
        HBFirebaseAnalytics.Locks.onEngage(
            requireContext(),
            screen,
            type,
            httpCode,
            lock.properties?.lockType,
            lock.buildingId
        )
    }

}
