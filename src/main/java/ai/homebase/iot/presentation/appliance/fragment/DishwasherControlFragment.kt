/*
 * Shows an LG dishwasher's name and cycle status, and sends the user on to help, the activity log,
 * problem reporting and a cycle menu. newInstance stores the device in the fragment's arguments.
 * setupUI reads it back and passes it to a DishwasherControlPresenter, which is built with this
 * fragment as its view and updates the screen through the IDishwasherControl callbacks.
 * Pull-to-refresh asks the DeviceViewModel for a fresh copy and re-runs the presenter's init with
 * it. onResume and onPause forward to the presenter, then subscribe to or unsubscribe from
 * channels as a matching pair.
 */
package ai.homebase.iot.presentation.appliance.fragment

import ai.homebase.auxiliary.HBAnalytics
import ai.homebase.auxiliary.extensions.android.subscribeToChannels
import ai.homebase.auxiliary.extensions.android.unsubscribeFromChannels
import ai.homebase.auxiliary.services.ApplicationManager
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.ui.mappers.TitleMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.iot.R
import ai.homebase.iot.databinding.FragmentDishwasherControlBinding
import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.domain.model.LgDishwasher
import ai.homebase.iot.presentation.appliance.presenter.DishwasherControlPresenter
import ai.homebase.iot.presentation.appliance.split.DishwasherBottomDialog
import ai.homebase.iot.presentation.device.vm.DeviceViewModel
import ai.homebase.iot.presentation.ext.getIotComponent
import ai.homebase.iot.presentation.nav.DeviceNav
import ai.homebase.view.services.ConstraintAnimationUtil

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import java.util.Locale

import javax.inject.Inject

