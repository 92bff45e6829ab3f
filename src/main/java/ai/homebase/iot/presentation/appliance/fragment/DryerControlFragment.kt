/*
 * Shows and controls one LG dryer. The device comes from the fragment arguments, and a presenter
 * built with this fragment is initialized with that dryer, the device service and the current
 * user. The IDryerControl overrides here redraw the screen from dryer state and pass navigation,
 * saving and help requests to the host activity, which is cast to DeviceNav, ToolbarMap,
 * SnackBarMap or FragmentNavMap. Pull-to-refresh fetches a fresh copy through the view model and
 * re-initializes the presenter with it. Button taps go to the presenter, and channel subscriptions
 * run only while the fragment is resumed.
 */
package ai.homebase.iot.presentation.appliance.fragment

import ai.homebase.auxiliary.extensions.android.subscribeToChannels
import ai.homebase.auxiliary.extensions.android.unsubscribeFromChannels
import ai.homebase.auxiliary.network.api.DeviceService
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.base.appManager
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.iot.R
import ai.homebase.iot.databinding.FragmentDryerControlBinding
import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.domain.model.LgDryer
import ai.homebase.iot.presentation.appliance.LGRemoteBottomFragment
import ai.homebase.iot.presentation.appliance.presenter.DryerControlPresenter
import ai.homebase.iot.presentation.device.vm.DeviceViewModel
import ai.homebase.iot.presentation.ext.getIotComponent
import ai.homebase.iot.presentation.nav.DeviceNav
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible
import ai.homebase.view.services.ConstraintAnimationUtil

import android.view.View

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider

import java.util.Locale

import javax.inject.Inject

/**
 * The fragment where the user can control their Dryer.
 */
