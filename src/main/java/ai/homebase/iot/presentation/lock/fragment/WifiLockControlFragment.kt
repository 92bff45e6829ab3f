/*
 * Shows one lock's name and schedule, and sends taps to the engage, support, activity log and
 * widget tutorial screens through navigation interfaces that the hosting activity may implement.
 * newInstance stores the lock in the fragment arguments, and setupUI reads it into the lock field
 * once the fragment is resumed. The click handlers are attached only after that assignment.
 * Pull-to-refresh asks DeviceViewModel for a fresh copy of the device, then redraws or shows a top
 * banner. LockSupportActionSheetImpl supplies the support sheet, and this fragment handles the
 * sheet's events.
 */
package ai.homebase.iot.presentation.lock.fragment

import ai.homebase.auxiliary.domain.enums.ActorType
import ai.homebase.auxiliary.enums.HubType
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.getAppManager
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.essential.R as EssentialR
import ai.homebase.iot.R
import ai.homebase.iot.databinding.FragmentLockControlBinding
import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.domain.model.Lock
import ai.homebase.iot.presentation.device.vm.DeviceViewModel
import ai.homebase.iot.presentation.ext.getIotComponent
import ai.homebase.iot.presentation.lock.LockNav
import ai.homebase.iot.presentation.lock.fragment.splitscreen.WifiEngageFragment
import ai.homebase.iot.presentation.lock.sheet.LockSupportActionSheet
import ai.homebase.iot.presentation.lock.sheet.LockSupportActionSheetImpl
import ai.homebase.iot.presentation.nav.DeviceNav
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible
import android.content.Context
import android.os.Bundle
import android.view.HapticFeedbackConstants
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject

/**
 * this a basic lock control fragment.
 */
