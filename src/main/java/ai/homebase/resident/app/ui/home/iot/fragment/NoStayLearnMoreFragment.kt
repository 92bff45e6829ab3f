/*
 * Supplies SplitScreenFragment with a layout id, a tag and the generic BaseVM class, so this
 * screen has no data or view-model logic of its own. Its single button dismisses the page by
 * passing a back press to the host activity.
 */
package ai.homebase.resident.app.ui.home.iot.fragment

import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.ui.base.SplitScreenFragment
import ai.homebase.resident.app.R
import ai.homebase.resident.app.databinding.FragmentSsNoStayLearnMoreBinding
import android.os.Bundle

class NoStayLearnMoreFragment
    : SplitScreenFragment<BaseVM, FragmentSsNoStayLearnMoreBinding>() {

    companion object {
        val TAG: String = NoStayLearnMoreFragment::class.java.simpleName
        fun newInstance(): NoStayLearnMoreFragment {
            return NoStayLearnMoreFragment().apply {
                // An empty Bundle is attached so arguments is non-null, even though this class
                // reads no arguments.
                arguments = Bundle()
            }
        }
    }

    override fun getContentView(): Int {
        return R.layout.fragment_ss_no_stay_learn_more
    }

    override fun getTAG(): String {
        return TAG
    }

    override fun setupUI() {
        self.buttonGotIt.setClickListener {
            // activity is null once the fragment is detached, so a click at that point does
            // nothing.
            activity?.onBackPressed()
        }
    }

    override fun getViewModelClass(): Class<BaseVM> {
        return BaseVM::class.java
    }

}
