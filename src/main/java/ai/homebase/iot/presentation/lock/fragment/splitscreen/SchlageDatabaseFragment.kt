/*
 * Runs a Bluetooth database transfer to a Schlage lock through a TelmetiaController and shows each
 * task status the controller reports in this bottom sheet. newInstance stores the lock and a
 * full-sync flag in the arguments, and the flag later picks which transfer sequence runs. setupUI
 * wires the buttons, resets the view and starts the interaction; Retry repeats the reset and
 * start. On success the lock's update flag is cleared, the credential lock lists are refreshed and
 * the lock is handed to the activity and to the control screen's DeviceViewModel. Database
 * failures go through renderFailure and are logged to analytics.
 */
package ai.homebase.iot.presentation.lock.fragment.splitscreen

import ai.homebase.telmetia.TelmetiaController
import ai.homebase.telmetia.domain.bluetooth.enums.Telmetia
import ai.homebase.telmetia.domain.bluetooth.enums.TelmetiaSequence
import ai.homebase.telmetia.domain.bluetooth.enums.IError
import ai.homebase.telmetia.domain.bluetooth.model.RestClientConfig
import ai.homebase.telmetia.domain.bluetooth.model.SchlageLock
import ai.homebase.auxiliary.HBAnalytics
import ai.homebase.auxiliary.UserPreferences
import ai.homebase.auxiliary.extensions.android.getFragment
import ai.homebase.auxiliary.services.ApplicationManager
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.uc.UpdateTelmetiaCredentialInfo
import ai.homebase.iot.R
import ai.homebase.iot.domain.model.Lock
import ai.homebase.iot.presentation.device.vm.DeviceViewModel
import ai.homebase.iot.presentation.ext.getIotComponent
import ai.homebase.iot.presentation.lock.fragment.SchlageLockControlFragment
import ai.homebase.iot.presentation.lock.fragment.splitscreen.base.LockBottomBase
import ai.homebase.iot.presentation.lock.vm.BLECredentialVM
import ai.homebase.iot.presentation.nav.DeviceNav
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible
import ai.homebase.view.services.HapticService
import ai.homebase.view.ui.HBProgressBar
import ai.homebase.view.ui.HBSegmentedProgressBar

import android.os.Build
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

class SchlageDatabaseFragment : LockBottomBase() {
    companion object {
        val TAG: String = SchlageDatabaseFragment::class.java.simpleName
        val DEVICE_KEY: String = LockBottomBase.DEVICE_KEY
        /**
         * The key is built from TAG, so it reads "SchlageDatabaseFragment:FULL_SYNC".
         */
        val FULL_SYNC = "${TAG}:FULL_SYNC"

        /**
         * fullSync defaults to true, so callers that omit it get the full transfer sequence.
         */
        fun newInstance(
            lock: Lock,
            fullSync: Boolean = true,
        ) = SchlageDatabaseFragment().apply {
            arguments =
                Bundle().apply {
                    putParcelable(DEVICE_KEY, lock)
                    putBoolean(FULL_SYNC, fullSync)
                }
        }
    }

    @Inject lateinit var appManager: ApplicationManager

    @Inject lateinit var hapticService: HapticService

    @Inject lateinit var updateCredentialInfo: UpdateTelmetiaCredentialInfo

    @Inject lateinit var userPreferences: UserPreferences

    @Inject lateinit var userRoleService: UserRoleService

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * This is lazy so it reads the arguments only when first used. true selects
     * AuthDatabaseTransferWithConfig and false selects AuthDatabaseTransferUpdateWithConfig.
     */
    private val taskSequence: TelmetiaSequence by lazy {
        if (isFullSync) {
            TelmetiaSequence.AuthDatabaseTransferWithConfig
        } else {
            TelmetiaSequence.AuthDatabaseTransferUpdateWithConfig
        }
    }

    /**
     * Scopes the ViewModel to the fragment tagged SchlageLockControlFragment.TAG, so a successful
     * sync updates that screen's model. If the fragment is not found on first read, null is cached
     * and later updates are skipped.
     */
    private val deviceViewModel: DeviceViewModel? by lazy {
        getFragment(SchlageLockControlFragment.TAG)?.let {
            return@lazy ViewModelProvider(it).get(DeviceViewModel::class.java)
        }
    }

    /**
     * Throws if the arguments are missing or have no FULL_SYNC entry, so build this fragment
     * through newInstance.
     */
    private val isFullSync: Boolean by lazy { requireNotNull(arguments)[FULL_SYNC] as Boolean }

    /**
     * Scoped to the activity, so it is shared with other fragments there. If the fragment is
     * detached on first read, null is cached.
     */
    private val bleCredentialVM: BLECredentialVM? by lazy {
        activity?.let { ViewModelProvider(it).get(BLECredentialVM::class.java) }
    }

    override fun getTAG(): String =
        SchlageEngageFragment.TAG

    override fun setupDagger() = getIotComponent().inject(this)

