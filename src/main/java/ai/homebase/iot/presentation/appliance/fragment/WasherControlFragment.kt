/*
 * Displays an LG washer (a main drum plus an optional mini washer) and lets the user drive it,
 * while WasherControlPresenter holds the logic and calls back into the IWasherControl methods
 * here. setupUI reads the washer that newInstance stored, initialises the presenter with the
 * device service and current user, and wires pull-to-refresh to re-fetch through DeviceViewModel
 * and re-initialise the presenter. onResume and onPause forward to the presenter and subscribe or
 * unsubscribe channels as a matched pair. The presenter's callbacks set the status text, action
 * button style and time-remaining row, and many of them return early when the fragment has no
 * context. Navigation, banners and toolbar changes go through the hosting activity cast to
 * DeviceNav, FragmentNavMap, ToolbarMap, TitleMap or SnackBarMap.
 */
package ai.homebase.iot.presentation.appliance.fragment

import ai.homebase.auxiliary.domain.model.Building
import ai.homebase.auxiliary.extensions.android.subscribeToChannels
import ai.homebase.auxiliary.extensions.android.unsubscribeFromChannels
import ai.homebase.auxiliary.network.api.DeviceService
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.base.appManager
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.ui.mappers.TitleMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.iot.R
import ai.homebase.iot.databinding.FragmentWasherControlBinding
import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.domain.model.LgWasher
import ai.homebase.iot.domain.model.LgWasher.WasherProperties.WasherModule
import ai.homebase.iot.presentation.appliance.LGRemoteBottomFragment
import ai.homebase.iot.presentation.appliance.presenter.WasherControlPresenter
import ai.homebase.iot.presentation.device.vm.DeviceViewModel
import ai.homebase.iot.presentation.ext.getIotComponent
import ai.homebase.iot.presentation.nav.DeviceNav
import ai.homebase.view.services.ConstraintAnimationUtil

import android.app.AlertDialog
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import java.util.Locale

import javax.inject.Inject

class WasherControlFragment : BaseFragment<DeviceViewModel, FragmentWasherControlBinding>(), IWasherControl {

