/*
 * Lists the signed-in user's locks in a RecyclerView and keeps that list in step with the
 * activity-scoped DeviceControlViewModel. While the view is resumed, each emission of
 * deviceListState runs updateAdapter. The first run builds a LockAdapter and later runs only
 * refresh its data. The empty view and the show/hidden toggle are then recomputed from the
 * hidden-device IDs in UserPreferences. Tapping a lock opens a control or engage fragment chosen
 * by Schlage, Wi-Fi and Bluetooth-permission checks, through the host activity's navigation
 * interfaces. For pre-stay tenants, when the pre-stay login flag is on, a Wi-Fi awareness banner
 * and an access-time header fed by LockListViewModel replace the search box.
 */
package ai.homebase.resident.app.ui.home.iot.fragment

import ai.homebase.telmetia.cache.uc.GetTelmetiaCredentialByDeviceUseCase
import ai.homebase.auxiliary.ResidentPreferences
import ai.homebase.auxiliary.UserPreferences
import ai.homebase.auxiliary.domain.model.PreLease
import ai.homebase.auxiliary.domain.model.UserTenant
import ai.homebase.auxiliary.extensions.toBool
import ai.homebase.auxiliary.model.DeviceType
import ai.homebase.auxiliary.network.api.UnleashApi
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.ui.base.BasePermissionActivity
import ai.homebase.auxiliary.ui.base.BaseViewPagerFragment
import ai.homebase.auxiliary.getAppManager
import ai.homebase.auxiliary.ui.map.BottomMenuMap
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.util.DateFormatUtil
import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.domain.model.Lock
import ai.homebase.iot.presentation.DeviceControlEvent
import ai.homebase.iot.presentation.DeviceControlViewModel
import ai.homebase.iot.presentation.device.vm.LockListEvent
import ai.homebase.iot.presentation.device.vm.LockListViewModel
import ai.homebase.iot.presentation.interfaces.IDeviceUpdate
import ai.homebase.iot.presentation.lock.fragment.SchlageLockControlFragment
import ai.homebase.iot.presentation.lock.fragment.WifiLockControlFragment
import ai.homebase.iot.presentation.lock.fragment.splitscreen.SchlageEngageFragment
import ai.homebase.iot.presentation.lock.fragment.splitscreen.WifiEngageFragment
import ai.homebase.iot.presentation.lock.fragment.splitscreen.base.LockBottomBase
import ai.homebase.iot.presentation.nav.DeviceNav
import ai.homebase.lockwidget.service.LockWidgetService
import ai.homebase.resident.app.R
import ai.homebase.resident.app.ResidentManager
import ai.homebase.resident.app.databinding.FragmentLockListBinding
import ai.homebase.resident.app.di.residentComponent
import ai.homebase.resident.app.ui.MainActivity
import ai.homebase.resident.app.ui.device.DeviceOptionsSplitFragment
import ai.homebase.resident.app.ui.home.enums.StayStatus
import ai.homebase.resident.app.ui.home.iot.adapter.LockAdapter
import ai.homebase.resident.app.ui.home.iot.intefaces.IDeviceVisible
import ai.homebase.resident.app.ui.sheet.HomebaseWelcomeViewModel
import ai.homebase.resident.app.ui.wifi.fragment.InternetSelectionFragment
import ai.homebase.view.enums.ButtonStyle
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.invisible
import ai.homebase.view.ext.visible
import ai.homebase.view.services.ConstraintAnimationUtil
import ai.homebase.view.services.KeyboardUtil

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Implements IDeviceUpdate so a control screen can push back a changed device through
 * onDeviceUpdated.
 */
class LockListFragment : BaseViewPagerFragment<LockListViewModel, FragmentLockListBinding>(), IDeviceUpdate {

