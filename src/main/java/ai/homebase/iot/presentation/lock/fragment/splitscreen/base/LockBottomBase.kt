/*
 * Abstract bottom panel for a lock operation shown in a split screen. It reads the lock and its
 * origin screen from the fragment arguments and drives a title switcher, a description switcher, a
 * three-segment stepper, a progress bar, an error pill and a retry button as a
 * `TelmetiaController` reports progress. Most view updates are posted with `launchWhenResumed` and
 * skip work when the fragment has no context. `renderFailure` stores `errorSessionId`, which
 * `showViewErrorDialog` later reads. `resetViewForRetry` undoes what the failure path shows. Back
 * press, failures and Bluetooth state changes all terminate the controller.
 */
package ai.homebase.iot.presentation.lock.fragment.splitscreen.base

import ai.homebase.telmetia.TelmetiaController
import ai.homebase.telmetia.domain.bluetooth.enums.Telmetia
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.ui.base.SplitScreenFragment
import ai.homebase.essential.delayAction
import ai.homebase.essential.util.Logger
import ai.homebase.iot.R
import ai.homebase.iot.databinding.FragmentLockTelmetiaBottomBinding
import ai.homebase.iot.domain.model.Lock
import ai.homebase.iot.presentation.lock.LockNav
import ai.homebase.iot.presentation.lock.fragment.splitscreen.WifiEngageFragment
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.setVisible
import ai.homebase.view.ext.visible
import ai.homebase.view.services.ClipboardService
import ai.homebase.view.services.ConstraintAnimationUtil
import ai.homebase.view.ui.HBProgressBar
import ai.homebase.view.ui.HBSegmentedProgressBar

import android.app.AlertDialog
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.transition.Slide

import kotlinx.coroutines.Job

abstract class LockBottomBase : SplitScreenFragment<BaseVM, FragmentLockTelmetiaBottomBinding>() {

    companion object {
        /**
         * Taken from this base class, so it stays the same for every subclass and keeps
         * `DEVICE_KEY` stable.
         */
        val TAG: String = LockBottomBase::class.java.simpleName
        val DEVICE_KEY = "$TAG:DEVICE"
        val ORIGIN = "ORIGIN"
    }

    /**
     * Kept so that a back press can cancel the pending auto-dismiss before it calls
     * `onBackPressed` a second time.
     */
    private var autoDismissJob: Job? = null
    /**
     * Set by `renderFailure`, or set to null there when no session is given, and read by
     * `showViewErrorDialog` for its message, copy and support actions.
     */
    protected var errorSessionId: String? = null
    protected var controller: TelmetiaController? = null

    /**
     * Resolved on first access; `requireArguments` throws if the fragment has no arguments, and
     * the cast fails if the entry is absent or not a `String`.
     */
    protected val screen: String by lazy {
        requireArguments().get(ORIGIN) as String
    }

    /**
     * Resolved on first access; the cast fails if the arguments hold no `Lock` under `DEVICE_KEY`.
     */
    val lock: Lock by lazy {
        requireArguments().get(DEVICE_KEY) as Lock
    }

    override fun getViewModelClass(): Class<BaseVM> = BaseVM::class.java

    override fun getContentView(): Int = R.layout.fragment_lock_telmetia_bottom

    /**
     * Both switchers need a view factory before any `setText` or `setCurrentText` call, so this
     * runs once the lifecycle reaches CREATED. Each new text slides out to the left and in from
     * the right.
     */
    override fun setupUI() {
        lifecycleScope.launchWhenCreated {
            self.textViewLockDescription
                .setFactory {
                    TextView(
                        context,
                        null,
                        0,
                        ai.homebase.view.R.style.Homebase_TextView_Body_Small_Light
                    ).apply {
                        textAlignment = View.TEXT_ALIGNMENT_CENTER
                    }
                }

            self.textViewLockTitle
                .setFactory {
                    TextView(
                        context,
                        null,
                        0,
                        ai.homebase.view.R.style.Homebase_TextView_Header_Bold
                    ).apply {
                        textAlignment = View.TEXT_ALIGNMENT_CENTER

                    }
                }
            self.textViewLockDescription.outAnimation =
                AnimationUtils.loadAnimation(context, ai.homebase.essential.R.anim.slide_to_left)
            self.textViewLockDescription.inAnimation =
                AnimationUtils.loadAnimation(context, ai.homebase.essential.R.anim.slide_from_right)

            self.textViewLockTitle.outAnimation =
                AnimationUtils.loadAnimation(context, ai.homebase.essential.R.anim.slide_to_left)
            self.textViewLockTitle.inAnimation =
                AnimationUtils.loadAnimation(context, ai.homebase.essential.R.anim.slide_from_right)
        }
    }

