/*
 * Lets the user mark which devices of one building are shown or hidden, then merges those choices
 * into the stored hidden-device preference. newInstance packs the building, device list and parent
 * tag into arguments, which lazy properties read back on first use. setupUI fills the list from
 * the adapter and wires the save button. Saving writes the preference, sets isSaved and triggers
 * back navigation, which onChildBackPress turns into a pop to the parent tag, asking for
 * confirmation only when unsaved changes exist.
 */
package ai.homebase.iot.presentation.device

import ai.homebase.auxiliary.UserPreferences
import ai.homebase.auxiliary.domain.model.Building
import ai.homebase.auxiliary.model.HiddenDeviceList
import ai.homebase.auxiliary.services.ApplicationManager
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.getAppManager
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.iot.R
import ai.homebase.iot.databinding.FragmentMultiShowHideDevicesBinding
import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.presentation.device.adapter.DeviceVisibleToggleAdapter
import ai.homebase.iot.presentation.ext.getIotComponent

import android.app.AlertDialog
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

class DeviceVisibleMultiSelectFragment : BaseFragment<BaseVM, FragmentMultiShowHideDevicesBinding>() {

    companion object {
        val TAG: String = DeviceVisibleMultiSelectFragment::class.java.simpleName
        private val BUILDING_KEY = "$TAG:BUILDING"
        private val DEVICE_LIST_KEY = "$TAG:DEVICES"
        private val PARENT_TAG = "$TAG:PARENT_TAG"

        /**
         * parentTag names the back-stack entry that every exit path later pops with the inclusive
         * flag set to true.
         */
        fun newInstance(building: Building, devices: java.util.ArrayList<Device>, parentTag: String) = DeviceVisibleMultiSelectFragment().apply {
            arguments = Bundle().apply {
                putParcelable(BUILDING_KEY, building)
                putParcelableArrayList(DEVICE_LIST_KEY, devices)
                putString(PARENT_TAG, parentTag)
            }
        }
    }

    @Inject
    lateinit var appManager: ApplicationManager

    @Inject
    lateinit var userPreferences: UserPreferences

    /**
     * Set by the save button before it calls onBackPressed, so onChildBackPress pops straight away
     * instead of checking for unsaved changes.
     */
    private var isSaved = false

    private val building by lazy { requireArguments()[BUILDING_KEY] as Building }

    private val devices by lazy { requireArguments()[DEVICE_LIST_KEY] as java.util.ArrayList<Device> }

    private val parentTag by lazy { requireArguments().getString(PARENT_TAG) }

    override fun setupDagger() {
        getIotComponent().inject(this)
    }

    override fun getContentView() = R.layout.fragment_multi_show_hide_devices
    override fun getTAG() = TAG
    override fun getViewModelClass() = BaseVM::class.java

    override fun setupUI() {
        self.tvBuildingName.text = building.buildingName

        self.rvDevices.apply {
            layoutManager = LinearLayoutManager(this@DeviceVisibleMultiSelectFragment.context)
            // The adapter gets the devices sorted by name and the ids already stored as hidden, or
            // an empty list when no preference exists yet.
            adapter = DeviceVisibleToggleAdapter(devices.sortedBy { it.name }, (userPreferences.hiddenDevices?.deviceIds ?: emptyList()))
        }

        self.buttonSave.setClickListener {
            val hiddenDevices = userPreferences.hiddenDevices ?: HiddenDeviceList(arrayListOf())
            val hiddenIds = ((self.rvDevices.adapter as? DeviceVisibleToggleAdapter)?.hiddenDevices
                ?: arrayListOf<Device>()).map { it.id }
            val visibleIds = ((self.rvDevices.adapter as? DeviceVisibleToggleAdapter)?.visibleDevices
                ?: arrayListOf<Device>()).map { it.id }
            // The update only adds and removes ids from this screen, so hidden ids of devices
            // outside this list are kept. Example: stored {1,2}, hidden here {3}, visible here {2}
            // gives {1,3}. Going through a set also drops duplicate ids.
            hiddenDevices.deviceIds = ArrayList(hiddenDevices.deviceIds.toSet() + hiddenIds - visibleIds)
            userPreferences.hiddenDevices = hiddenDevices
            getAppManager().updateUserPreferences()
            isSaved = true
            activity?.onBackPressed()
        }
    }

    override fun onChildBackPress() {
        // A dialog appears only when the adapter's shouldUpdateCache returns true. Cancel has no
        // listener, so it only dismisses the dialog and the screen stays open.
        if (isSaved) (activity as? FragmentNavMap)?.popBackStack(parentTag, true)
        else if ((self.rvDevices.adapter as? DeviceVisibleToggleAdapter)?.shouldUpdateCache() == true) {
            AlertDialog.Builder(context, ai.homebase.auxiliary.R.style.Homebase_Theme_AlertDialog)
                .setTitle(R.string.unsaved_changes)
                .setMessage(R.string.exit_without_saving_message)
                .setPositiveButton(R.string.text_continue) { // close the fragment
                    _, _ ->
                    (activity as? FragmentNavMap)?.popBackStack(parentTag, true)
                }
                .setNegativeButton(R.string.cancel, null)
                .create()
                .show()
        } else (activity as? FragmentNavMap)?.popBackStack(parentTag, true)
    }

    /**
     * Each call has an effect only when the hosting activity implements ToolbarMap; otherwise the
     * toolbar is left as it is.
     */
    override fun updateParentSettings() {
        (activity as? ToolbarMap)?.setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_close)
        (activity as? ToolbarMap)?.setViewTitle(getString(R.string.show_or_hide_devices))
        (activity as? ToolbarMap)?.setOptionsMenu(0)
    }
}