class DishwasherControlFragment : BaseFragment<DeviceViewModel, FragmentDishwasherControlBinding>(),
    IDishwasherControl {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appManager: ApplicationManager

    @Inject
    lateinit var userRoleService: UserRoleService

    /**
     * Assigned first in setupUI; the refresh listener and updateParentSettings read it, and
     * reading it before that assignment throws.
     */
    private lateinit var device: LgDishwasher

    private val mPresenter: DishwasherControlPresenter

    /**
     * Built at construction, so the presenter exists before any lifecycle callback, and it keeps a
     * reference to this fragment.
     */
    init {
        mPresenter = DishwasherControlPresenter(this)
    }

    companion object {

        /** Unique id, used to identify the fragment */
        val TAG: String = DishwasherControlFragment::class.java.simpleName

        /**
         * Prefixed with TAG, so the Bundle key becomes "DishwasherControlFragment:DISHWASHER".
         */
        private val DEVICE_KEY = TAG + ":DISHWASHER"

        fun newInstance(dishwasher: Device): DishwasherControlFragment {

            val myFragment = DishwasherControlFragment()

            val args = Bundle()
            // The cast throws if the Device is not Parcelable, and setupUI later casts the stored
            // value to LgDishwasher, so callers must pass an LgDishwasher.
            args.putParcelable(DEVICE_KEY, dishwasher as Parcelable)
            myFragment.arguments = args

            return myFragment
        }
    }


    override fun setupDagger() {
        getIotComponent().inject(this)
    }

    override fun setupViewModel(): Boolean {
        // The provider is scoped to this fragment, so the view model lasts as long as the fragment
        // does, not as long as the activity.
        this.viewModel = ViewModelProvider(this, viewModelFactory)[DeviceViewModel::class.java]
        return true
    }

    override fun getContentView(): Int {
        return R.layout.fragment_dishwasher_control
    }

    override fun getTAG(): String {
        return TAG
    }

    override fun getViewModelClass(): Class<DeviceViewModel> {
        return DeviceViewModel::class.java
    }

    override fun setupUI() {
        // The unchecked cast throws if the argument is absent or is not an LgDishwasher.
        val dishwasher = requireArguments().get(DEVICE_KEY) as LgDishwasher
        device = dishwasher
        mPresenter.init(dishwasher)

        self.swipeRefresh.setOnRefreshListener {
            val user = appManager.requireUser()
            // The callback always stops the refresh spinner. A non-null result replaces device and
            // re-initialises the presenter. A null result shows a failure banner, but only when
            // the host activity implements SnackBarMap.
            viewModel.refreshDevice(device.id, user.actorId, user.actorType) { updateDevice ->
                self.swipeRefresh.isRefreshing = false
                if(updateDevice != null) {
                    device = updateDevice as LgDishwasher
                    mPresenter.init(device)
                }
                else if (activity is SnackBarMap) {
                    (activity as SnackBarMap).displayTopBanner(getString(R.string.failed_to_update_device), true)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Logs the screen view on every view creation, before the base class inflates the layout.
        HBAnalytics.ScreenViewed.onDeviceScreen(HBAnalytics.DeviceScreen.Dishwasher)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        mPresenter.onResume()
        subscribeToChannels()
    }

    override fun onPause() {
        super.onPause()
        mPresenter.onPause()
        unsubscribeFromChannels()
    }

    override fun onDeviceHelpSelected() {
        // Returns without action when detached or when no app configuration is loaded; the host
        // must implement DeviceNav or the cast throws.
        val activity = activity ?: return
        val appConfiguration = appManager.appConfiguration ?: return
        (activity as DeviceNav).onDeviceFAQSelected(appConfiguration.faqs.homebaseDishwasherFaqUrl)
    }

    override fun showActivityLog(device: Device) {
        val activity = activity ?: return
        (activity as DeviceNav).showActivityLog(device)
    }

    override fun showCreateMaintenance(device: Device) {
        val activity = activity ?: return
        (activity as DeviceNav).reportProblem()
    }

    override fun setupListeners() {

        self.textViewActivityLog.setOnClickListener{
            mPresenter.onActivityLogSelected()
        }

        self.textViewReportIssue.setOnClickListener{
            mPresenter.onReportAProblem()
        }

        // The bottom dialog opens only when the host implements FragmentNavMap; otherwise the
        // press does nothing.
        self.actionButton.setClickListener {
            //Handle Press
            val dishwasherBottomDialog = DishwasherBottomDialog.newInstance()
            (activity as? FragmentNavMap)?.startMenuFragment(dishwasherBottomDialog, DishwasherBottomDialog.TAG)
        }
    }

    override fun updateParentSettings() {
        val activity = activity ?: return

        // listOfNotNull wraps the tenant's single building, or nothing, in a list, and find keeps
        // it only when its id matches the device's buildingId. If there is no match, the title
        // falls back to the generic dishwasher string.
        val building =
            listOfNotNull(userRoleService.requireTenant().building).find {
                it.id == device.buildingId
            }

        val title = building?.buildingName ?: getString(R.string.appliance_dishwasher)

        // These casts are unchecked, so the host must implement both ToolbarMap and TitleMap.
        val toolbarMap = activity as ToolbarMap
        toolbarMap.setOptionsMenu(R.menu.menu_device_help)
        (toolbarMap as TitleMap).setViewTitle(title)
        (getActivity() as? ToolbarMap)?.setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_back)
    }

    override fun setDeviceName(name: String) {
        self.textViewDeviceName.text = name
    }

    override fun setStatus(state: String, doorStatus: String?) {

        // Returns early when detached, because getString needs a context.
        if (context == null) {
            return
        }

        //APPLIANCE PAUSED STATE
        //DISHWASHER STANDBY STATE
        //APPLIANCE IN PROGRESS STATE
        //APPLIANCE COMPLETE STATE
        //APPLIANCE ERROR STATE
        //DISHWASHER DISCONNECTED STATE
        val status = when (state) {
            "PAUSED" -> getString(R.string.appliance_paused_state)
            "STANDBY" -> getString(R.string.dishwasher_standby_state)
            "IN_PROGRESS" -> getString(R.string.appliance_in_progress_state)
            "END" -> getString(R.string.appliance_complete_state)
            "ERROR" -> getString(R.string.appliance_error_state)
            "DISCONNECTED" -> getString(R.string.dishwasher_disconnected_state)
            else -> ""
        }

        // Every setStatus call resets the button to the dark start-cycle style, whatever the
        // state.
        self.actionButton.setStyleDark()
        self.actionButton.setButtonText(getString(R.string.start_cycle))
        self.actionButton.startBackgroundSpin()

        // Example: state "PAUSED" with doorStatus "Open" gives the paused text, the dot string,
        // the door string and then "Open", joined by single spaces. An unknown state gives an
        // empty status part.
        val statusDisplay = if (doorStatus == null) {
            status
        } else {
            String.format(
                Locale.getDefault(),
                "%s %s %s %s",
                status,
                getString(R.string.single_dot),
                getString(R.string.door),
                doorStatus
            )
        }

        self.textViewDeviceStatus.text = statusDisplay

    }

    /**
     * Switches the screen to the running view: fixed in-progress text, the end time, the remaining
     * time, and a light stop-cycle button.
     */
    override fun setStatusInProgress(endTime: String, timeRemaining: String) {
        if (context == null) {
            return
        }
        self.textViewDeviceStatus.text =
            getString(R.string.appliance_in_progress_state)

        self.textViewDescription.text = String.format(
            Locale.getDefault(),
            "%s %s", getString(R.string.end_time), endTime
        )
        // Example: timeRemaining "1:20" shows "1:20" followed by the remaining string in lower
        // case for the default locale.
        self.textViewTimer.text = String.format(
            Locale.getDefault(),
            "%s %s", timeRemaining, getString(R.string.remaining).lowercase(Locale.getDefault())
        )
        self.actionButton.setStyleLight()
        self.actionButton.setButtonText(getString(R.string.stop_cycle))
        self.actionButton.startBackgroundSpin()

        // Reveals the description, the timer wrapper and the dot together in one constraint
        // change.
        ConstraintAnimationUtil(self.constraintParent)
            .setVisibility(R.id.textViewDescription, View.VISIBLE)
            .setVisibility(R.id.constraintTimerWrapper, View.VISIBLE)
            .setVisibility(R.id.dot, View.VISIBLE)
            .apply()
    }
}
