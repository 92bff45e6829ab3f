/*
 * Lists the climate devices held by the activity-wide DeviceControlViewModel and opens a climate
 * control screen when one is tapped. setupDagger injects the use case, managers and view model
 * factory. setupUI then collects two flows while the view is resumed: controlState sets the list's
 * top margin, and deviceListState rebuilds the list. updateAdapter creates the ClimateAdapter on
 * its first call and afterwards only hands it new data. A tapped device that fails isQualified is
 * first fetched by id, with the row's loading flag raised during the call.
 */
package ai.homebase.resident.app.ui.home.iot.fragment

import ai.homebase.auxiliary.services.ApplicationManager
import ai.homebase.auxiliary.ui.base.BaseViewPagerFragment
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.domain.model.interfaces.IClimateModel
import ai.homebase.iot.presentation.DeviceControlViewModel
import ai.homebase.iot.presentation.climate.fragment.ClimateFragment
import ai.homebase.iot.presentation.device.vm.DeviceViewModel
import ai.homebase.iot.presentation.interfaces.IDeviceUpdate
import ai.homebase.iot.presentation.nav.DeviceNav
import ai.homebase.resident.app.ResidentManager
import ai.homebase.resident.app.databinding.FragmentDeviceListBinding
import ai.homebase.resident.app.di.FragmentComponent
import ai.homebase.resident.app.di.residentComponent
import ai.homebase.resident.app.ui.home.iot.GetDeviceUC
import ai.homebase.resident.app.ui.home.iot.adapter.ClimateAdapter
import ai.homebase.view.services.ScreenUtil

import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import kotlinx.coroutines.launch

class ClimateListFragment : BaseViewPagerFragment<DeviceViewModel, FragmentDeviceListBinding>(), IDeviceUpdate {

    @Inject
    lateinit var getDeviceUC: GetDeviceUC

    @Inject
    lateinit var appManager: ApplicationManager

    @Inject
    lateinit var residentManager: ResidentManager

    /**
     * Scoped to the activity, so every page under it shares one device list and control state. It
     * is lazy because requireActivity only works once the fragment is attached.
     */
    private val deviceControlViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(DeviceControlViewModel::class.java)
    }

    /**
     *   **************************** Base Impl starts here ****************************
     */

    override fun getContentView()=ai.homebase.resident.app.R.layout.fragment_device_list

    override fun getTAG()= TAG

    /**
     * Must run before viewModelFactory or any injected field is read. The component is kept in
     * fragmentComponent.
     */
    override fun setupDagger() {
        val component = requireActivity().residentComponent.fragmentComponent()
        component.inject(this)
        fragmentComponent = component
    }

    override fun getViewModelClass()=DeviceViewModel::class.java

    override fun setupViewModel():Boolean {
        // This view model is scoped to the fragment, unlike deviceControlViewModel.
        viewModel=ViewModelProvider(this, viewModelFactory).get(DeviceViewModel::class.java)
        return true
    }

    override fun setupUI() {
        // Each collect suspends for as long as its flow keeps running, so each one gets its own
        // child coroutine. Collection pauses whenever the view drops below resumed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            launch {
                deviceControlViewModel.controlState.collect {
                    // Leave room above the list when more than one device type is shown
                    val marginTop=if(it.deviceTypeCount>1) 75 else 0
                    // The margin is in dp, and ScreenUtil converts it to pixels before it is set
                    // on the list.
                    val params = self.rvDeviceList.layoutParams as ConstraintLayout.LayoutParams
                    params.topMargin = ScreenUtil.dpToPx(requireActivity(), marginTop)
                }
            }
            launch {
                deviceControlViewModel.deviceListState.collect{
                    updateAdapter()
                }
            }
        }
    }

    /**
     * The updated device is saved through the activity only when the activity is a DeviceNav. The
     * list is then redrawn from the shared devices.
     */
    override fun onDeviceUpdated(device: Device) {
        (activity as? DeviceNav)?.saveDevice(device)
        updateAdapter()
    }

    private fun updateAdapter() {
        // Only IClimateModel devices are kept. For example, five devices of which two are climate
        // models give a two-row list.
        val climateDevices=deviceControlViewModel.devices.filter { it is IClimateModel }
        // Once built, the adapter is reused and only receives the new list.
        if(self.rvDeviceList.adapter!=null){
            (self.rvDeviceList.adapter as? ClimateAdapter)?.setNewData(climateDevices)
        }else{
            val adapter= ClimateAdapter(climateDevices,{ climate, loading ->
                // Devices that are not fully loaded are fetched before opening their controls
                if(!climate.isQualified()){
                    loading(true)
                    // On a null result nothing opens, but loading is cleared either way. The
                    // control screen is added with the parent's parent fragment as its host.
                    getDeviceUC.getDeviceById(climate.id, appManager.requireUser().actorId){ device->
                        loading(false)
                        if (device != null) {
                            val fragment  = ClimateFragment.newInstance(device)
                            (activity as? FragmentNavMap)?.addFragment(fragment, getParentFragment()?.parentFragment,fragment.getTAG())
                        }
                    }
                }else {
                    val fragment  = ClimateFragment.newInstance(climate)
                    (activity as? FragmentNavMap)?.addFragment(fragment, getParentFragment()?.parentFragment,fragment.getTAG())
                }
            },{message, isSuccess ->
                (activity as? SnackBarMap)?.displayTopBanner(message,isSuccess)
            })
            // The layout manager and adapter are set together, and only on the first call.
            self.rvDeviceList.layoutManager=LinearLayoutManager(context)
            self.rvDeviceList.adapter=adapter
        }
    }

    /**
     * Adds a screen through the activity's FragmentNavMap, using the same grandparent host as the
     * tap handler.
     */
    private fun showDeviceController(fragment: Fragment,tag:String) {
        (activity as? FragmentNavMap)?.addFragment(fragment, getParentFragment()?.parentFragment,tag)
    }

    /**
     * **************************** Base Impl ends here ****************************/

    lateinit var fragmentComponent: FragmentComponent

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {

        private const val TAG= "LockListFragment"

        fun getTAG(): String {
            return TAG
        }

        /**
         * The arguments are an empty Bundle, so the fragment takes its data from the shared view
         * model.
         */
        fun newInstance(): Fragment {
            return ClimateListFragment().apply {
                arguments = Bundle()
            }
        }
    }

}