class WifiLockControlFragment : BaseFragment<DeviceViewModel, FragmentLockControlBinding>(),
    LockSupportActionSheet by LockSupportActionSheetImpl(), LockSupportActionSheet.Event{




    @Inject
    lateinit var userRoleService: UserRoleService

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Set in setupUI from the fragment arguments; as a lateinit property, reading it before that
     * assignment throws.
     */
    private lateinit var lock: Lock

    override fun getContentView(): Int = R.layout.fragment_lock_control

    override fun getTAG(): String = TAG

    override fun getViewModelClass(): Class<DeviceViewModel> = DeviceViewModel::class.java

    override fun setupDagger() {
        getIotComponent().inject(this)
    }

    override fun setupViewModel(): Boolean {
        // The factory comes from the Dagger injection in setupDagger, so that injection must
        // already have run.
        viewModel = ViewModelProvider(this, vmFactory).get(DeviceViewModel::class.java)
        return true
    }

    override fun setupUI() {
        lifecycleScope.launchWhenResumed {
            // If the argument is missing or is not a Lock, this cast throws.
            lock = requireArguments().get(DEVICE_KEY) as Lock
            refreshUi(lock)

            // Space-hub locks are checked first, so requireUser is not consulted for them.
            // Residents also get the activity log hidden, and everyone else sees it.
            when {
                lock.hubType == HubType.Space ->
                    self.hbdlActivityLog.gone()
                getAppManager().requireUser().actorType == ActorType.Resident ->
                    self.hbdlActivityLog.gone()
                else ->
                    self.hbdlActivityLog.visible()
            }

            self.hbdlActivityLog.setOnClickListener { onActivityLogSelected() }
            self.hbdlSupport.setOnClickListener { onSupportSelected() }
            self.hbdlWidgetAware.setOnClickListener {
                (activity as? LockNav)?.onWidgetTutorial()
            }
            self.ivDoor.setOnClickListener {
                self.ivDoor.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                onEngageSelected()
            }
            // The handler reads the current user again on each refresh instead of keeping the user
            // from setup.
            self.swipeRefresh.setOnRefreshListener {
                val user = getAppManager().requireUser()
                viewModel.refreshDevice(
                    lock.id,
                    user.actorId,
                    user.actorType
                ) {
                    // The spinner is stopped before the result is checked, so it stops whether the
                    // refresh succeeds or fails.
                    self.swipeRefresh.isRefreshing = false
                    // A null device means the refresh failed; the old name and status stay on
                    // screen and a banner is shown.
                    if (it == null) {
                        (activity as? SnackBarMap)?.displayTopBanner(
                            getString(R.string.failed_to_update_device),
                            true
                        )
                    } else {
                        refreshUi(it)
                    }
                }
            }
        }
    }

    /**
     * refresh ui based on a device.
     */
    private fun refreshUi(device: Device) {
        // Any device that is not a Lock is ignored. A lock with no properties or no schedule shows
        // an empty status.
        lifecycleScope.launchWhenResumed {
            (device as? Lock)?.let {
                self.tvLockName.text = it.name
                self.tvLockStatus.text = it.properties?.schedule ?: ""
            } ?: return@launchWhenResumed
        }
    }

    /**
     * update parent settings to this fragment.
     */
    override fun updateParentSettings() {
        lifecycleScope.launchWhenResumed {
            // Non-residents search the admin's buildings. Residents search a list holding only the
            // tenant's building, and that list is empty if the tenant has none.
            val buildings =
                getAppManager().requireUser().actorType.takeIf { it != ActorType.Resident }?.let {
                    userRoleService.requireAdmin().buildings
                } ?: listOfNotNull(userRoleService.requireTenant().building)
            // When no building id matches lock.buildingId, for example because the list is empty,
            // the title falls back to the lock string.
            val buildingName =
                buildings.firstOrNull { it.id == lock.buildingId }?.buildingName ?: getString(R.string.lock)
            (activity as? ToolbarMap)?.setNavigationIcon(EssentialR.drawable.ic_nav_back)
            (activity as? ToolbarMap)?.setViewTitle(buildingName)
            (activity as? ToolbarMap)?.setOptionsMenu(0)
        }
    }

    private fun onEngageSelected() {
        lifecycleScope.launchWhenResumed {
            (activity as? FragmentNavMap)?.startMenuFragment(
                WifiEngageFragment.newInstance(
                    lock,
                    "detail"
                ),
                WifiEngageFragment.getTAG()
            )
        }
    }

    private fun onSupportSelected() {
        lifecycleScope.launchWhenResumed {
            // Example: a Schlage lock that is neither a wall-mount reader nor a Wi-Fi lock gives
            // true; if either flag is set, it gives false.
            val canUpdateDevice = lock.isSchlageLock() && !lock.isWallMountReader && !lock.isWifiLock
            showLockSupportActionSheet(this@WifiLockControlFragment, requireContext(), canUpdateDevice)
        }
    }

    override fun onCheckUpdates() {
    }

    /**
     * The sheet is dismissed before the report screen opens.
     */
    override fun onReportIssue() {
        dismissLockSupportActionSheet()
        (activity as? DeviceNav)?.reportProblem()
    }

    /**
     * This is a hard cast rather than a safe one, so a host activity that does not implement
     * DeviceNav throws here, while a null activity does nothing.
     */
    private fun onActivityLogSelected() {
        (activity as DeviceNav?)?.showActivityLog(lock)
    }

    companion object {
        val TAG: String = WifiLockControlFragment::class.java.simpleName
        /**
         * Derived from TAG, so the key is "WifiLockControlFragment:DEVICE" as long as the simple
         * class name is unchanged.
         */
        val DEVICE_KEY = "$TAG:DEVICE"

        /**
         * setupUI reads the lock back under DEVICE_KEY, so fragments created without this factory
         * have no lock argument.
         */
        fun newInstance(lock: Lock): WifiLockControlFragment {
            val fragment = WifiLockControlFragment()
            val params = Bundle()
                .apply { putParcelable(DEVICE_KEY, lock) }
            fragment.arguments = params
            return fragment
        }
    }

}
