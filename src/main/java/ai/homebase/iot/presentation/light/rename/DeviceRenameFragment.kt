/*
 * Lets the user rename a device by picking its parts step by step: room name, room number, device
 * name and device number, each chosen from a string-array list. The fragment-scoped
 * DeviceRenameViewModel drives everything through its viewState flow (header text, nav icon,
 * action button and list step) and its events flow (dismiss, success, failure). Tapping the action
 * button passes the argument device and the current user to save. On success the updated device is
 * handed to the activity-scoped DeviceControlViewModel so screens sharing the activity can see it,
 * then the fragment leaves through the activity's back handling.
 */
package ai.homebase.iot.presentation.light.rename

import ai.homebase.auxiliary.ui.base.SplitScreenFragment
import ai.homebase.auxiliary.getAppManager
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.iot.R
import ai.homebase.iot.databinding.FragmentSplitDeviceNameConfigBinding
import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.presentation.DeviceControlViewModel
import ai.homebase.iot.presentation.enums.DeviceRenameSelectState
import ai.homebase.iot.presentation.ext.getIotComponent
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible

import android.os.Bundle
import android.view.animation.AnimationUtils

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

class DeviceRenameFragment : SplitScreenFragment<DeviceRenameViewModel, FragmentSplitDeviceNameConfigBinding>() {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Read lazily from the arguments that newInstance sets; requireArguments throws if no
     * arguments were set, and the cast throws if nothing is stored under DEVICE_KEY.
     */
    private val device by lazy { requireArguments()[DEVICE_KEY] as Device }
    /**
     * Scoped to the activity, not this fragment, so the rename result reaches other screens in the
     * same activity; lazy delays creation until vmFactory has been injected.
     */
    private val deviceControlViewModel: DeviceControlViewModel by lazy {
        ViewModelProvider(requireActivity(), vmFactory)[DeviceControlViewModel::class.java]
    }

    override fun getViewModelClass(): Class<DeviceRenameViewModel> = DeviceRenameViewModel::class.java

    override fun getTAG(): String = TAG

    override fun getContentView(): Int = R.layout.fragment_split_device_name_config

    /**
     * Assigns the fragment-scoped view model and reports true to the base class.
     */
    override fun setupViewModel() = true.also {
        viewModel = ViewModelProvider(this, vmFactory)[DeviceRenameViewModel::class.java]
    }

    override fun setupDagger() {
        getIotComponent().inject(this)
    }

    override fun setupUI() {
        // The two collectors run in their own coroutines, so the endless collect in each never
        // blocks the other or the listener setup that follows.
        lifecycleScope.launchWhenCreated {
            handleViewState()
            handleEvents()

            self.let {
                it.ivNav.setOnClickListener { viewModel.revertState() }
                it.buttonAction.setOnClickListener {
                    viewModel.save(device, getAppManager().requireUser())
                }
            }
        }
    }