    /**
     * Stops the device session and the pending auto-dismiss once the user leaves by back press.
     */
    override fun onChildBackPress() {
        super.onChildBackPress()
        controller?.terminate()
        autoDismissJob?.cancel()
    }

    /**
     * Slides the retry button in from the start edge over 250 ms; `hideRetryButton` uses the end
     * edge.
     */
    protected fun showRetryButton() {
        lifecycleScope.launchWhenResumed {
            context ?: return@launchWhenResumed
            val slide = Slide(Gravity.START)
            slide.duration = 250
            ConstraintAnimationUtil(self.constraintLayoutButtons, slide)
                .setVisibility(
                    self.buttonRetry.id,
                    View.VISIBLE
                )
                .apply()
        }
    }

    protected fun hideRetryButton() {
        lifecycleScope.launchWhenResumed {
            context ?: return@launchWhenResumed
            val slide = Slide(Gravity.END)
            slide.duration = 250
            ConstraintAnimationUtil(self.constraintLayoutButtons, slide)
                .setVisibility(
                    self.buttonRetry.id,
                    View.GONE
                )
                .apply()
        }
    }

    /**
     * Undoes what `renderFailure` shows: a neutral title, the lock name, the pill hidden, a
     * light-blue bar, a cleared stepper and the retry button hidden. `setCurrentText` swaps the
     * text without the slide animations.
     */
    protected fun resetViewForRetry() {
        lifecycleScope.launchWhenResumed {
            context ?: return@launchWhenResumed

            // The subclass type picks the title: `WifiEngageFragment` shows `unlocking_door`, and
            // every other subclass shows `engage_intro_title`.
            when (this@LockBottomBase) {
                is WifiEngageFragment ->  self.textViewLockTitle.setCurrentText(getString(R.string.unlocking_door))
                else ->  self.textViewLockTitle.setCurrentText(getString(R.string.engage_intro_title))
            }

            self.textViewLockDescription.setCurrentText(lock.name)
            self.textViewLockDescription.visible()
            self.pillErrorCode.gone()
            self.progressBar
                .setProgressBarStyle(HBProgressBar.ProgressBarStyle.LightBlue)
            self.stepper.resetAllSegmentsImmediate()
            // The horizontal bar is zeroed before it is hidden so that a later show starts from
            // empty.
            self.progressBarHorizontal.progress = 0
            self.progressBarHorizontal.gone()
            hideRetryButton()
        }
    }

    protected fun updateStatus(newText: String) {
        lifecycleScope.launchWhenResumed {
            context ?: return@launchWhenResumed
            self.textViewLockDescription.setText(newText)
        }
    }

    /**
     * Launches a coroutine that calls the `String` overload, which launches a second resumed
     * coroutine for the actual text change.
     */
    protected fun updateStatus(stringId: Int) {
        lifecycleScope.launchWhenResumed {
            context ?: return@launchWhenResumed
            updateStatus(getString(stringId))
        }
    }

    protected fun updateTitle(newText: String) {
        lifecycleScope.launchWhenResumed {
            context ?: return@launchWhenResumed
            self.textViewLockTitle.setText(newText)
        }
    }

    /**
     * Unlike the other update helpers, this checks context straight away because `getString` runs
     * before any coroutine is launched.
     */
    protected fun updateTitle(stringId: Int) {
        context ?: return
        updateTitle(getString(stringId))
    }

    /**
     * After `delayAction` waits 10000, pops the screen through the activity, but only while the
     * fragment is still visible and not detached. Any exception is logged as a breadcrumb and not
     * rethrown.
     */
    protected fun autoDismissStart() {
        autoDismissJob = delayAction(10000) {
            context ?: return@delayAction
            try {
                if (isVisible && !isDetached) {
                    activity?.onBackPressed()
                }
            } catch (e: Exception) {
                Logger.leaveBreadcrumb(e.message)
            }
        }
    }

