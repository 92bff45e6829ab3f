/*
 * Shows the appliance subset of the activity-wide device list in a RecyclerView and opens the
 * matching control screen for a tapped appliance. Once the view is resumed, setupUI collects two
 * flows from the activity-scoped DeviceControlViewModel: one sets the list's top margin, and the
 * other rebuilds the rows through updateAdapter. Tapping a device that is not yet qualified
 * fetches a fresh copy through GetDeviceUC before navigating. Updates pushed through IDeviceUpdate
 * are saved through the hosting DeviceNav activity and then refresh the list.
 */
package ai.homebase.resident.app.ui.home.iot.fragment

import ai.homebase.auxiliary.services.ApplicationManager
import ai.homebase.auxiliary.ui.base.BaseViewPagerFragment
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.domain.model.LgDishwasher
import ai.homebase.iot.domain.model.LgDryer
import ai.homebase.iot.domain.model.LgRefrigerator
import ai.homebase.iot.domain.model.LgWasher
import ai.homebase.iot.domain.model.interfaces.IAppliance
import ai.homebase.iot.presentation.DeviceControlViewModel
import ai.homebase.iot.presentation.appliance.fragment.DishwasherControlFragment
import ai.homebase.iot.presentation.appliance.fragment.DryerControlFragment
import ai.homebase.iot.presentation.appliance.fragment.RefrigeratorControlFragment
import ai.homebase.iot.presentation.appliance.fragment.WasherControlFragment
import ai.homebase.iot.presentation.device.vm.DeviceViewModel
import ai.homebase.iot.presentation.interfaces.IDeviceUpdate
import ai.homebase.iot.presentation.nav.DeviceNav
import ai.homebase.resident.app.R
import ai.homebase.resident.app.ResidentManager
import ai.homebase.resident.app.databinding.FragmentDeviceListBinding
import ai.homebase.resident.app.di.FragmentComponent
import ai.homebase.resident.app.di.residentComponent
import ai.homebase.resident.app.ui.home.iot.GetDeviceUC
import ai.homebase.resident.app.ui.home.iot.adapter.ApplianceAdapter
import ai.homebase.view.services.ScreenUtil

import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import kotlinx.coroutines.launch

class ApplianceListFragment : BaseViewPagerFragment<DeviceViewModel, FragmentDeviceListBinding>(), IDeviceUpdate {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var appManager: ApplicationManager
    @Inject
    lateinit var residentManager: ResidentManager

    @Inject
    lateinit var getDeviceUC: GetDeviceUC

    /**
     * Scoped to the activity rather than this fragment, so this page shares device and control
     * state with its siblings; it is lazy so the injected viewModelFactory exists before first
     * access.
     */
    internal val deviceControlViewModel: DeviceControlViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[DeviceControlViewModel::class.java]
    }

    override fun getContentView(): Int {
        return R.layout.fragment_device_list
    }

    override fun getTAG(): String {
        return TAG
    }

    lateinit var fragmentComponent: FragmentComponent

    override fun setupDagger() {
        // Must run before setupViewModel or any use of deviceControlViewModel, since both read the
        // lateinit viewModelFactory, which throws if it is read before injection.
        val component = requireActivity().residentComponent.fragmentComponent()
        component.inject(this)
        fragmentComponent = component
    }

    override fun setupViewModel(): Boolean {
        viewModel = ViewModelProvider(this, viewModelFactory)[DeviceViewModel::class.java]
        return true
    }

    override fun setupUI() {
        // Each collector runs in its own child coroutine so neither suspends the other;
        // launchWhenResumed pauses the block while the view is below the resumed state.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            launch {
                deviceControlViewModel.controlState.collect {
                    // Leave room above the list when more than one device type is shown
                    val topMargin = if (it.deviceTypeCount>1) {
                        // For example, a deviceTypeCount of 2 gives 75 dp, converted to pixels
                        // below, while 1 or 0 gives no margin.
                        75
                    } else {
                        0
                    }
                    (self.rvDeviceList.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                        ScreenUtil.dpToPx(requireActivity(), topMargin)
                }
            }
            launch {
                // The emitted value is ignored; each emission only triggers a rebuild that reads
                // deviceControlViewModel.devices.
                deviceControlViewModel.deviceListState.collect {
                    updateAdapter()
                }
            }
        }
    }

    /**
     * If the host activity is not a DeviceNav, the save is skipped but the list still refreshes.
     */
    override fun onDeviceUpdated(device: Device) {
        (activity as? DeviceNav)?.saveDevice(device)
        updateAdapter()
    }

    private fun startDeviceControlFragment(appliance: Device) {
        // The control screen is picked by concrete model type, and any type other than the four
        // listed opens RefrigeratorControlFragment; the result is added with the grandparent
        // fragment, which may be null, passed to addFragment.
        val fragment = when(appliance) {
            is LgDryer ->DryerControlFragment.newInstance(appliance)
            is LgWasher ->WasherControlFragment.newInstance(appliance)
            is LgDishwasher ->DishwasherControlFragment.newInstance(appliance)
            is LgRefrigerator ->RefrigeratorControlFragment.newInstance(appliance)
            else -> RefrigeratorControlFragment.newInstance(appliance)
        }
        (activity as? FragmentNavMap)?.addFragment(fragment, parentFragment?.parentFragment, fragment.getTAG())
    }

    /**
     * Keeps only devices implementing IAppliance. The first call creates the adapter and layout
     * manager, and later calls hand the filtered list to the existing adapter.
     */
    private fun updateAdapter() {
        val appliances = deviceControlViewModel.devices.filter {
            it is IAppliance
        }
        // If the existing adapter is not an ApplianceAdapter, the safe cast yields null and the
        // rows are not updated.
        if (self.rvDeviceList.adapter != null) {
            (self.rvDeviceList.adapter as? ApplianceAdapter)?.setNewData(appliances)
        } else {
            val adapter = ApplianceAdapter(appliances,
                onDeviceSelected = { device, setSpinning ->
                    if (device.isQualified()) {
                        startDeviceControlFragment(device)
                    } else {
                        // The spinner shows while full details are fetched for the current user's
                        // actor id; the callback clears it whether or not a device comes back.
                        setSpinning(true)
                        getDeviceUC.getDeviceById(device.id, appManager.requireUser().actorId) {
                            setSpinning(false)
                            // A null result leaves the user on the list with no navigation.
                            if (it==null) return@getDeviceById
                            startDeviceControlFragment(it)
                        }
                    }
                },
                displayMessage = { text, forError ->
                    (activity as? SnackBarMap)?.displayTopBanner(text, forError)
                })

            // The layout manager is set only once, together with the adapter.
            self.rvDeviceList.layoutManager = LinearLayoutManager(context)
            self.rvDeviceList.adapter = adapter
        }
    }

    override fun getViewModelClass(): Class<DeviceViewModel> {
        return DeviceViewModel::class.java
    }

    companion object {
        val TAG: String = "LockListFragment"

        fun newInstance(): ApplianceListFragment {
            val fragment = ApplianceListFragment()
            // The bundle is empty, and this class reads no arguments from it.
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
