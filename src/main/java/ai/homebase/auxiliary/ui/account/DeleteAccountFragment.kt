/*
 * Shows the delete-account screen: six bulleted explanation lines, a delete button and a
 * confirmation dialog. Confirming the dialog calls the view model's deleteAccount. The screen
 * collects two view-model flows: view state drives the button's loading spinner, and events drive
 * an error snackbar on failure or a logout on success. Each non-null event is passed back through
 * onEventHandled once it has been handled. The injected factory must be set before
 * setupBaseViewModel runs, because vmFactory is lateinit.
 */
package ai.homebase.auxiliary.ui.account

import ai.homebase.auxiliary.R
import ai.homebase.auxiliary.getAppManager
import ai.homebase.auxiliary.databinding.FragmentAccountDeleteBinding
import ai.homebase.auxiliary.extensions.android.getAuxComponent
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BulletSpan

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import javax.inject.Inject

import kotlinx.coroutines.launch

class DeleteAccountFragment :
    BaseFragment<DeleteAccountViewModel, FragmentAccountDeleteBinding>() {

    /**
     * Filled by setupDagger; reading it before injection throws because it is lateinit.
     */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    override fun setupDagger() {
        getAuxComponent().inject(this)
    }

    override fun setupBaseViewModel(): DeleteAccountViewModel =
        ViewModelProvider(this, vmFactory).get(getViewModelClass())

    override fun getViewModelClass() = DeleteAccountViewModel::class.java

    override fun getContentView() = R.layout.fragment_account_delete

    override fun getTAG() = TAG

    override fun setupUI() {
        // Each flow is collected in its own child coroutine so the two never-ending collects do
        // not block each other, and the code after them runs at once.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            launch {
                viewModel.viewState.collect {
                    // Runs on every state emission, so the spinner always mirrors isDeletePending.
                    if (it.isDeletePending) {

                        self.buttonDelete.startLoading()
                    } else {
                        self.buttonDelete.stopLoading()
                    }
                }
            }

            launch {
                viewModel.events.collect {
                    // A null value carries no event and is skipped without calling onEventHandled.
                    if (it == null) return@collect

                    // These are equality checks against the singleton objects; any other event
                    // type falls through but is still acknowledged below.
                    if (it == DeleteAccountEvent.AccountDeleteFailure) {
                        val msg =
                            getString(R.string.something_went_wrong_try_again_contact_support)
                        (activity as? SnackBarMap)?.displayError(msg)
                    } else if (it == DeleteAccountEvent.AccountDeleteSuccess) {
                        // On success the screen logs out instead of navigating anywhere itself.
                        getAppManager().logout()
                    }
                    // Reached after either branch, so every non-null event is reported back as
                    // handled.
                    viewModel.onEventHandled()
                }
            }

            self.buttonDelete.setClickListener {
                showAlertDialog()
            }

            setupBulletPoints()
        }
    }

    /**
     * Has an effect only when the host activity implements ToolbarMap; otherwise the safe casts
     * make both calls no-ops.
     */
    override fun updateParentSettings() {
        (activity as? ToolbarMap)?.setViewTitle("Delete account")
        (activity as? ToolbarMap)?.setNavigationIcon(R.drawable.ic_nav_close)
    }

    private fun setupBulletPoints() {
        lifecycleScope.launchWhenCreated {

            // The BulletSpan constructor that takes a color and a radius needs API 28, so on older
            // devices the list items keep the text from the layout.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                val color =
                    resources.getColor(R.color.homebase_text, context?.theme)

                // First bullet.
                val spannable = bulletSpan(
                    SpannableString(getString(R.string.delete_account_line1)), color
                )
                self.tvListItem1.text = spannable

                // Second bullet.
                val spannable2 = bulletSpan(
                    SpannableString(getString(R.string.delete_account_line2)), color
                )
                self.tvListItem2.text = spannable2

                // Third bullet
                val spannable3 = bulletSpan(
                    SpannableString(getString(R.string.delete_account_line3)), color
                )
                self.tvListItem3.text = spannable3

                // Fourth bullet
                val spannable4 = bulletSpan(
                    SpannableString(getString(R.string.delete_account_line4)), color
                )
                self.tvListItem4.text = spannable4

                // Fifth bullet
                val spannable5 = bulletSpan(
                    SpannableString(getString(R.string.delete_account_line5)), color
                )
                self.tvListItem5.text = spannable5

                // Sixth bullet
                val spannable6 = bulletSpan(
                    SpannableString(getString(R.string.delete_account_line6)), color
                )
                self.tvListItem6.text = spannable6
            }
        }
    }

    /**
     * Gap width 20 px, bullet radius 8 px. The span covers characters 0 to 10, so each line string
     * must be at least 10 characters long, or setSpan throws.
     */
    private fun bulletSpan(spannable: SpannableString, color: Int): SpannableString {
        spannable.setSpan(
            BulletSpan(20, color, 8), 0, 10,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    private fun showAlertDialog() {
        // Waits until the lifecycle is at least CREATED before building the dialog with the themed
        // context.
        lifecycleScope.launchWhenCreated {
            val alertDialog =
                AlertDialog.Builder(requireContext(), R.style.Homebase_Theme_AlertDialog)
                    .setTitle(R.string.delete_account_dialog_title)
                    .setMessage(R.string.delete_account_dialog_message)
                    .setPositiveButton(R.string.delete) { _, _ ->
                        viewModel.deleteAccount()
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .show()

            // getButton returns the button only after show(), which is why the red color is
            // applied here and not on the builder.
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                resources.getColor(R.color.homebase_text_red, alertDialog.context.theme)
            )
        }
    }

    companion object {

        private val TAG: String = DeleteAccountFragment::class.java.simpleName

        /**
         * Lets callers get the fragment tag without creating an instance.
         */
        fun getTAG() = TAG

        fun newInstance(): DeleteAccountFragment {
            val fragment = DeleteAccountFragment()
            val bundle = Bundle()

            // The bundle is empty; the screen takes no arguments.
            fragment.arguments = bundle
            return fragment
        }
    }
}
