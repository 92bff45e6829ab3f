/*
 * Shows an introduction to bank verification with two actions. "Understand" leaves through the
 * same path as a back press, popping the stack to the entry tagged with PaymentSettingsFragment's
 * TAG. "Learn more" opens a help URL from string resources in an external app. newInstance stores
 * a login flag in the arguments.
 */
package ai.homebase.payment.presentation.fundingsource.fragment

import ai.homebase.auxiliary.getAppComponent
import ai.homebase.auxiliary.getAppModule
import ai.homebase.auxiliary.di.module.NetworkModule
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.payment.R
import ai.homebase.payment.databinding.FragmentBankVerificationIntroBinding
import ai.homebase.payment.di.DaggerPaymentComponent
import ai.homebase.payment.presentation.balance.fragment.PaymentSettingsFragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle

class BankVerifyIntroFragment : BaseFragment<BaseVM, FragmentBankVerificationIntroBinding>() {
    private val isLoginFlow: Boolean by lazy {
        requireNotNull(arguments).get(LOGIN_KEY) as Boolean
    }

    override fun setupDagger() {
        DaggerPaymentComponent.builder()
            .appComponent(getAppComponent())
            .appModule(getAppModule())
            .networkModule(NetworkModule())
            .build()
            .inject(this)
    }

    override fun getContentView(): Int {
        return R.layout.fragment_bank_verification_intro
    }

    override fun getTAG(): String {
        return TAG
    }

    override fun setupUI() {
        self.buttonUnderstand.setOnClickListener {
            // Reuses the back-press handler, so the button and the system back action leave by the
            // same route.
            onChildBackPress()
        }
        self.buttonLearnMore.setOnClickListener {
            // The view intent is sent through the hosting activity; if the fragment is detached,
            // activity is null and nothing is launched.
            val browserIntent = Intent(Intent.ACTION_VIEW)
            browserIntent.data = Uri.parse(getString(R.string.url_bank_verification_intro_learn_more))
            activity?.startActivity(browserIntent)
        }
    }

    /**
     * Passes the settings screen's tag with false, targeting that entry rather than stepping back
     * by one screen.
     */
    override fun onChildBackPress() {
        (activity as? FragmentNavMap)?.popBackStack(PaymentSettingsFragment.TAG, false)
    }

    override fun updateParentSettings() {
        (activity as? ToolbarMap)?.showToolbar()
        (activity as? ToolbarMap)?.setViewTitle(getString(R.string.verify_bank_title))
        (activity as? ToolbarMap)?.setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_close)
    }

    override fun getViewModelClass() = BaseVM::class.java

    companion object {
        val TAG: String = BankVerifyIntroFragment::class.java.simpleName
        /**
         * Built like the other fragment's keys, giving "BankVerifyIntroFragmentLOGIN".
         */
        val LOGIN_KEY = TAG + "LOGIN"

        /**
         * Defaults to false, so callers outside the login flow can omit the argument.
         */
        fun newInstance(isLogin: Boolean = false): BankVerifyIntroFragment {
            return BankVerifyIntroFragment().also {
                it.arguments = Bundle().apply {
                    putBoolean(LOGIN_KEY, isLogin)
                }
            }
        }
    }
}
