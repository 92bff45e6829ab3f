/*
 * A split-screen fragment that shows the dishwasher operation layout with a plain BaseVM and no
 * extra state; its action button forwards a back press to the hosting activity.
 */
package ai.homebase.iot.presentation.appliance.split

import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.ui.base.SplitScreenFragment
import ai.homebase.iot.R
import ai.homebase.iot.databinding.FragmentSplitDishwasherOperationBinding

class DishwasherBottomDialog : SplitScreenFragment<BaseVM, FragmentSplitDishwasherOperationBinding>() {

    override fun getContentView() = R.layout.fragment_split_dishwasher_operation

    override fun getViewModelClass(): Class<BaseVM> = BaseVM::class.java

    override fun getTAG(): String = TAG

    override fun setupUI() {
        self.buttonAction.setClickListener {
            // The activity is null while the fragment is detached, so a click then does nothing.
            activity?.onBackPressed()
        }
    }

    companion object {
        /**
         * Class simple name, also returned by getTAG.
         */
        val TAG: String = DishwasherBottomDialog::class.java.simpleName
        fun newInstance(): DishwasherBottomDialog {
            return DishwasherBottomDialog()
        }
    }
}