    /**
     * Each `setStatus…` method uses the same pattern: an error-styled bar, a title, and a status
     * line through `updateStatus`.
     */
    protected fun setStatusRequiresBluetooth() {
        lifecycleScope.launchWhenResumed {
            context ?: return@launchWhenResumed
            self.progressBar.setProgressBarStyle(HBProgressBar.ProgressBarStyle.Error)
            self.textViewLockTitle.setText(getString(R.string.bluetooth_required))
            updateStatus(getString(R.string.enable_bluetooth_to_engage))
        }
    }

    protected fun setStatusRequiresLocation() {
        lifecycleScope.launchWhenResumed {
            context ?: return@launchWhenResumed
            self.progressBar.setProgressBarStyle(HBProgressBar.ProgressBarStyle.Error)
            self.textViewLockTitle.setText(getString(R.string.location_services_required))
            updateStatus(getString(R.string.enable_location_services))
        }
    }

    protected fun setStatusRequiresBluetoothEnabled() {
        lifecycleScope.launchWhenResumed {
            context ?: return@launchWhenResumed
            self.progressBar.setProgressBarStyle(HBProgressBar.ProgressBarStyle.Error)
            self.textViewLockTitle.setText(getString(R.string.bluetooth_required))
            updateStatus(getString(R.string.phone_does_not_support_bluetooth))
        }
    }

    protected fun setStatusTelmetiaUserInvalid() {
        lifecycleScope.launchWhenResumed {
            context ?: return@launchWhenResumed
            self.progressBar.setProgressBarStyle(HBProgressBar.ProgressBarStyle.Error)
            self.textViewLockTitle.setText(getString(R.string.user_invalid))
            updateStatus(getString(R.string.user_invalid_error))
        }
    }

    protected fun setStatusInvalidSerialNumber() {
        lifecycleScope.launchWhenResumed {
            context ?: return@launchWhenResumed
            self.progressBar.setProgressBarStyle(HBProgressBar.ProgressBarStyle.Error)
            self.textViewLockTitle.setText(getString(R.string.something_went_wrong))
            updateStatus(getString(R.string.lock_invalid_sn))
        }
    }

    protected fun renderStayNearLock() {
        lifecycleScope.launchWhenResumed {
            context ?: return@launchWhenResumed
            updateTitle(R.string.engage_intro_title)
        }
    }

    fun renderSearching() { }

    /**
     * Maps four BLE states to a title and a status line, where an empty string clears the
     * description. Other states change no text. The controller is terminated for every state,
     * including the unmatched ones.
     */
    fun renderBleState(state: Telmetia.TaskStatus.BleState) {
        lifecycleScope.launchWhenResumed {
            when (state) {
                Telmetia.TaskStatus.BleState.BluetoothNotAvailable -> {
                    updateTitle(getString(R.string.bluetooth_not_available_msg))
                    updateStatus("")
                }
                Telmetia.TaskStatus.BleState.LocationServiceNotEnabled -> {
                    updateTitle(getString(R.string.location_service_not_enabled_msg))
                    updateStatus(getString(R.string.location_service_not_enabled_status_msg))
                }
                Telmetia.TaskStatus.BleState.LocationPermissionNotGranted -> {
                    updateTitle(getString(R.string.location_permission_not_granted_msg))
                    updateStatus("")
                }
                Telmetia.TaskStatus.BleState.BluetoothServiceNotEnabled -> {
                    updateTitle(getString(R.string.bluetooth_service_not_enabled_msg))
                    updateStatus(getString(R.string.bluetooth_service_not_enabled_status_msg))
                }
                else -> {}
            }
            controller?.terminate()
        }
    }

    /**
     * The stepper moves through segment One while connecting, Two while authenticating, and Three
     * for each later phase.
     */
    fun renderConnecting() {
        lifecycleScope.launchWhenResumed {
            self.stepper.setSegmentComplete(
                HBSegmentedProgressBar.Segment.One
            )
            updateTitle("Connecting")
        }
    }

    fun renderAuthenticating() {
        lifecycleScope.launchWhenResumed {
            self.stepper.setSegmentComplete(
                HBSegmentedProgressBar.Segment.Two
            )
            updateTitle("Authenticating")
        }
    }

    /**
     * Auditing, engaging, fetching configuration and both sync phases all mark segment Three, and
     * only the title tells them apart.
     */
    protected fun renderAuditing() {
        lifecycleScope.launchWhenResumed {
            self.stepper.setSegmentComplete(
                HBSegmentedProgressBar.Segment.Three
            )
            updateTitle("Auditing")
        }
    }

