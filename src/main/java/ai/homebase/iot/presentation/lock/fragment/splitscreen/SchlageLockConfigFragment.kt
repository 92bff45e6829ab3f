/*
 * Runs a lock configuration-capture flow inside a lock bottom sheet. setupUI wires the buttons,
 * resets the view and starts the interaction right away. startInteraction builds a
 * RestClientConfig from the app configuration and the user's Telmetia user, replaces the shared
 * controller with a fresh TelmetiaController for this lock, and runs the AuthConfig sequence,
 * mapping each reported status to a render call. Dismiss and retry both act on that same
 * controller field, and retry goes back through startInteraction. On FetchConfiguration success
 * the fourth stepper segment completes, the device double-vibrates and auto-dismiss starts.
 */
package ai.homebase.iot.presentation.lock.fragment.splitscreen

import ai.homebase.telmetia.TelmetiaController
import ai.homebase.telmetia.domain.bluetooth.enums.Telmetia
import ai.homebase.telmetia.domain.bluetooth.enums.TelmetiaSequence
import ai.homebase.telmetia.domain.bluetooth.enums.IError
import ai.homebase.telmetia.domain.bluetooth.model.RestClientConfig
import ai.homebase.telmetia.domain.bluetooth.model.SchlageLock
import ai.homebase.auxiliary.getAppManager
import ai.homebase.iot.databinding.FragmentLockTelmetiaBottomBinding
import ai.homebase.iot.domain.model.Lock
import ai.homebase.iot.presentation.ext.getIotComponent
import ai.homebase.iot.presentation.lock.fragment.splitscreen.base.LockBottomBase
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible
import ai.homebase.view.services.HapticService
import ai.homebase.view.ui.HBProgressBar
import ai.homebase.view.ui.HBSegmentedProgressBar

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

/**
 * Bottom sheet that runs the TelmetiaSequence.AuthConfig sequence against this lock and renders
 * each reported status on the stepper and progress bar.
 */
class SchlageLockConfigFragment : LockBottomBase() {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var hapticService: HapticService
    override fun setupDagger() {
        getIotComponent().inject(this)
    }

    override fun getTAG(): String {
        return TAG
    }

    /**
     * The base setup runs first, then the listeners, the view reset and the sequence start, so the
     * flow begins as soon as the UI is set up, with no tap needed.
     */
    override fun setupUI() {
        super.setupUI()
        setupButtonListeners()
        resetViewForRetry()
        startInteraction()
    }

    private fun setupButtonListeners() = self.apply {
        buttonDismiss.setClickListener {
            // controller is null if startInteraction returned early, so the safe call skips
            // termination and only navigates back.
            controller?.terminate()
            activity?.onBackPressed()
        }

        // initTelmetiaController terminates the previous controller, so a retry starts a fresh
        // controller.
        buttonRetry.setClickListener {
            resetViewForRetry()
            startInteraction()
        }

        pillErrorCode.setClickListener {
            showViewErrorDialog()
        }
    }

    /**
     * Returns null and leaves controller untouched when the fragment has no context, in which case
     * startInteraction runs no sequence.
     */
    private fun initTelmetiaController() = context?.let { context ->
        val schlageLock = SchlageLock(lock.getSerialNumberByteArray(), lock.id)

        // The old controller is terminated before being replaced, so a retry does not leave a
        // second controller running against the same lock.
        controller?.terminate()

        controller = TelmetiaController().init(context, schlageLock)
    }

    private fun startInteraction() {
        self.apply {
            stepper.visible()
            progressBar.gone()

            renderStayNearLock()
            stepper.resetAllSegmentsImmediate()

            // With no app configuration or Telmetia user, this returns before any controller
            // exists. The screen is left on the stay-near-lock state.
            val appConfiguration = getAppManager().appConfiguration ?: return
            val telmetiaUser = getAppManager().requireUser().telmetiaUser ?: return
            val config = RestClientConfig(appConfiguration.telmetiaLockApiUrl, telmetiaUser.id, telmetiaUser.accessToken.token)
            initTelmetiaController()
            // setRestClientData is called before executeSequence, so the sequence runs with this
            // user's URL, id and token.
            controller?.setRestClientData(config)?.apply {
                executeSequence(TelmetiaSequence.AuthConfig) { status ->
                    try {
                        // Statuses that match no branch are dropped. The IError test comes before
                        // BleState, so a status that is both renders as a failure.
                        when {
                            status == Telmetia.TaskStatus.Search.Searching -> renderSearching()
                            status == Telmetia.TaskStatus.Connect.Connecting -> renderConnecting()
                            status == Telmetia.TaskStatus.Authenticate.Authenticating -> renderAuthenticating()
                            status == Telmetia.TaskStatus.FetchConfiguration.FetchingConfiguration -> renderFetchingConfiguration()
                            status == Telmetia.TaskStatus.FetchConfiguration.Success -> renderConfigSuccess()
                            status is IError -> renderFailure(status, status.sessionId, false)
                            status is Telmetia.TaskStatus.BleState -> renderBleState(status)
                        }
                    } catch (e: IllegalStateException) {
                        /*ignored*/
                    }
                }
            }
        }
    }

    private fun renderEngageFailure(status: Telmetia.TaskStatus, sessionId: String) {
        renderFailure(status, sessionId)
    }

    /**
     * This is the only path that starts auto-dismiss in this class; failures leave the sheet open
     * for retry or dismiss.
     */
    private fun renderConfigSuccess() = self.apply {
        stepper.setSegmentComplete(HBSegmentedProgressBar.Segment.Four)
        progressBar.stopSpin()
        progressBar.setProgressBarStyle(HBProgressBar.ProgressBarStyle.Complete)
        updateTitle("Lock configuration captured")
        updateStatus("")
        hapticService.doDoubleVibrate()
        autoDismissStart()
    }

    companion object {
        val TAG: String = SchlageLockConfigFragment::class.java.simpleName

        val DEVICE_KEY = LockBottomBase.DEVICE_KEY

        /**
         * The lock is stored as a Parcelable under DEVICE_KEY, which is the same key as
         * LockBottomBase.DEVICE_KEY.
         */
        fun newInstance(lock: Lock): SchlageLockConfigFragment {
            val fragment = SchlageLockConfigFragment()
            val bundle = Bundle()
            bundle.putParcelable(DEVICE_KEY, lock)
            fragment.arguments = bundle
            return fragment
        }
    }
}