    /**
     * Each viewState emission re-applies every view property, so the UI always mirrors the latest
     * state as a whole.
     */
    private fun handleViewState() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.viewState.collect {
                if (it.showActionButton) {
                    self.buttonAction.visible()
                } else {
                    self.buttonAction.gone()
                }

                if (it.actionButtonLoading) {
                    self.buttonAction.startLoading()
                } else {
                    self.buttonAction.stopLoading()
                }

                // Only the RoomName step shows the close icon; the other three steps show the back
                // icon.
                when(it.selectionState) {
                    DeviceRenameSelectState.RoomName -> {
                        self.tvDescription.text = getString(R.string.device_rename_header_room_name)
                        self.ivNav.setImageResource(R.drawable.ic_nav_close)
                    }
                    DeviceRenameSelectState.RoomNumber -> {
                        self.tvDescription.text = getString(R.string.device_rename_header_room_number)
                        self.ivNav.setImageResource(R.drawable.ic_nav_back)
                    }
                    DeviceRenameSelectState.DeviceName -> {
                        self.tvDescription.text = getString(R.string.device_rename_header_device_name)
                        self.ivNav.setImageResource(R.drawable.ic_nav_back)
                    }
                    DeviceRenameSelectState.DeviceNumber -> {
                        self.tvDescription.text = getString(R.string.device_rename_header_device_number)
                        self.ivNav.setImageResource(R.drawable.ic_nav_back)
                    }
                }

                renderSelectState(it)
            }
        }
    }

    private fun handleEvents() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.events.collect {
                when (it) {
                    // Idle is ignored, so emitting it changes nothing on screen.
                    DeviceRenameEvents.Dismiss -> activity?.onBackPressed()
                    is DeviceRenameEvents.RenameSuccess -> onRenameSuccess(it.updatedDevice)
                    DeviceRenameEvents.RenameFailure -> onRenameFailure()
                    DeviceRenameEvents.Idle -> Unit
                }
            }
        }
    }

    private fun onRenameSuccess(updatedDevice: Device) {
        // Pushed to the shared view model before leaving, so the previous screen already holds the
        // new name when it returns.
        deviceControlViewModel.updateDevice(updatedDevice)
        (activity as? SnackBarMap)?.displayTopBanner("Device renamed successfully", false)
        activity?.onBackPressed()
    }

    private fun onRenameFailure() {
        (activity as? SnackBarMap)?.displayTopBanner("Unable to rename device at this time", true)
        // Failure also leaves the screen, after showing an error banner.
        activity?.onBackPressed()
    }

    private fun renderSelectState(state: DeviceRenameViewState) {
        // Skips the rebuild when the adapter already shows this step; for example, a state that
        // only toggles actionButtonLoading keeps the current list and does not replay the
        // animation.
        if ((self.rvSelector.adapter as? DeviceRenameAdapter)?.state == state.selectionState) return



        val items: List<String> = when (state.selectionState) {
            DeviceRenameSelectState.RoomName -> resources.getStringArray(R.array.device_name_room_names)
            DeviceRenameSelectState.DeviceName -> resources.getStringArray(R.array.device_name_device_names)
            // Both number steps use the same numbers array.
            DeviceRenameSelectState.DeviceNumber,
            DeviceRenameSelectState.RoomNumber -> resources.getStringArray(R.array.device_name_numbers)
        }.toList()

        val layoutMgr = LinearLayoutManager(context)
        // The click callback switches on the step captured when this adapter was built, so a
        // selection goes to the setter for the step that was on screen.
        val adapter = DeviceRenameAdapter(
            state = state.selectionState,
            currentDeviceName = state.fullName,
            builderOptions = items
        ) { selection ->
            when(state.selectionState) {
                DeviceRenameSelectState.RoomName -> viewModel.setRoomName(selection)
                DeviceRenameSelectState.RoomNumber -> viewModel.setRoomNumber(selection)
                DeviceRenameSelectState.DeviceName -> viewModel.setDeviceName(selection)
                DeviceRenameSelectState.DeviceNumber -> viewModel.setDeviceNumber(selection)
            }
        }

        self.rvSelector.layoutManager = layoutMgr
        self.rvSelector.adapter = adapter

        // The entry animation replays only when a new adapter is installed, which happens once per
        // step change.
        runRvLayoutAnim()
    }

    private fun runRvLayoutAnim() {
        val controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_anim_device_rename_selector)
        self.rvSelector.layoutAnimation = controller
        self.rvSelector.scheduleLayoutAnimation()
    }

    companion object {
        val TAG: String = DeviceRenameFragment::class.java.simpleName
        /**
         * Prefixing the key with TAG keeps it distinct from other argument keys in the same
         * Bundle.
         */
        private val DEVICE_KEY = "$TAG:DEVICE_KEY"

        /**
         * Stores the device as a Parcelable under DEVICE_KEY, which is where the lazy device
         * property reads it from.
         */
        fun newInstance(device: Device) = DeviceRenameFragment().also {
            it.arguments = Bundle().apply { putParcelable(DEVICE_KEY, device) }
        }
    }
}
