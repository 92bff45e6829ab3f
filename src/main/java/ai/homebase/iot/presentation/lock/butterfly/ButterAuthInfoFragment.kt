/*
 * Shows a static information page inside the split-screen layout. The flow fragment swaps it into
 * its container when the shared state becomes Info. It binds no clicks and uses the plain base
 * view model, so the layout resource alone decides what appears.
 */
package ai.homebase.iot.presentation.lock.butterfly

import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.ui.base.SplitScreenFragment
import ai.homebase.iot.R
import ai.homebase.iot.databinding.FragmentSplitButterflyAuthInfoBinding
import android.os.Bundle

class ButterAuthInfoFragment:
    SplitScreenFragment<BaseVM, FragmentSplitButterflyAuthInfoBinding>() {

    // ----------------------------------------------------------------------
    companion object {

        // region Variables
        private const val TAG = "ButterAuthInfoFragment"
        fun getTAG() = TAG

        // endregion


        // region Operation Functions
        fun newInstance(): ButterAuthInfoFragment {
            // An empty Bundle is still set, so this fragment always has non-null arguments.
            val args = Bundle()
            val fragment = ButterAuthInfoFragment()
            fragment.arguments = args
            return fragment
        }
        // endregion

    }

    // ----------------------------------------------------------------------

    // region Content Management
    override fun getViewModelClass(): Class<BaseVM> = BaseVM::class.java

    override fun getContentView(): Int {
        return R.layout.fragment_split_butterfly_auth_info
    }

    override fun getTAG(): String {
        return Companion.TAG
    }

    override fun setupUI() {
    }

    // endregion


}
