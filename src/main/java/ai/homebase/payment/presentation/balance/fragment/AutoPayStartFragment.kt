/*
 * Shows the auto-pay introduction screen, whose only action pushes AutoPaySetupFragment onto the
 * host activity's back stack. A flag comes in through the fragment arguments and is handed on
 * unchanged to the setup screen. The fragment must be created with newInstance, because the flag
 * is read straight from the arguments. updateParentSettings sets the toolbar to the auto-pay setup
 * title with a close icon.
 */
package ai.homebase.payment.presentation.balance.fragment

import ai.homebase.auxiliary.getAppComponent
import ai.homebase.auxiliary.getAppModule
import ai.homebase.auxiliary.di.module.NetworkModule
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.payment.R
import ai.homebase.payment.databinding.FragmentAutoPayStartBinding
import ai.homebase.payment.di.DaggerPaymentComponent

import android.os.Bundle

class AutoPayStartFragment : BaseFragment<BaseVM, FragmentAutoPayStartBinding>() {
    /**
     * This is read on the first button click, not at creation. If the fragment has no arguments,
     * requireArguments throws. If the key is missing, get returns null and the cast to Boolean
     * throws.
     */
    private val preventFullBalanceConfiguration by lazy { requireArguments().get(PREVENT_FULL_BALANCE_CONFIGURATION_KEY) as Boolean }

    override fun setupDagger() {
        DaggerPaymentComponent.builder()
            .appComponent(getAppComponent())
            .appModule(getAppModule())
            .networkModule(NetworkModule())
            .build()
            .inject(this)
    }

    override fun getContentView(): Int = R.layout.fragment_auto_pay_start

    override fun getTAG(): String = TAG

    override fun setupUI() {
        // If the host activity does not implement FragmentNavMap, the safe cast gives null and the
        // click does nothing.
        self.buttonGetStarted.setOnClickListener {
            (activity as? FragmentNavMap)?.addFragment(
                AutoPaySetupFragment.newInstance(preventFullBalanceConfiguration),
                AutoPaySetupFragment.TAG,
                ai.homebase.essential.R.anim.slide_from_right,
                ai.homebase.essential.R.anim.slide_to_left,
                0,
                ai.homebase.essential.R.anim.slide_in_bottom,
            )
        }
    }

    override fun updateParentSettings() {
        (activity as? ToolbarMap)?.setViewTitle(getString(R.string.title_auto_pay_setup), null)
        (activity as? ToolbarMap)?.setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_close)
    }

    override fun getViewModelClass(): Class<BaseVM> = BaseVM::class.java

    companion object {
        val TAG: String = AutoPayStartFragment::class.java.simpleName

        /**
         * The key is prefixed with TAG, so it cannot clash with argument keys from other screens
         * that share a bundle.
         */
        private val PREVENT_FULL_BALANCE_CONFIGURATION_KEY = "$TAG:PREVENT_FULL_BALANCE_CONFIGURATION_KEY"

        fun newInstance(preventFullBalanceConfiguration: Boolean): AutoPayStartFragment {
            val fragment = AutoPayStartFragment()

            val bundle = Bundle()
            bundle.putBoolean(PREVENT_FULL_BALANCE_CONFIGURATION_KEY, preventFullBalanceConfiguration)
            fragment.arguments = bundle
            return fragment
        }
    }
}
