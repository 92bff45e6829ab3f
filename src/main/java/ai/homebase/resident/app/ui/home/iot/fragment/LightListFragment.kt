/*
 * Shows the light devices held by an activity-shared control view model as a list, and opens
 * control or ordering screens from it. Both view models are built with the injected vmFactory, so
 * injection has to be done before either is created. Setting up the UI starts three collectors on
 * the view lifecycle, which move the list's top margin, refresh a single item or refresh the whole
 * list, and a fourth that reacts to light order events. The adapter is built on the first refresh
 * only; later refreshes just swap its data, and the light order saved in preferences decides
 * sorting.
 */
package ai.homebase.resident.app.ui.home.iot.fragment

import ai.homebase.auxiliary.ResidentPreferences
import ai.homebase.auxiliary.model.DeviceType
import ai.homebase.auxiliary.ui.base.BaseViewPagerFragment
import ai.homebase.auxiliary.ui.base.appManager
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.domain.model.Light
import ai.homebase.iot.presentation.DeviceControlEvent
import ai.homebase.iot.presentation.DeviceControlViewModel
import ai.homebase.iot.presentation.device.vm.DeviceViewModel
import ai.homebase.iot.presentation.interfaces.IDeviceUpdate
import ai.homebase.iot.presentation.light.LightControlFragment
import ai.homebase.iot.presentation.nav.DeviceNav
import ai.homebase.iot.presentation.services.LightControlService
import ai.homebase.resident.app.R
import ai.homebase.resident.app.databinding.FragmentDeviceListBinding
import ai.homebase.resident.app.di.residentComponent
import ai.homebase.resident.app.ui.device.DeviceOrderFragment
import ai.homebase.resident.app.ui.home.iot.GetDeviceUC
import ai.homebase.resident.app.ui.home.iot.adapter.LightAdapter
import ai.homebase.view.services.ScreenUtil
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * As an IDeviceUpdate it accepts reported device changes, saving them through the activity and
 * refreshing the list.
 */