    fun renderEngaging() {
        lifecycleScope.launchWhenResumed {
            self.stepper.setSegmentComplete(
                HBSegmentedProgressBar.Segment.Three
            )
            updateTitle("Engaging")
        }
    }

    protected fun renderFetchingConfiguration() {
        lifecycleScope.launchWhenResumed {
            self.stepper.setSegmentComplete(
                HBSegmentedProgressBar.Segment.Three
            )
            updateTitle("Fetching configuration")
        }
    }

    protected fun renderPartialSync() {
        lifecycleScope.launchWhenResumed {
            self.stepper.setSegmentComplete(
                HBSegmentedProgressBar.Segment.Three
            )
            updateTitle("Updating key access")
        }
    }

    protected fun renderFullSync() {
        lifecycleScope.launchWhenResumed {
            self.stepper.setSegmentComplete(
                HBSegmentedProgressBar.Segment.Three
            )
            updateTitle("Performing lock maintenance")
        }
    }

    /**
     * With the default `skipConfigFailure = true`, a `FetchConfiguration.Failure` changes nothing
     * on screen and leaves the controller running.
     */
    protected fun renderFailure(
        status: Telmetia.TaskStatus,
        sessionId: String?,
        skipConfigFailure: Boolean = true
    ) {
        lifecycleScope.launchWhenResumed {
            context ?: return@launchWhenResumed

            if (skipConfigFailure && status is Telmetia.TaskStatus.FetchConfiguration.Failure) {
                return@launchWhenResumed
            }

            updateTitle(getString(R.string.something_went_wrong))

            // Example: `sessionId = null` with a `Search` status leaves the description visible
            // with `failed_to_find_device`. A non-null id hides the description, shows the pill,
            // and writes the id into the description text.
            errorSessionId = sessionId
            self.textViewLockDescription.setVisible(sessionId == null)
            self.pillErrorCode.setVisible(sessionId != null)

            // The factory-reset and construction-mode cases are tested before the general
            // `Connect` case, so if they also match `Connect`, their specific message wins.
            // Unlisted statuses give an empty description.
            val phaseDescription = when (status) {
                is Telmetia.TaskStatus.Search -> getString(R.string.failed_to_find_device)
                is Telmetia.TaskStatus.Connect.DeviceFactoryReset -> getString(R.string.device_fdr_message)
                is Telmetia.TaskStatus.Connect.ConstructionMode -> getString(R.string.device_construction_mode_message)
                is Telmetia.TaskStatus.Connect -> getString(R.string.failed_to_connect_to_device)
                is Telmetia.TaskStatus.Authenticate -> getString(R.string.failed_to_authenticate_with_device)
                else -> ""
            }
            updateStatus(sessionId ?: phaseDescription)

            // Ends the session, freezes the spinner in the error style, and then offers a retry.
            controller?.terminate()
            self.progressBar.stopSpin()
            self.progressBar.setProgressBarStyle(HBProgressBar.ProgressBarStyle.Error)

            showRetryButton()
        }
    }

    /**
     * Shows the stored session id. Copy only acts when an id exists. Send to support passes the
     * formatted id, or an empty string, to the activity, and only if the activity implements
     * `LockNav`.
     */
    protected fun showViewErrorDialog() {
        lifecycleScope.launchWhenResumed {
            AlertDialog.Builder(
                context,
                ai.homebase.auxiliary.R.style.Homebase_Theme_AlertDialog
            )
                .setTitle(getString(R.string.error_code))
                .setMessage(String.format(getString(R.string.formatted_engage_error_code), errorSessionId))
                .setPositiveButton(R.string.done) { _, _ -> }
                .setNegativeButton(
                    R.string.copy_error_code
                ) { _, _ ->
                    errorSessionId?.let { text ->
                        ClipboardService.saveToClipboard(
                            requireContext(),
                            getString(R.string.homebase_engage_error),
                            text
                        )
                    }
                }
                .setNeutralButton(
                    R.string.send_to_support
                ) { _, _ ->
                    val error = errorSessionId?.let {
                        String.format(getString(R.string.formatted_engage_error_code), it)
                    } ?: ""
                    (activity as? LockNav)?.onIntercomWithError(error)
                }
                .show()
        }
    }

}