    /**
     * Order matters here: the listeners and the reset view must be in place before the first
     * status callback arrives.
     */
    override fun setupUI() {
        super.setupUI()

        self.ivType.gone() // icon needs to go
        setupButtonListeners()
        resetViewForRetry()
        startInteraction()
    }

    private fun setupButtonListeners() {
        self.buttonDismiss.setClickListener {
            activity?.onBackPressed()
        }
        // Resets the view before starting again, and startInteraction replaces the previous
        // controller.
        self.buttonRetry.setClickListener {
            resetViewForRetry()
            startInteraction()
        }
        self.pillErrorCode.setClickListener {
            showViewErrorDialog()
        }
    }

    /**
     * Returns without rendering anything if there is no app configuration or Telmetia user, or if
     * the fragment is detached. Each call replaces controller with a new one.
     */
    private fun startInteraction() {
        val config = appManager.appConfiguration ?: return
        val user = appManager.requireUser()
        val telmetiaUser = user.telmetiaUser ?: return
        val context = this.context ?: return
        // The callback maps each status to a renderer, and statuses that are not listed fall
        // through the else branch and do nothing. Because SyncProgress and Failure are checked
        // before IError, a Failure that also implements IError still goes to
        // renderDatabaseSyncFailure.
        controller =
            TelmetiaController()
                .init(
                    context, SchlageLock(
                        lock.getSerialNumberByteArray(),
                        lock.id,
                    ),
                    RestClientConfig(
                        config.telmetiaLockApiUrl,
                        telmetiaUser.id,
                        telmetiaUser.accessToken.token,
                    ),
                )
                .executeSequence(taskSequence) { state ->
                    when (state) {
                        Telmetia.TaskStatus.Search.Searching -> renderSearching()
                        Telmetia.TaskStatus.Connect.Connecting -> renderConnecting()
                        Telmetia.TaskStatus.Authenticate.Authenticating -> renderAuthenticating()
                        Telmetia.TaskStatus.DatabaseSync.FullDatabaseSync -> renderFullSync()
                        Telmetia.TaskStatus.DatabaseSync.PartialDatabaseSync -> renderPartialSync()
                        Telmetia.TaskStatus.DatabaseSync.Success -> renderDatabaseSyncSuccess()
                        is Telmetia.TaskStatus.DatabaseSync.SyncProgress -> renderDatabaseProgress(state)
                        is Telmetia.TaskStatus.DatabaseSync.Failure -> renderDatabaseSyncFailure(state, state.sessionId)
                        is IError -> renderFailure(state, state.sessionId)
                        is Telmetia.TaskStatus.BleState -> renderBleState(state)
                        else -> {}
                    }
                }
    }

    private fun renderDatabaseProgress(state: Telmetia.TaskStatus.DatabaseSync.SyncProgress) {
        self.progressBarHorizontal.visible()
        self.stepper.gone()
        // toFloat avoids integer division. For example, current 3 and total 8 gives 0.375 × 100 =
        // 37.5, which truncates to 37. A total of 0 gives Infinity, which toInt turns into
        // Int.MAX_VALUE, or NaN when current is also 0, which turns into 0.
        val progress = ((state.current.toFloat() / state.total) * 100).toInt()
        // setProgress(int, boolean), the animated form, is only available from API 24 (N). Older
        // devices use the plain setter instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            self.progressBarHorizontal.setProgress(
                progress,
                true,
            )
        } else {
            self.progressBarHorizontal.progress = progress
        }
    }

    private fun renderDatabaseSyncSuccess() {
        self.progressBar.stopSpin()
        self.progressBar.setProgressBarStyle(HBProgressBar.ProgressBarStyle.Complete)
        self.progressBarHorizontal.gone()
        // Segment Four is the step marked complete when the sync succeeds.
        self.stepper.setSegmentComplete(HBSegmentedProgressBar.Segment.Four)
        updateTitle(getString(R.string.engage_database_success_title))
        updateStatus(getString(R.string.engage_database_success_message))
        hapticService.doDoubleVibrate()
        // The flag is cleared before the lock is saved and passed to the ViewModel, so both
        // receive the updated value.
        lock.setUpdatedRequired(false)
        // Refreshes the lock list for every Telmetia user, not only the current one.
        userRoleService.getAllTelmetiaUsers().forEach {
            updateCredentialInfo.updateLockList(it)
        }
        (activity as? DeviceNav)?.saveDevice(lock)
        deviceViewModel?.setUpdatedDevice(lock)
        self.progressBarHorizontal.gone()
        HBAnalytics.Lock.Schlage.onDatabaseSync(true, false)
    }

    private fun renderDatabaseSyncFailure(
        state: Telmetia.TaskStatus,
        sessionId: String?,
    ) {
        // Reuses the generic failure rendering, then also hides the horizontal progress bar.
        renderFailure(state, sessionId)
        self.progressBarHorizontal.gone()
        // The failure path passes false as the first argument, where the success path passes true.
        HBAnalytics.Lock.Schlage.onDatabaseSync(false, false)
    }
}
