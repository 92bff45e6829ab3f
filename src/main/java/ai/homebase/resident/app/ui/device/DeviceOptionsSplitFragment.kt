/*
 * Shows a split-screen options panel for one building's devices, with cancel, reorder and
 * show/hide actions. It must be built through newInstance, which stores the building and device
 * list in the arguments bundle. Lazy properties read them back on first use. Reorder pushes a
 * lock-ordering screen, and show/hide pushes a multi-select screen with slide animations. Both
 * pushes go through the host activity as a FragmentNavMap, so a tap does nothing under any other
 * host.
 */
package ai.homebase.resident.app.ui.device

import ai.homebase.auxiliary.R
import ai.homebase.auxiliary.databinding.FragmentSplitDeviceOptionsBinding
import ai.homebase.auxiliary.domain.model.Building
import ai.homebase.auxiliary.model.DeviceType
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.ui.base.SplitScreenFragment
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.presentation.device.DeviceVisibleMultiSelectFragment
import android.os.Bundle

class DeviceOptionsSplitFragment : SplitScreenFragment<BaseVM, FragmentSplitDeviceOptionsBinding>() {
    override fun getContentView(): Int {
        return R.layout.fragment_split_device_options
    }

    companion object {
        val TAG = DeviceOptionsSplitFragment::class.java.simpleName
        /**
         * Both keys are built from DeviceVisibleMultiSelectFragment's TAG rather than this
         * class's. Only their equality between newInstance and the lazy readers below matters.
         */
        private val BUILDING_KEY =
            DeviceVisibleMultiSelectFragment.TAG + ":BUILDING"
        private val DEVICE_LIST_KEY =
            DeviceVisibleMultiSelectFragment.TAG + ":DEVICES"
        /**
         * Use this instead of the bare constructor, because the lazy properties call
         * requireArguments, which throws when no arguments were attached.
         */
        fun newInstance(
            building: Building,
            devices: ArrayList<Device>
        ): DeviceOptionsSplitFragment {
            return DeviceOptionsSplitFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BUILDING_KEY, building)
                    putParcelableArrayList(DEVICE_LIST_KEY, devices)
                }
            }
        }
    }

    override fun getTAG(): String {
        return TAG
    }

    override fun setupUI() {
        self.itemCancel.setClickListener {
            // Cancel is handed to the host activity's back handling instead of being handled here.
            activity?.onBackPressed()
        }
        // The safe cast means a host that is not a FragmentNavMap silently ignores this tap.
        self.itemReorder.setClickListener {
            (activity as? FragmentNavMap)?.addFragment(
                DeviceOrderFragment.newInstance(DeviceType.Lock),
                this, DeviceReorderSplitFragment.TAG
            )
        }

        self.itemShowHide.setClickListener {
            // Reading building and devices here is what triggers their lazy lookup from arguments
            // on the first tap.
            val multiDeviceSelectFragment = DeviceVisibleMultiSelectFragment.newInstance(
                building,
                devices,
                TAG
            )
            (activity as? FragmentNavMap)
                ?.addFragment(
                    multiDeviceSelectFragment,
                    multiDeviceSelectFragment.getTAG(),
                    ai.homebase.essential.R.anim.slide_up_from_bottom,
                    ai.homebase.essential.R.anim.slide_down_to_bottom,
                    ai.homebase.essential.R.anim.slide_up_from_bottom,
                    ai.homebase.essential.R.anim.slide_down_to_bottom,
                    this
                )
        }
    }

    /**
     * Uses the plain base view model, since this panel holds no state of its own.
     */
    override fun getViewModelClass(): Class<BaseVM> {
        return BaseVM::class.java
    }

    /**
     * A missing key yields null from get, which makes the non-null cast throw on first access.
     */
    private val building: Building by lazy {
        requireArguments().get(BUILDING_KEY) as Building
    }
    /**
     * This cast is unchecked: element types are not verified, so a list of another type fails only
     * where an element is later used.
     */
    private val devices: ArrayList<Device> by lazy {
        requireArguments().get(DEVICE_LIST_KEY) as ArrayList<Device>
    }

}
