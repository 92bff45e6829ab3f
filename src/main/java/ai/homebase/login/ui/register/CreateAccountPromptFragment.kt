/*
 * Shows a prompt for an email that has no account yet and offers three ways on: create an account,
 * dismiss, or enter an access code. The email comes in through the arguments bundle set by
 * newInstance and is read lazily. Both forward paths run the same order: schedule adding the next
 * screen with delayAction, pop this prompt by TAG inclusively, then hide the menu cover. All
 * navigation goes through the host cast to FragmentNavMap and is skipped silently if the host does
 * not implement it.
 */
package ai.homebase.login.ui.register

import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.ui.base.SplitScreenFragment
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.essential.delayAction
import ai.homebase.login.R
import ai.homebase.login.databinding.FragmentLoginSsCreateAccountBinding
import ai.homebase.shared_access.domain.model.AccessCodeSession
import ai.homebase.shared_access.presentation.ui.fragment.AccessCodeInputDialogFragment
import ai.homebase.shared_access.presentation.ui.fragment.AccessCodeInputDialogListener
import ai.homebase.shared_access.presentation.ui.fragment.AccessListFragment
import ai.homebase.view.services.KeyboardUtil
import android.os.Bundle
import androidx.fragment.app.FragmentManager

class CreateAccountPromptFragment : SplitScreenFragment<BaseVM, FragmentLoginSsCreateAccountBinding>() {

    companion object {
        val TAG: String = CreateAccountPromptFragment::class.java.simpleName
        /**
         * Prefixing with TAG keeps this argument key distinct from keys other fragments put in
         * their bundles.
         */
        private val EMAIL_KEY = "$TAG:EMAIL"
        fun newInstance(email: String) = CreateAccountPromptFragment().apply {
            arguments = Bundle().also { bundle -> bundle.putString(EMAIL_KEY, email) }
        }
    }

    /**
     * Read on first use; requireArguments throws without a bundle, and the String cast throws if
     * the key is absent, so instances must come from newInstance.
     */
    private val email: String by lazy { requireArguments().get(EMAIL_KEY) as String }

    override fun getContentView(): Int = R.layout.fragment_login_ss_create_account

    override fun getTAG(): String = TAG

    override fun setupUI() {
        dismissVideoOnExit = false
        self.tvEmail.text = email
        self.buttonCreate.setClickListener {
            // Adding the next screen is passed to delayAction, while this prompt is popped by TAG
            // and the menu cover hidden in the lines right after; the host is kept, as the popped
            // prompt has none by then.
            val activity = activity
            delayAction {
                val createAccountFragment = CreateAccountFragment.newInstance(email)
                (activity as? FragmentNavMap)?.addFragment(createAccountFragment, createAccountFragment.getTAG())
            }
            (activity as? FragmentNavMap)?.popBackStack(TAG, true)
            (activity as? FragmentNavMap)?.hideMenuCover()
        }
        self.tvBtnDismiss.setOnClickListener {
            // Dismissal goes through the host's back handling instead of popping by TAG.
            activity?.onBackPressed()
        }
        self.buttonEnterAccessCode.setClickListener {
            // Using the child manager ties the dialog's lifetime to this fragment.
            showAccessCodeInputDialog(childFragmentManager)
        }
    }

    private fun showAccessCodeInputDialog(fragmentManager: FragmentManager) {
        val dialog = AccessCodeInputDialogFragment.newInstance()
        dialog.show(fragmentManager, AccessCodeInputDialogFragment.TAG)
        // The listener is attached after show, before the user can type a code.
        dialog.setAccessCodeInputDialogListener(object : AccessCodeInputDialogListener {
            override fun onCancel() {
                // The keyboard is hidden while the activity is still reachable, before the dialog
                // goes away.
                KeyboardUtil.hide(requireActivity())
                dialog.dismiss()
            }

            override fun onAuthorized(accessCodeSession: AccessCodeSession) {
                KeyboardUtil.hide(requireActivity())
                dialog.dismiss()
                // Same order as the create path: the host is kept because this fragment is popped
                // before the delayed add runs.
                val activity = activity
                delayAction {
                    val accessListFragment = AccessListFragment.newInstance(accessCodeSession)
                    (activity as? FragmentNavMap)?.addFragment(accessListFragment, accessListFragment.getTAG())
                }
                (activity as? FragmentNavMap)?.popBackStack(TAG, true)
                (activity as? FragmentNavMap)?.hideMenuCover()
            }
        })
    }

    /**
     * A plain BaseVM is enough here, as the screen keeps no view-model state of its own.
     */
    override fun getViewModelClass(): Class<BaseVM> = BaseVM::class.java
}