    companion object {
        val TAG: String = LockListFragment::class.java.simpleName

        /**
         * The arguments bundle is set but left empty, so the fragment needs no creation
         * parameters.
         */
        fun newInstance(): Fragment {
            val frag = LockListFragment()
            frag.arguments = Bundle().apply {
            }
            return frag
        }
    }

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var residentManager: ResidentManager

    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var residentPreferences: ResidentPreferences

    @Inject
    lateinit var userRoleService: UserRoleService

    @Inject
    lateinit var getTelmetiaCredentialByDeviceUseCase: GetTelmetiaCredentialByDeviceUseCase

    @Inject
    lateinit var unleashApi: UnleashApi

    /**
     * Scoped to the activity rather than the fragment, so every fragment of the same activity that
     * asks for it gets the same instance and welcome-sheet state.
     */
    private val homebaseWelcomeViewModel: HomebaseWelcomeViewModel by lazy {
        ViewModelProvider(
            requireActivity() as ViewModelStoreOwner,
            vmFactory
        ).get(HomebaseWelcomeViewModel::class.java)
    }
    /**
     * Also activity-scoped: the device list, its flow and its events are shared with the other
     * device screens, not owned by this fragment.
     */
    private val deviceControlViewModel: DeviceControlViewModel by lazy {
        ViewModelProvider(
            requireActivity() as ViewModelStoreOwner,
            vmFactory
        ).get(DeviceControlViewModel::class.java)
    }

    override fun getViewModelClass(): Class<LockListViewModel> = LockListViewModel::class.java
    override fun getTAG(): String = Companion.TAG
    override fun getContentView(): Int = R.layout.fragment_lock_list

    /**
     * Written only as a side effect of isPreStay().
     */
    private var stayStatus: StayStatus = StayStatus.Active

    override fun setupDagger() {
        residentComponent.inject(this)
    }

    override fun setupViewModel(): Boolean {
        // Unlike the two view models above, this one is scoped to the fragment itself.
        viewModel = ViewModelProvider(this, vmFactory).get(LockListViewModel::class.java)
        return true
    }

    override fun setupUI() {
        // launchWhenResumed suspends the block while the view is not resumed, so collectors and
        // listeners set up here only start once the fragment first resumes.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            launch {
                // Each emission first rebuilds or refreshes the adapter (asynchronously, in its
                // own resumed coroutine) and then recomputes the empty and button state from the
                // current adapter.
                deviceControlViewModel.deviceListState.collect {
                    updateAdapter()
                    updateDeviceListState()
                    // Counts distinct device types in the whole device list, not just locks. For
                    // example, locks plus thermostats give 2 and show the spacer, while only locks
                    // give 1 and hide it.
                    if (it.devices.map { it.deviceType }.toSet().size > 1)
                        self.vMarginHolder.visible()
                    else
                        self.vMarginHolder.gone()

                }
            }
            // Starts the event collectors in a separate resumed coroutine, so they run beside the
            // device-list collector rather than after it.
            handleEvents()

            // isPreStay() is called only when the flag is on, so stayStatus is not updated when
            // the flag is off.
            if (unleashApi.isPreStayLoginEnabled() && isPreStay()) {
                setupWifiAwareness()
                setupPreleaseAccessBanner()
            }
            // Passes force = false, so the welcome sheet is not forced on every resume.
            showMainWelcomeModal(false)

            self.searchView.apply {
                visible()

                setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String): Boolean {
                        KeyboardUtil.hide(activity)
                        return true
                    }