class DryerControlFragment : BaseFragment<DeviceViewModel, FragmentDryerControlBinding>(),
    IDryerControl {

    /**
     * Assigned in setupUI from the arguments. updateParentSettings reads device.buildingId, so
     * calling it before setupUI makes the lateinit access throw.
     */
    private lateinit var device: Device

    @Inject
    lateinit var deviceService: DeviceService

    @Inject
    lateinit var userRoleService: UserRoleService

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created together with the fragment, before injection has happened, so the presenter has no
     * device, service or user until init is called in setupUI.
     */
    private val mPresenter: DryerControlPresenter = DryerControlPresenter(this)

    override fun setupDagger() {
        getIotComponent().inject(this)
    }

    override fun setupViewModel(): Boolean {
        // Needs viewModelFactory, so setupDagger must already have run. Scoping the provider to
        // this fragment gives one DeviceViewModel per fragment that survives configuration
        // changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[DeviceViewModel::class.java]
        return true
    }

    override fun getContentView(): Int {
        return R.layout.fragment_dryer_control
    }

    override fun getTAG(): String {
        return TAG
    }

    override fun setupUI() {
        // Throws if the fragment was created without arguments or without the dryer entry, because
        // requireArguments fails on a missing bundle and the cast to a non-null Device fails on
        // null.
        device = requireArguments()[DEVICE_KEY] as Device

        self.swipeRefresh.setOnRefreshListener {
            val user = appManager.requireUser()
            // The callback gets the refreshed device, or null when the refresh failed.
            viewModel.refreshDevice(device.id, user.actorId, user.actorType) {
                // The refresh spinner is cleared before the result is checked, so it stops on both
                // success and failure.
                self.swipeRefresh.isRefreshing = false
                if (it == null) {
                    (activity as? SnackBarMap)?.displayTopBanner(
                        getString(
                            R.string.failed_to_update_device
                        ), true
                    )
                } else {
                    // On a successful refresh the presenter is rebuilt from the refreshed device
                    // passed to the callback and the user read for this refresh.
                    mPresenter.init(
                        it as LgDryer,
                        deviceService,
                        user
                    )
                }
            }
        }

        // Reads the argument again, this time cast to LgDryer. That cast holds for fragments built
        // by newInstance, which stores an LgDryer.
        mPresenter.init(
            requireArguments()[DEVICE_KEY] as LgDryer,
            deviceService,
            appManager.requireUser()
        )
    }

    override fun onResume() {
        super.onResume()
        // Subscriptions are opened on every resume and closed in onPause, so live updates arrive
        // only while the screen is in the foreground.
        subscribeToChannels()
    }

    override fun onPause() {
        super.onPause()
        unsubscribeFromChannels()
    }

    /**
     * Does nothing when the fragment is detached or the app configuration has not loaded.
     * Otherwise the host opens the dryer FAQ link.
     */
    override fun onDeviceHelpSelected() {
        val activity = this.activity ?: return
        val appConfiguration = appManager.appConfiguration ?: return
        (activity as DeviceNav).onDeviceFAQSelected(appConfiguration.faqs.homebaseDryerFaqUrl)
    }

    override fun showActivityLog(device: Device) {
        val activity = this.activity ?: return
        (activity as DeviceNav).showActivityLog(device)
    }

    override fun showCreateMaintenance(device: Device) {
        val activity = this.activity ?: return
        (activity as DeviceNav).reportProblem()
    }

    override fun setupListeners() {
        self.constraintActivityLog.setOnClickListener {
            mPresenter.onActivityLogSelected()
        }

        self.constraintReportIssueWrapper.setOnClickListener {
            mPresenter.onReportAnIssue()
        }

        // When remote control is not enabled, the tap opens the LG remote instructions sheet
        // instead of starting or stopping a cycle. The safe cast means nothing happens if the host
        // is not a FragmentNavMap.
        self.actionButton.setClickListener {
            if (!mPresenter.isRemoteEnabled) {
                val lgRemoteFragment = LGRemoteBottomFragment.newInstance()
                val tag = LGRemoteBottomFragment.getTAG()
                (activity as? FragmentNavMap)?.startMenuFragment(lgRemoteFragment, tag)
            } else {
                mPresenter.onStartStopButtonSelected()
            }
        }

        self.buttonPowerOff.setOnClickListener {
            mPresenter.onPowerOffSelected()
        }

        // Opens the same instructions sheet as the action button. Here the host is cast without a
        // safe cast, so a host that is not a FragmentNavMap throws ClassCastException.
        self.constraintHowToEnableRemote.setOnClickListener {
            val activity = this.activity ?: return@setOnClickListener
            val lgRemoteFragment = LGRemoteBottomFragment.newInstance()
            val tag = LGRemoteBottomFragment.getTAG()
            (activity as FragmentNavMap).startMenuFragment(lgRemoteFragment, tag)
        }
    }

    override fun onInvalidUser() {
        appManager.logout()
    }

    override fun updateParentSettings() {
        val activity = this.activity ?: return
        // listOfNotNull wraps the tenant's building, if it has one. The building's name becomes
        // the title only when its id matches the dryer's buildingId; in every other case the title
        // is the generic dryer string.
        val building = listOfNotNull(userRoleService.requireTenant().building).firstOrNull { it.id == device.buildingId }
        val name = building?.buildingName ?: getString(R.string.appliance_dryer)
        (activity as ToolbarMap).apply {
            setOptionsMenu(R.menu.menu_device_help)
            setViewTitle(name)
            setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_back)
        }
    }

    override fun refreshViews(dryer: LgDryer.DryerProperties) {
        if (context == null) {
            return
        }

        // When the dryer is off, the time-remaining block, connection banner and power-off button
        // are hidden, the action button is dimmed to 0.3 alpha with its loading and spin stopped,
        // and a power-off top banner is shown if an activity is attached.
        val isOff = !dryer.isOn
        if (isOff) {
            ConstraintAnimationUtil(self.constraintParent)
                .setVisibility(R.id.constraintDeviceTimeRemaining, View.GONE)
                .setVisibility(R.id.textViewConnectionBanner, View.GONE)
                .setVisibility(R.id.buttonPowerOff, View.GONE)
                .setAlpha(self.actionButton, 0.3F)
                .apply()
            self.actionButton.stopLoading()
            self.actionButton.stopBackgroundSpin()
            ((activity ?: return) as SnackBarMap)
                .displayTopBanner(
                    getString(R.string.appliance_power_off_state), false
                )
        } else {
            // When the dryer is on, only the power-off button and full opacity are restored. The
            // time block is left for refreshViewState to manage.
            ConstraintAnimationUtil(self.constraintParent)
                .setVisibility(R.id.buttonPowerOff, View.VISIBLE)
                .setAlpha(self.actionButton, 1F).apply()
        }
    }

    override fun refreshViewState(state: String, endTime: String?, timeRemaining: String?) {
        if (context == null) {
            return
        }
        // The time text is hidden first, and only IN_PROGRESS shows it again. PAUSED shows the
        // surrounding block but leaves this text hidden, and any unknown state changes nothing
        // else.
        self.textViewDeviceTimeRemaining.gone()
        when (state) {
            "STANDBY" -> {
                self.textViewDeviceStatus.text = getString(R.string.appliance_stand_by_state)
                setCycleButtonDefault()
            }
            "ERROR" -> {
                self.textViewDeviceStatus.text = getString(R.string.appliance_error_state)
                setCycleButtonDefault()
            }
            "END" -> {
                self.textViewDeviceStatus.text = getString(R.string.appliance_complete_state)
                setCycleButtonDefault()
            }
            "IN_PROGRESS" -> context?.theme?.let {
                // For example, endTime "10:30" and timeRemaining "25 min" give the status "<in
                // progress> <dot> <end time> 10:30" and the time text "25 min <remaining>", where
                // the remaining word is lowercased in the default locale.
                self.textViewDeviceStatus.text =
                    String.format(
                        Locale.getDefault(),
                        "%s %s %s %s", getString(R.string.appliance_in_progress_state),
                        getString(R.string.single_dot), getString(R.string.end_time), endTime
                    )
                // A light style, a spinning background and the stop label mark a running cycle.
                // The next tap then goes to onStartStopButtonSelected as a stop.
                self.actionButton.setStyleLight()
                self.actionButton.startBackgroundSpin()
                self.actionButton.setButtonText(getString(R.string.stop_cycle))
                self.textViewDeviceTimeRemaining.visible()
                self.textViewDeviceTimeRemaining.text = String.format(
                    Locale.getDefault(),
                    "%s %s",
                    timeRemaining,
                    getString(R.string.remaining).lowercase(Locale.getDefault())
                )
                showTimeRemaining()
            }
            "DISCONNECTED" -> {
                self.textViewDeviceStatus.text =
                    getString(R.string.appliance_offline_status)
                setCycleButtonDefault()
            }
            "PAUSED" -> {
                self.textViewDeviceStatus.text = getString(R.string.appliance_paused_state)
                showTimeRemaining()
                context?.theme?.let {
                    self.actionButton.setStyleDark()
                    self.actionButton.stopBackgroundSpin()
                    self.actionButton.setButtonText(getString(R.string.start_cycle))
                }
            }
            else -> {
                // intentionally left empty
            }
        }
    }

    override fun setupDeviceViews(dryer: LgDryer) {
        if (context == null) {
            return
        }

        // With no properties the method returns early, and not even the name is set.
        val props = dryer.properties ?: return

        self.textViewDeviceName.text = dryer.name

        // refreshViews runs right after this and sets the alpha again from the same isOn value.
        if (props.isOn) {
            self.actionButton.setAlpha(0.3F)
        }

        refreshViews(props)
    }

    override fun saveDevice(device: Device) {
        val activity = this.activity ?: return
        (activity as DeviceNav).saveDevice(device)
    }

    override fun showProgressBar(isDark: Boolean) {
        if (context == null) {
            return
        }
        // The isDark flag has no effect on the outcome: the loader always appears on the action
        // button.
        self.actionButton.startLoading()
    }

    override fun hideProgressBar() {
        if (context == null) {
            return
        }
        self.actionButton.stopLoading()
    }

    private fun showTimeRemaining() {
        if (context == null) {
            return
        }

        // Returns early if the block is already visible, so repeated IN_PROGRESS or PAUSED updates
        // do not restart the constraint animation.
        if (self.constraintDeviceTimeRemaining.visibility == View.VISIBLE) {
            return
        }
        ConstraintAnimationUtil(self.constraintParent)
            .setVisibility(R.id.constraintDeviceTimeRemaining, View.VISIBLE).apply()
    }

    private fun setCycleButtonDefault() {
        // Shared by STANDBY, ERROR, END and DISCONNECTED. It resets the button to the dark,
        // non-spinning start-cycle look and hides the time block. Everything is skipped when the
        // context has no theme.
        context?.theme?.let {
            self.actionButton.setStyleDark()
            self.actionButton.stopBackgroundSpin()
            self.actionButton.setButtonText(getString(R.string.start_cycle))
            ConstraintAnimationUtil(self.constraintParent)
                .setVisibility(R.id.constraintDeviceTimeRemaining, View.GONE).apply()
        }
    }

    override fun getViewModelClass(): Class<DeviceViewModel> {
        return DeviceViewModel::class.java
    }

    companion object {
        private const val TAG = "DryerControlFragment"
        /**
         * Evaluates to "DryerControlFragment:DRYER". It is internal so other code in the module
         * can read the same argument.
         */
        internal const val DEVICE_KEY = "$TAG:DRYER"

        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @param dryer - The [LgDryer] device.
         * @return A new instance of fragment [DryerControlFragment].
         */
        fun newInstance(
            dryer: LgDryer
        ) = DryerControlFragment().apply {
            // bundleOf throws IllegalArgumentException at runtime if the dryer is neither
            // Parcelable nor Serializable.
            arguments = bundleOf(
                DEVICE_KEY to dryer
            )
        }

        /**
         * The tag for the fragment class.
         *
         * @return The fragment class tag.
         */
        fun getTAG(): String {
            return TAG
        }
    }
}
