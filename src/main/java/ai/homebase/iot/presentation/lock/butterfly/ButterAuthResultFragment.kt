/*
 * Shows the last page of the authorization flow, which the flow fragment opens as a menu fragment
 * after a Result state. Both of its buttons close it the same way, by asking the host activity to
 * handle back. No result data is read or passed on.
 */
package ai.homebase.iot.presentation.lock.butterfly

import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.ui.base.SplitScreenFragment
import ai.homebase.iot.R
import ai.homebase.iot.databinding.FragmentSplitButterflyAuthResultBinding
import android.os.Bundle

class ButterAuthResultFragment :
    SplitScreenFragment<BaseVM, FragmentSplitButterflyAuthResultBinding>() {

    // ---------------------------------------------------------------------------------------------
    companion object {

        // region Variables
        private const val TAG = "ButterAuthResultFragment"
        fun getTAG() = TAG

        // endregion


        // region Operation Functions
        fun newInstance(): ButterAuthResultFragment {
            val args = Bundle()
            val fragment = ButterAuthResultFragment()
            fragment.arguments = args
            return fragment
        }
        // endregion
    }

    // ---------------------------------------------------------------------------------------------
    // region Content Management

    override fun getContentView() = R.layout.fragment_split_butterfly_auth_result

    override fun getTAG() = Companion.TAG


    override fun setupUI() {
        // activity is null once the fragment is detached, and then the tap does nothing.
        self.buttonGotIt.setClickListener {
            activity?.onBackPressed()
        }

        self.buttonClose.setClickListener {
            activity?.onBackPressed()
        }
    }

    override fun getViewModelClass() = BaseVM::class.java

    // endregion
}
