/*
 * Runs the Telmetia AuthAudit sequence against a Schlage lock and shows its progress in the lock
 * bottom panel. setupUI wires the buttons, resets the view and starts the sequence.
 * startInteraction builds the lock and REST settings from the application configuration and the
 * Telmetia user, then stores a new TelmetiaController in the inherited controller field. Each
 * status the controller reports is passed to a render method that updates the stepper, progress
 * bar, title and status text. Retry repeats the reset and start on a fresh controller, and the
 * lock comes from fragment arguments written by newInstance.
 */
package ai.homebase.iot.presentation.lock.fragment.splitscreen

import ai.homebase.telmetia.TelmetiaController
import ai.homebase.telmetia.domain.bluetooth.enums.Telmetia.TaskStatus
import ai.homebase.telmetia.domain.bluetooth.enums.TelmetiaSequence
import ai.homebase.telmetia.domain.bluetooth.enums.IError
import ai.homebase.telmetia.domain.bluetooth.model.RestClientConfig
import ai.homebase.telmetia.domain.bluetooth.model.SchlageLock
import ai.homebase.auxiliary.UserPreferences
import ai.homebase.auxiliary.services.ApplicationManager
import ai.homebase.iot.databinding.FragmentLockTelmetiaBottomBinding
import ai.homebase.iot.domain.model.Lock
import ai.homebase.iot.presentation.ext.getIotComponent
import ai.homebase.iot.presentation.lock.fragment.splitscreen.base.LockBottomBase
import ai.homebase.view.services.HapticService
import ai.homebase.view.ui.HBProgressBar
import ai.homebase.view.ui.HBSegmentedProgressBar
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class SchlageAuditFragment : LockBottomBase() {

    /* -------------------------------------------------
         Injected
         ------------------------------------------------- */
    @Inject
    lateinit var appManager: ApplicationManager

    @Inject
    lateinit var hapticService: HapticService

    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /* -------------------------------------------------
    Re-usable
    ------------------------------------------------- */
    private val taskSequence: TelmetiaSequence by lazy { TelmetiaSequence.AuthAudit }

    /* -------------------------------------------------
         Dagger
         ------------------------------------------------- */
    override fun setupDagger() {
        // Fills the lateinit fields. It must run before setupUI, because startInteraction reads
        // appManager, and reading a lateinit field before it is set throws.
        getIotComponent().inject(this)
    }

    override fun getTAG(): String = TAG

    /* -------------------------------------------------
         Setup UI
         ------------------------------------------------- */
    override fun setupUI() {
        super.setupUI()
        setupButtonListeners()
        // Resetting before the first start puts the initial run in the same view state as a retry.
        resetViewForRetry()
        startInteraction()
    }

    private fun setupButtonListeners() {
        // Dismissing triggers the activity's back navigation, and does nothing when the fragment
        // has no activity.
        self.buttonDismiss.setClickListener { activity?.onBackPressed() }
        self.buttonRetry.setClickListener {
            // Retry resets the view and then starts a new controller, which replaces the one held
            // in controller.
            resetViewForRetry()
            startInteraction()
        }
        self.pillErrorCode.setClickListener {
            showViewErrorDialog()
        }
    }

    /** Lock interaction, `Search` → `Connect` → `Authenticate` → `Audit` */
    private fun startInteraction() {
        // Returns without rendering anything if there is no app configuration, no Telmetia user,
        // or no context (the fragment is detached).
        val appConfiguration = appManager.appConfiguration ?: return
        val telmetiaUser = appManager.requireUser().telmetiaUser ?: return
        val context = context ?: return

        // The lock is identified by its serial number as a byte array plus its id.
        val schlageLock = SchlageLock(lock.getSerialNumberByteArray(), lock.id)

        // The REST client uses the lock API host from the app configuration and the Telmetia
        // user's id and access token.
        val config = RestClientConfig(
            hostUrl = appConfiguration.telmetiaLockApiUrl,
            userId = telmetiaUser.id,
            token = telmetiaUser.accessToken.token
        )

        controller =
            TelmetiaController()
                .init(
                    context = context,
                    schlageLock = schlageLock,
                    restClientData = config
                )
                .executeSequence(
                    sequence = taskSequence
                ) {
                    // Progress statuses are matched by equality and failures by type.
                    // Audit.Failure is checked before the general IError branch, so it goes to
                    // renderAuditFailure even if it also implements IError. Any other status is
                    // ignored.
                    when (it) {
                        TaskStatus.Search.Searching -> renderSearching()
                        TaskStatus.Connect.Connecting -> renderConnecting()
                        TaskStatus.Authenticate.Authenticating -> renderAuthenticating()
                        TaskStatus.Audit.Auditing -> renderAuditing()
                        TaskStatus.Audit.Success -> renderAuditSuccess()
                        is TaskStatus.Audit.Failure -> renderAuditFailure(it, it.sessionId)
                        is IError -> renderFailure(it, it.sessionId)
                        is TaskStatus.BleState -> renderBleState(it)
                        else -> {
                            // NOOP
                        }
                    }
                }
    }

    /* -------------------------------------------------
         Stop Status
         ------------------------------------------------- */
    private fun renderAuditSuccess() {
        // Segment Four is the last of the four steps: Search, Connect, Authenticate, Audit.
        self.stepper.setSegmentComplete(HBSegmentedProgressBar.Segment.Four)
        self.progressBar.stopSpin()
        self.progressBar.setProgressBarStyle(HBProgressBar.ProgressBarStyle.Complete)
        updateTitle("Audit complete")
        updateStatus("")
        // A double vibration tells the user the audit succeeded.
        hapticService.doDoubleVibrate()
    }

    private fun renderAuditFailure(e: TaskStatus, sessionId: String?) {
        // An audit failure is shown the same way as any other failure, with its session id.
        renderFailure(e, sessionId)
    }

    companion object {
        val TAG: String = SchlageAuditFragment::class.java.simpleName
        /**
         * The base class key is reused so the lock stored by newInstance is found under the key
         * the base class uses.
         */
        val DEVICE_KEY = LockBottomBase.DEVICE_KEY

        fun newInstance(lock: Lock): SchlageAuditFragment {
            val fragment = SchlageAuditFragment()
            val arguments = Bundle()
            // The Lock is stored as a Parcelable argument, so the fragment should be created
            // through newInstance for the lock to be present.
            arguments.putParcelable(DEVICE_KEY, lock)
            fragment.arguments = arguments
            return fragment
        }
    }
}
