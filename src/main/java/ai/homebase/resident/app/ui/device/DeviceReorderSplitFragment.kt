/*
 * Shows a split-screen reorder panel whose only wired action is a button that behaves like a back
 * press. newInstance creates it with no arguments, and it uses the base view model without any
 * state of its own.
 */
package ai.homebase.resident.app.ui.device

import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.ui.base.SplitScreenFragment
import ai.homebase.resident.app.R
import ai.homebase.resident.app.databinding.FragmentSplitReorderDevicesBinding

class DeviceReorderSplitFragment: SplitScreenFragment<BaseVM, FragmentSplitReorderDevicesBinding>() {
    override fun getContentView(): Int {
        return R.layout.fragment_split_reorder_devices
    }

    override fun getTAG(): String {
        return TAG
    }

    override fun setupUI() {
        // The action button closes the panel through the host activity's back handling.
        self.buttonAction.setClickListener {
            activity?.onBackPressed()
        }
    }

    override fun getViewModelClass(): Class<BaseVM> {
        return BaseVM::class.java
    }

    companion object {
        val TAG = DeviceReorderSplitFragment::class.java.simpleName
        /**
         * Takes no arguments, since the panel reads nothing from a bundle.
         */
        fun newInstance(): DeviceReorderSplitFragment {
            return DeviceReorderSplitFragment()
        }
    }
}