    companion object {

        private const val TAG: String = "WasherControlFragment"

        fun getTAG(): String {
            return TAG
        }

        /**
         * Built from TAG, so the key is "WasherControlFragment:WASHER".
         */
        internal const val DEVICE_KEY = "$TAG:WASHER"

        /**
         * The only place shown that fills the arguments. setupUI calls requireArguments() and
         * casts the value, so a fragment created without this factory fails in setupUI.
         */
        fun newInstance(washer: LgWasher): WasherControlFragment {
            return WasherControlFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(DEVICE_KEY, washer)
                }
            }
        }

    }

    /**
     * Set once in setupUI from the arguments. Its id drives pull-to-refresh and its buildingId
     * picks the toolbar title, so both depend on setupUI having run first.
     */
    private lateinit var device: Device

    @Inject
    lateinit var deviceService: DeviceService
    @Inject
    lateinit var userRoleService: UserRoleService

    override fun getTAG(): String =
        Companion.TAG

    override fun setupDagger() {
        getIotComponent().inject(this)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun setupViewModel(): Boolean {
        viewModel = ViewModelProvider(this, viewModelFactory).get(DeviceViewModel::class.java)
        return true
    }

    override fun getViewModelClass() = DeviceViewModel::class.java

    /**
     * Created with the fragment as its view but unusable until init is called in setupUI.
     */
    val mPresenter = WasherControlPresenter(this)

    override fun getContentView() = R.layout.fragment_washer_control

    override fun setupUI() {
        // The stored parcelable is cast both to Device and to LgWasher, so it must satisfy both
        // types or a ClassCastException is thrown here.
        device = requireArguments().get(DEVICE_KEY) as Device
        mPresenter.init(requireArguments().get(DEVICE_KEY) as LgWasher, deviceService, appManager.requireUser())

        // The user is read again on every pull, and the spinner is cleared in the callback whether
        // or not the refresh succeeded. A null result only shows an error banner and leaves the
        // presenter on its previous washer.
        self.swipeRefresh.setOnRefreshListener {
            val user = appManager.requireUser()
            viewModel.refreshDevice(device.id, user.actorId, user.actorType) { device ->
                self.swipeRefresh.isRefreshing = false
                if (device == null) {
                    (activity as? SnackBarMap)?.displayTopBanner(
                        getString(R.string.failed_to_update_device),
                        true
                    )
                } else {
                    // On a successful refresh the presenter is re-initialised from the refreshed
                    // washer passed to this callback.
                    mPresenter.init(
                        device as LgWasher,
                        deviceService,
                        user
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs after super so the fragment is fully resumed before the presenter starts pushing
        // view updates. The subscription made here is undone by the matching call in onPause.
        mPresenter.onResume()
        subscribeToChannels()
    }

    override fun onPause() {
        super.onPause()
        mPresenter.onPause()
        unsubscribeFromChannels()
    }

    /**
     * Does nothing when detached or when no app configuration is loaded. Otherwise the host must
     * implement DeviceNav, or the cast throws.
     */
    override fun onDeviceHelpSelected() {
        val activity = activity ?: return
        val appConfiguration = appManager.appConfiguration ?: return
        (activity as DeviceNav).onDeviceFAQSelected(appConfiguration.faqs.homebaseWasherFaqUrl)
    }

    override fun showActivityLog(device: Device) {
        ((activity ?: return) as DeviceNav).showActivityLog(device)
    }

    override fun showCreateMaintenance(device: Device) {
        ((activity ?: return) as DeviceNav).reportProblem()
    }

    override fun setupListeners() {
        // With remote control disabled, the button opens the bottom sheet that explains how to
        // enable it instead of sending a command. "main" selects the large drum, while the mini
        // dialogs pass "mini".
        self.actionButton.setClickListener {
            if (!mPresenter.isRemoteEnabled) {
                val sheet = LGRemoteBottomFragment.newInstance()
                (activity as? FragmentNavMap)?.startMenuFragment(
                    sheet,
                    LGRemoteBottomFragment.getTAG()
                )
            } else {
                mPresenter.onStartStopWasherCycle("main")
            }
        }
        self.buttonPowerOff.setOnClickListener { mPresenter.onPowerOff() }
        self.textViewActivityLog.setOnClickListener { mPresenter.onActivityLogSelected() }
        self.textViewReportIssue.setOnClickListener { mPresenter.onReportAProblem() }
        self.constraintMiniWasher.setOnClickListener { mPresenter.onMiniWasherSelected() }
        // Unlike the action button's safe cast, this hard cast throws if the host activity is not
        // a FragmentNavMap.
        self.constraintHowToEnableRemote.setOnClickListener {
            ((activity ?: return@setOnClickListener) as FragmentNavMap)
                .startMenuFragment(
                    LGRemoteBottomFragment.newInstance(),
                    LGRemoteBottomFragment.getTAG()
                )
        }
    }

    override fun updateParentSettings() {
        val activity = activity ?: return
        // listOfNotNull gives zero or one building, so the loop only checks whether the tenant's
        // own building matches the device. For example, if the tenant's building id and
        // device.buildingId are both 7, that building's name becomes the title. If the device is
        // in building 9, or the tenant has no building, the generic washer string is used.
        val buildings = listOfNotNull(userRoleService.requireTenant().building)

        // Title is the name of the tenant's building if the device belongs to it
        var building: Building? = null
        for (b in buildings) {
            if (b.id == device.buildingId) {
                building = b
                break
            }
        }

        val title = building?.buildingName ?: getString(R.string.appliance_washer)

        (activity as ToolbarMap).setOptionsMenu(R.menu.menu_device_help)
        (activity as TitleMap).setViewTitle(title)
        (activity as ToolbarMap).setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_back)

    }

    override fun setDeviceName(name: String) {
        self.textViewDeviceName.text = name
    }

    override fun setupDeviceViews(isOn: Boolean, isRemoteEnabled: Boolean) {
        // Only dims the button and never restores it here. refreshWasherView then animates the
        // alpha to 0.3 when off or 1 when on.
        if (!isRemoteEnabled) {
            self.actionButton.alpha = 0.5f
        }
        refreshWasherView(isOn = isOn, isRemoteEnabled = isRemoteEnabled)
    }

    override fun setWasherStateInProgress(
        washer: WasherModule,
        timeRemaining: String,
        timeComplete: String
    ) {

        // Guards on the theme as well as the context, so a detached fragment skips the update
        // instead of failing in getString.
        if (context?.theme == null) return

        // Joins four parts with spaces: the in-progress label, a dot separator, the end-time label
        // and timeComplete as supplied by the presenter.
        self.textViewDeviceStatus.text = String.format(
            Locale.getDefault(),
            "%s %s %s %s",
            getString(R.string.appliance_in_progress_state),
            getString(R.string.single_dot),
            getString(R.string.end_time),
            timeComplete
        )

        // Light style plus spinning background marks a running cycle, and setCycleButtonDefault
        // and the paused state undo both.
        self.actionButton.setStyleLight()
        self.actionButton.startBackgroundSpin()
        self.actionButton.setButtonText(this.getString(R.string.stop_cycle))

        // The remaining label is lower-cased for the current locale, so a timeRemaining of "25
        // min" reads as that value followed by the lower-case word.
        self.textViewDeviceTimeRemaining.text = String.format(
            Locale.getDefault(), "%s %s",
            timeRemaining,
            getString(R.string.remaining).lowercase(Locale.getDefault())
        )


        // Only animates when the row is hidden, so repeated progress updates don't restart the
        // transition.
        if (self.constraintDeviceTimeRemaining.visibility != View.VISIBLE) {
            ConstraintAnimationUtil(self.constraintParent).setVisibility(R.id.constraintDeviceTimeRemaining, View.VISIBLE).apply()
        }
    }

    override fun setWasherStatePaused(
        washer: WasherModule,
        timeRemaining: String,
        timeComplete: String
    ) {
        if (context == null) return

        self.textViewDeviceStatus.text = getString(R.string.appliance_paused_state)
        self.actionButton.setStyleDark()
        self.actionButton.stopBackgroundSpin()
        self.actionButton.setButtonText(getString(R.string.start_cycle))
        // The time-remaining row's visibility is left as it was, so a pause after a running cycle
        // keeps the row shown with the frozen time.
        self.textViewDeviceTimeRemaining.text = String.format(
            Locale.getDefault(), "%s %s",
            timeRemaining,
            getString(R.string.remaining).lowercase(Locale.getDefault())
        )
    }

    override fun setWasherState(state: String) {

        if (context == null) return

        // Any state outside the six known strings, including a null-like or new value, falls back
        // to the stand-by label.
        val textStatus = when(state) {
            "STANDBY" -> getString(R.string.appliance_stand_by_state)
            "IN_PROGRESS" -> getString(R.string.appliance_in_progress_state)
            "PAUSED" -> getString(R.string.appliance_paused_state)
            "ERROR" -> getString(R.string.appliance_error_state)
            "SLEEP" -> getString(R.string.appliance_sleep_state)
            "COMPLETED" -> getString(R.string.appliance_complete_state)
            else -> getString(R.string.appliance_stand_by_state)
        }

        self.textViewDeviceStatus.text = textStatus
        // Every plain state, including "IN_PROGRESS", resets the button to start and hides the
        // time-remaining row. Only setWasherStateInProgress shows the running look.
        setCycleButtonDefault()
    }

    private fun setCycleButtonDefault() {
        self.actionButton.setButtonText(getString(R.string.appliance_start_cycle))
        self.actionButton.setStyleDark()
        self.actionButton.stopBackgroundSpin()
        // Rebuilt on each call and applied at once, animating the row out of constraintParent.
        ConstraintAnimationUtil(self.constraintParent).setVisibility(R.id.constraintDeviceTimeRemaining, View.GONE).apply()
    }

    override fun setMiniStateInProgress(mini: WasherModule, timeComplete: String) {
        if (context == null) return

        // Same four-part layout as the main drum's in-progress status, written to the mini
        // washer's own status view.
        self.textViewMiniWasherStatus.text = String.format(Locale.getDefault(),
            "%s %s %s %s",
            getString(R.string.appliance_in_progress_state),
            getString(R.string.single_dot),
            getString(R.string.end_time),
            timeComplete
        )
    }

    override fun setMiniStateStandBy() {
        if (context == null) return

        self.textViewMiniWasherStatus.text = getString(R.string.appliance_stand_by_state)
    }

    override fun setMiniStateComplete() {
        if (context == null) return

        self.textViewMiniWasherStatus.text = getString(R.string.appliance_complete_state)
    }

    override fun hideMini() {
        if (context == null) return

        self.constraintMiniWasher.visibility = View.GONE
    }


    /**
     * Shared by setupDeviceViews and the presenter. The off branch hides the time, connection
     * banner and power button, dims the action button, stops any spin or loading, hides the mini
     * status and shows a power-off banner. The on branch restores the mini status, power button
     * and full alpha but leaves the status text to the state callbacks.
     */
    override fun refreshWasherView(isOn: Boolean, isRemoteEnabled: Boolean) {
        if (context == null) return

        if (!isOn) {
            self.textViewDeviceStatus.text = getString(R.string.appliance_offline_status)
            ConstraintAnimationUtil(self.constraintParent)
                    .setVisibility(R.id.constraintDeviceTimeRemaining, View.GONE)
                    .setVisibility(R.id.textViewConnectionBanner, View.GONE)
                    .setVisibility(R.id.buttonPowerOff, View.GONE)
                    .setAlpha(self.actionButton, 0.3f)
                    .apply()
            self.actionButton.stopBackgroundSpin()
            self.actionButton.stopLoading()
            self.textViewMiniWasherStatus.visibility = View.GONE
            ((activity ?: return) as SnackBarMap).displayTopBanner(getString(R.string.appliance_power_off_state), false)
            return
        }

        self.textViewMiniWasherStatus.visibility = View.VISIBLE
        ConstraintAnimationUtil(self.constraintParent)
            .setVisibility(R.id.buttonPowerOff, View.VISIBLE)
            .setAlpha(self.actionButton, 1f)
            .apply()
    }

    override fun updateDevice(washer: LgWasher) {
        ((activity ?: return) as DeviceNav).saveDevice(washer)
    }

    override fun showProgressBar(isDark: Boolean) {
        // Loading is shown on the action button itself rather than a separate progress bar.
        self.actionButton.startLoading()
    }

    override fun hideProgressBar() {
        self.actionButton.stopLoading()
    }

    override fun showStartCycleMessage() {
        ((activity ?: return) as SnackBarMap).displayTopBanner(getString(R.string.washer_cycle_started), false)
    }

    override fun showStopCycleMessage() {
        ((activity ?: return) as SnackBarMap).displayTopBanner(getString(R.string.washer_cycle_ended), false)
    }

    /**
     * The start and stop dialogs issue the same onStartStopWasherCycle("mini") call. Which action
     * results is decided by the presenter, and Cancel only dismisses.
     */
    override fun showMiniWasherStartDialog() {
        AlertDialog.Builder(context, ai.homebase.auxiliary.R.style.Homebase_Theme_AlertDialog)
                .setTitle(getString(R.string.washer_mini_dialog_title))
                .setMessage(getString(R.string.washer_mini_dialog_start_cycle_message))
                .setPositiveButton(getString(R.string.appliance_start_cycle)) { _, _ ->
                    mPresenter.onStartStopWasherCycle("mini")
                }
                .setNegativeButton(R.string.cancel) { _, _ ->
                }
                .create().show()
    }

    override fun showMiniWasherStopDialog() {
        AlertDialog.Builder(context, ai.homebase.auxiliary.R.style.Homebase_Theme_AlertDialog)
                .setTitle(getString(R.string.washer_mini_dialog_title))
                .setMessage(getString(R.string.washer_mini_dialog_stop_cycle_message))
                .setPositiveButton(getString(R.string.stop_cycle)) { _, _ ->
                    mPresenter.onStartStopWasherCycle("mini")
                }
                .setNegativeButton(R.string.cancel) { _, _ ->
                }
                .create().show()
    }

    override fun showMiniNotAvailableDialog() {
        // OK just dismisses. The FAQ button opens the remote-control FAQ and silently does nothing
        // if the fragment is detached or no configuration is loaded.
        AlertDialog.Builder(context, ai.homebase.auxiliary.R.style.Homebase_Theme_AlertDialog)
                .setTitle(getString(R.string.washer_not_available_dialog_title))
                .setMessage(getString(R.string.washer_dialog_not_available_message))
                .setPositiveButton(getString(R.string.ok)) { _, _ ->
                }
                .setNegativeButton(getString(R.string.view_faq)) { _, _ ->
                    val activity = activity ?: return@setNegativeButton
                    val appConfiguration = appManager.appConfiguration ?: return@setNegativeButton
                    (activity as DeviceNav).onDeviceFAQSelected(
                            appConfiguration.faqs.homebaseEnableRemoteControlFaqUrl
                    )
                }
                .create().show()
    }

    override fun onInvalidUser() {
        // Called by the presenter when the current user is rejected, and ends the whole session
        // rather than just closing this screen.
        appManager.logout()
    }
}