                    override fun onQueryTextChange(newText: String): Boolean {
                        // The adapter is attached asynchronously by updateAdapter; a query typed
                        // before then finds no LockAdapter and is dropped.
                        val adapter = self.rvDeviceList.adapter as? LockAdapter
                        adapter?.executeTextFilter(newText)
                        return true
                    }
                })
            }

            self.buttonHiddenDevices.setClickListener {
                // Returns without doing anything if the adapter has not been attached yet.
                val adapter = self.rvDeviceList.adapter as? LockAdapter ?: return@setClickListener

                // Show or hide hidden locks
                if (adapter.showHiddenLocks) {
                    (adapter as? IDeviceVisible)?.hideHiddenDevices()
                } else {
                    (adapter as? IDeviceVisible)?.showHiddenDevices()
                }
                // Set the button status
                setupShowHideDeviceButton(adapter.showHiddenLocks)
                // Toggling changes whether any rows can be seen, so the empty view must be
                // recomputed after the adapter changes its flag.
                updateDeviceListState()
            }
        }
    }


    /**
     * Runs two independent collectors: one for events from the shared device view model and one
     * for events from this fragment's LockListViewModel.
     */
    private fun handleEvents() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            launch {
                deviceControlViewModel.events.collect { event ->
                    event?.let {
                        // After a lock reorder elsewhere, the new order is read back from
                        // ResidentPreferences rather than from the event.
                        if (it is DeviceControlEvent.LockOrderUpdated) {
                            updateDeviceOrder()
                        }
                        // Acknowledges every non-null event, not only LockOrderUpdated, so the
                        // shared event slot is cleared whichever event arrived.
                        deviceControlViewModel.onEventHandled()
                    }
                }
            }
            launch {
                viewModel.events.collect { event ->
                    event?.let {
                        // A lease starting changes the user's stay state, so the whole
                        // MainActivity is restarted instead of patching this list.
                        if (it is LockListEvent.OnLeaseStarted) {
                            (activity as? MainActivity)?.restartActivity()
                        }


                    }
                }
            }
        }
    }

    private fun setupWifiAwareness() {
        // Runs on the fragment's own lifecycleScope in the CREATED state, unlike the other UI
        // coroutines, which use the view lifecycle and RESUMED.
        lifecycleScope.launchWhenCreated {

            // Hidden first so the banner stays gone on every early return: no tenant, no
            // pre-lease, or an internet tier already chosen.
            self.clWifiAwareness.gone()
            val preleaseUser = getAppManager().user as? UserTenant ?: return@launchWhenCreated
            val preLease = preleaseUser.preLeases?.firstOrNull() ?: return@launchWhenCreated
            // Only the first pre-lease is checked; a non-null internetTier means internet is
            // already set up and no banner is needed.
            val hasInternet = preLease.leaseData.internetTier != null
            if (hasInternet) {
                return@launchWhenCreated
            }


            // Formats the user's first name into the welcome string and upper-cases the first
            // character of the result.
            self.tvWifiWelcome.text =
                String.format(getString(R.string.formatted_welcome_str), preleaseUser.firstName)
                    .replaceFirstChar { it.uppercase() }


            self.clWifiAwareness.setOnClickListener {
                // Opens internet selection as a slide-up screen attached to this fragment's
                // grandparent.
                val fragment = InternetSelectionFragment.newInstance()
                (activity as? FragmentNavMap)?.addFragment(
                    fragment,
                    fragment.getTAG(),
                    ai.homebase.essential.R.anim.slide_up_from_bottom,
                    ai.homebase.auxiliary.R.anim.hold_300,
                    ai.homebase.auxiliary.R.anim.hold_300,
                    ai.homebase.essential.R.anim.slide_in_bottom,
                    parentFragment?.parentFragment
                )
            }
            self.apply {
                // Reveals the banner through a constraint animation on clContent rather than by
                // setting its visibility directly.
                ConstraintAnimationUtil(
                    self.clContent
                )
                    .setVisibility(self.clWifiAwareness.id, View.VISIBLE)
                    .apply()
            }


        }

    }


    /**
     * Besides returning the result, updates stayStatus. Example: a tenant with no unit and one
     * pre-lease is Upcoming and returns true; a tenant with a unit is Active and returns false
     * whatever its pre-leases; a null or empty pre-lease list with no unit is NoStay and returns
     * false.
     */
    private fun isPreStay(): Boolean {
        val appManager = getAppManager()
        val tenant = appManager.user as? UserTenant
        val hasLease = tenant?.preLeases?.isNotEmpty()
        val hasUnit = tenant?.unit != null
        stayStatus = if (hasUnit) {
            StayStatus.Active
        } else if (hasLease == true) {
            StayStatus.Upcoming
        } else {
            StayStatus.NoStay
        }
        return hasLease == true && !hasUnit
    }

    private fun setupPreleaseAccessBanner() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // Both guards repeat the checks done by isPreStay(), so the banner is skipped if the
            // user changed since then.
            val preleaseUser = getAppManager().user as? UserTenant ?: return@launchWhenResumed
            val preLease: PreLease = preleaseUser.preLeases?.firstOrNull() ?: return@launchWhenResumed

            // In the pre-stay state the header replaces the search box, so the list cannot be
            // filtered by text.
            self.searchView.gone()

            self.clHeader.visible()
            // Passes no argument, so a header tap forces the welcome sheet open.
            self.clHeader.setOnClickListener {
                showMainWelcomeModal()
            }


            // The pre-lease start date is parsed with the full UTC input format and handed to the
            // view model, which then emits the countdown state.
            viewModel.setupAccessTimeLeft(
                DateFormatUtil.FullUTCInput.parse(preLease.startDate)
            )
            // collect does not return while the flow is active, so nothing can follow it in this
            // coroutine; only HeaderState emissions update the two texts.
            viewModel.accessListState.collect { state ->
                when (state) {
                    is LockListViewModel.State.HeaderState -> {
                        self.tvAccessCodeState.text = state.state.asString(requireContext())
                        self.tvAccessCodeStatus.text = state.status.asString(requireContext())
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Saves the changed device through the host activity and then refreshes the list from the
     * shared device list.
     */
    override fun onDeviceUpdated(device: Device) {
        lifecycleScope.launchWhenResumed {
            (activity as? DeviceNav)?.saveDevice(device)
            updateAdapter()
        }
    }

    private fun updateDeviceOrder() {
        // Builds a map of deviceId to priority; it is null when no order has been saved yet.
        val deviceOrder = residentPreferences.lockOrder?.order?.associate { it.deviceId to it.priority }

        (self.rvDeviceList.adapter as? LockAdapter)?.updateDeviceOrder(deviceOrder)
    }

    /**
     * Runs in its own resumed coroutine, so callers return before the adapter is built or
     * refreshed.
     */
    private fun updateAdapter() {
        lifecycleScope.launchWhenResumed {
            val user = getAppManager().requireUser()
            // Keeps only devices typed as Lock and casts each one to Lock.
            val locks = deviceControlViewModel.devices.filter { it.deviceType == DeviceType.Lock }.map { it as Lock }
            // if there's already an adapter, update the devices and return
            self.rvDeviceList.adapter?.let {
                val hiddenDeviceIds = userPreferences.hiddenDevices?.deviceIds
                if (hiddenDeviceIds != null && self.rvDeviceList.adapter is IDeviceVisible) {
                    (self.rvDeviceList.adapter as IDeviceVisible).setHiddenDevices(hiddenDeviceIds, locks)
                } else {
                    (self.rvDeviceList.adapter as LockAdapter).updateBaseData(locks)
                }
                // Returning here keeps the callbacks below bound to values from the first build;
                // for example, the overflow menu passes the locks list captured at that time.
                return@launchWhenResumed
            }


            // Get hidden lock IDs
            val hiddenDeviceList = userPreferences.hiddenDevices

            val deviceOrder = residentPreferences.lockOrder?.order?.associate { it.deviceId to it.priority }

            val adapter = LockAdapter(
                devices = locks,
                userRole = user,
                resources = resources,
                onEngage = { lock, isWifiConnected ->
                    if (!isWifiConnected) {
                        showMainWelcomeModal()
                    } else {
                        // Schlage Wi-Fi locks and non-Schlage locks both use the Wi-Fi engage
                        // sheet. Other Schlage locks use the Schlage engage sheet, and only when
                        // Bluetooth permissions are granted.
                        val lockEngageFragment: LockBottomBase? = when {
                            lock.isSchlageLock() && lock.isWifiLock -> {
                                WifiEngageFragment.newInstance(
                                    lock,
                                    "list"
                                )
                            }

                            lock.isSchlageLock() -> {
                                // Leaves the whole callback if the activity cannot check
                                // permissions, so no sheet opens.
                                val activities =
                                    activity as? BasePermissionActivity ?: return@LockAdapter
                                if (activities.hasBluetoothPermissions()) {
                                    SchlageEngageFragment.newInstance(
                                        lock,
                                        fromControllerView = false
                                    )
                                } else {
                                    null
                                }
                            }

                            else -> WifiEngageFragment.newInstance(
                                lock,
                                "list"
                            )
                        }

                        // A null result, such as missing Bluetooth permissions, opens nothing.
                        lockEngageFragment?.let { frag ->
                            (activity as? BottomMenuMap)?.startMenuFragment(frag, frag.getTAG())
                        }
                    }

                },
                onDeviceSelected = { lock, isWifiConnected ->
                    if (isWifiConnected.not()) {
                        showMainWelcomeModal()
                    } else {

                        // Same lock-type choice as onEngage, but opens the full control screen
                        // instead of the engage sheet.
                        val lockControl = when {
                            lock.isSchlageLock() &&
                                    lock.isWifiLock -> {
                                WifiLockControlFragment.newInstance(lock)
                            }

                            lock.isSchlageLock() -> {
                                // For Schlage locks the lock widget is refreshed before the
                                // permission check, so it runs even when the control screen is not
                                // opened.
                                LockWidgetService(requireContext()).updateWidget()
                                val activities =
                                    activity as? BasePermissionActivity ?: return@LockAdapter
                                if (activities.hasBluetoothPermissions()) {
                                    SchlageLockControlFragment.newInstance(lock)
                                } else {
                                    null
                                }
                            }

                            else -> WifiLockControlFragment.newInstance(lock)
                        }

                        lockControl?.let {
                            // The control screen is added with its own tag through
                            // showDeviceController.
                            showDeviceController(it, it.getTAG())
                        }
                    }
                },
                onOverFlowSelected = {
                    val building = userRoleService.requireTenant().building
                    building?.let {
                        // Needs the tenant's building; when building is null the overflow tap does
                        // nothing.
                        val fragment = DeviceOptionsSplitFragment.newInstance(
                            it,
                            ArrayList(locks)
                        )


                        (activity as? FragmentNavMap)?.let { fragmentNavMap ->
                            fragmentNavMap.startMenuFragment(fragment, fragment.getTAG())
                        }
                    }
                },
                hiddenLockIds = hiddenDeviceList?.deviceIds,
                deviceListOrder = deviceOrder
            )

            val currentUser = getAppManager().user
            val currentUserTenant = currentUser as? UserTenant
            // Lock buttons are enabled only for a tenant with a leaseId; other user types, or
            // tenants without a lease, get them disabled.
            adapter.setLockButtonEnabled(currentUserTenant?.leaseId != null)

            // Save the lock order if it's not already saved AND I have minimum 1 hub

            if (residentPreferences.lockOrder == null && locks.isNotEmpty() && locks.first().hubType != null) {
                // Example: no saved order and a first lock with a non-null hubType stores the
                // adapter's current order; a later LockOrderUpdated event then reads it back.
                residentPreferences.lockOrder = adapter.getDeviceOrder()
            }

            // Check for empty states
            val unHiddenLocksAvailable =
                locks.all { hiddenDeviceList?.deviceIds?.contains(it.id) == true }
            // unHiddenLocksAvailable is true when every lock's id is in the hidden list, e.g.
            // locks A and B with hidden A and B; hidden A alone gives false and the list shows.
            // Unlike updateDeviceListState, this check ignores showHiddenLocks and uses gone()
            // rather than invisible().
            if (unHiddenLocksAvailable || locks.isEmpty()) {
                self.rvDeviceList.gone()
                self.emptyView.visible()
            } else {
                self.rvDeviceList.visible()
                self.emptyView.gone()
            }

            // Show correct hidden locks
            self.rvDeviceList.layoutManager = LinearLayoutManager(context)
            self.rvDeviceList.adapter = adapter
            // Applies the adapter's own starting flag so its rows match it before the button label
            // is set.
            if (adapter.showHiddenLocks) {
                adapter.showHiddenDevices()
            } else {
                adapter.hideHiddenDevices()
            }

            // Set the button status
            setupShowHideDeviceButton(adapter.showHiddenLocks)
        }
    }

    /**
     * When the modal is not yet marked shown, the flag stays false only if the building's
     * internetEnabled converts to true; otherwise it is set true. The welcome sheet request is
     * made either way.
     */
    private fun showMainWelcomeModal(@Suppress("SameParameterValue") force: Boolean = true) {
        if (!userPreferences.welcomeWifiModalShown) {
            val shouldShowWifiModal =
                userRoleService.requireTenant().building?.features?.internetEnabled.toBool()
            userPreferences.welcomeWifiModalShown = shouldShowWifiModal.not()
        }
        homebaseWelcomeViewModel.showWelcomeStaySheet(force)
    }


    /**
     * Returns early with no adapter. Example: locks A, hidden A and showHiddenLocks false shows
     * the empty view; with showHiddenLocks true the list shows again. No locks always shows the
     * empty view.
     */
    private fun updateDeviceListState() {
        val hiddenDeviceList = userPreferences.hiddenDevices
        val locks = deviceControlViewModel.devices.filter { it.deviceType == DeviceType.Lock }.map { it as Lock }
        val adapter = (self.rvDeviceList.adapter as? LockAdapter) ?: return
        val unHiddenLocksAvailable = locks.all { hiddenDeviceList?.deviceIds?.contains(it.id) == true }

        // && binds tighter than ||, so an empty lock list shows the empty view whatever the
        // toggle.
        if (unHiddenLocksAvailable && !adapter.showHiddenLocks || locks.isEmpty()) {
            self.rvDeviceList.invisible()
            self.emptyView.visible()
        } else {
            self.rvDeviceList.visible()
            self.emptyView.gone()
        }

        setupShowHideDeviceButton(adapter.showHiddenLocks)
    }

    /**
     * Reads the hidden IDs from the adapter, not from preferences, so it reflects the adapter's
     * current hidden set.
     */
    private fun setupShowHideDeviceButton(showHiddenDevices: Boolean) {
        val adapter = (self.rvDeviceList.adapter as? LockAdapter) ?: return
        val hiddenDevices = adapter.hiddenLockIds

        // Set the button state
        if (hiddenDevices.isNullOrEmpty()) {
            // With nothing hidden there is nothing to toggle, so the button is removed.
            self.buttonHiddenDevices.gone()
        } else {
            self.buttonHiddenDevices.visible()
            // While hidden locks are shown, the button uses the active style and offers to hide
            // them; otherwise it uses the inactive style and offers to show them.
            if (showHiddenDevices) {
                self.buttonHiddenDevices.setButtonStyle(ButtonStyle.SOLID_DARK_BLUE)
                self.buttonHiddenDevices.setButtonText(getString(R.string.hide_hidden_devices))
            } else {
                self.buttonHiddenDevices.setButtonStyle(ButtonStyle.SOLID_DARK_BLUE_INACTIVE)
                self.buttonHiddenDevices.setButtonText(getString(R.string.show_hidden_devices))
            }
        }
    }

    /**
     * Control screens are added through the host's FragmentNavMap, attached to this fragment's
     * grandparent; nothing happens if the activity does not implement it.
     */
    private fun showDeviceController(fragment: Fragment, tag: String) {
        (activity as? FragmentNavMap)?.addFragment(
            fragment,
            parentFragment?.parentFragment,
            tag
        )
    }
}