class LightListFragment : BaseViewPagerFragment<DeviceViewModel, FragmentDeviceListBinding>(),
    IDeviceUpdate {

    companion object {
        val TAG: String = "LockListFragment"
        fun newInstance(): Fragment {
            val fragment = LightListFragment()
            val args = Bundle().apply {
            }
            fragment.arguments = args
            return fragment
        }
    }


    @Inject
    lateinit var getDeviceUC: GetDeviceUC

    @Inject
    lateinit var lightControlService: LightControlService

    @Inject
    lateinit var residentPreferences: ResidentPreferences

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    override fun setupDagger() {
        residentComponent.inject(this)
    }

    override fun setupViewModel(): Boolean {
        // Scoped to this fragment, unlike deviceControlViewModel, which is scoped to the activity
        // and so shared with its other fragments.
        viewModel = ViewModelProvider(this, vmFactory).get(DeviceViewModel::class.java)
        return true
    }

    override fun getContentView(): Int = R.layout.fragment_device_list

    override fun getViewModelClass(): Class<DeviceViewModel> = DeviceViewModel::class.java

    override fun getTAG(): String = TAG

    // Lazy so vmFactory is injected before the activity-shared view model is created
    internal val deviceControlViewModel by lazy {
        ViewModelProvider(requireActivity(), vmFactory).get(DeviceControlViewModel::class.java)
    }

    override fun setupUI() {
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                deviceControlViewModel.controlState.collect {
                    // With more than one device type present the list leaves room at the top, e.g.
                    // a count of 2 gives dpToPx(activity, 75) pixels, while a count of 1 gives 0.
                    val margin = if (it.deviceTypeCount > 1) 75 else 0
                    val params = self.rvDeviceList.layoutParams as ConstraintLayout.LayoutParams
                    params.topMargin = ScreenUtil.dpToPx(requireActivity(), margin)
                }
            }
            launch {
                deviceControlViewModel.deviceUpdated.collect {
                    // Null emissions name no device and are skipped.
                    if (it == null) return@collect
                    //When device is updated - update only that list item
                    (self.rvDeviceList.adapter as? LightAdapter)?.updateItem(it)
                }
            }
            launch {
                deviceControlViewModel.deviceListState.collect {
                    // devices list is updated - update whole adapter
                    updateAdapter()
                }
            }
            // handleEvents launches its own coroutine and returns at once, so it does not hold up
            // this block.
            handleEvents()
        }
    }

    /**
     * The device is saved only if the activity implements DeviceNav, but the list is refreshed
     * either way.
     */
    override fun onDeviceUpdated(device: Device) {
        (activity as? DeviceNav)?.saveDevice(device)
        // refresh adapter
        updateAdapter()
    }


    /**
     * We listen to DeviceControlEvents. We refresh device order only when the LightOrderUpdated event comes.
     */
    private fun handleEvents() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            deviceControlViewModel.events.collect {
                if (it == null) return@collect
                when (it) {

                    DeviceControlEvent.LightOrderUpdated -> {
                        updateDeviceOrder()
                    }

                    else -> {
                    }
                }
                // Every non-null event is reported as handled, including ones this list ignores.
                deviceControlViewModel.onEventHandled()
            }
        }
    }

    internal fun updateDeviceOrder() {
        // Builds a deviceId-to-priority map, where a repeated id keeps its last priority; with no
        // saved order the result is null and goes to the adapter as null.
        val order = residentPreferences.lightOrder?.order?.associate {
            it.deviceId to it.priority
        }

        (self.rvDeviceList.adapter as? LightAdapter)?.updateDeviceOrder(order)

    }

    /** Update Device Adapter **/
    internal fun updateAdapter() {
        // Get Lights from devices list
        val lights = deviceControlViewModel.devices.filterIsInstance<Light>()
        // Once an adapter exists only its data is replaced, so the order and callbacks given at
        // creation stay; later order changes arrive through updateDeviceOrder instead.
        if (self.rvDeviceList.adapter != null) {
            (self.rvDeviceList.adapter as? LightAdapter)?.setNewData(lights)
            return
        }

        // get sort order
        val order = residentPreferences.lightOrder?.order?.associate { it.deviceId to it.priority }
        // Init Adapter
        val adapter = LightAdapter(
            lights,
            appManager.requireUser(),
            lightControlService,
            { light1, inProgress ->
                if (light1.properties == null) {
                    // A light without properties is first fetched in full by id for the current
                    // user's actorId, with progress shown during the lookup.
                    inProgress(true) // show progress
                    getDeviceUC.getDeviceById(
                        light1.id,
                        appManager.requireUser().actorId
                    ) { device ->
                        inProgress(false) // hide progress
                        // A null result just hides progress and leaves the list showing.
                        if (device == null) return@getDeviceById
                        val fragment = LightControlFragment.newInstance(device as Light)
                        // Nothing opens unless the activity is a FragmentNavMap; the grandparent
                        // fragment, which may be null, is passed as the host.
                        if (activity is FragmentNavMap) {
                            (activity as FragmentNavMap).addFragment(
                                fragment,
                                parentFragment?.parentFragment,
                                fragment.getTAG()
                            )
                        }
                    }
                } else {
                    // A light that already has properties opens its control screen straight away,
                    // with no fetch.
                    val fragment = LightControlFragment.newInstance(light1)
                    if (activity is FragmentNavMap) {
                        (activity as FragmentNavMap).addFragment(
                            fragment,
                            parentFragment?.parentFragment,
                            fragment.getTAG()
                        )
                    }
                }
            },
            { message, error ->
                if (activity is SnackBarMap) {
                    (activity as SnackBarMap).displayTopBanner(message, error)
                }
            }
            , order
        ) {
            // This trailing lambda opens the light ordering screen, and unlike the control screen
            // it passes no host fragment.
            val fragment = DeviceOrderFragment.newInstance(DeviceType.Light)
            if (activity is FragmentNavMap) {
                (activity as FragmentNavMap).addFragment(
                    fragment,
                    fragment.getTAG()
                )
            }
        }

        // Reached only on the first refresh, so the layout manager is set once along with the
        // adapter.
        self.rvDeviceList.layoutManager = LinearLayoutManager(context)
        self.rvDeviceList.adapter = adapter
    }
}
