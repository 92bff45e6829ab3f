/*
 * Shows one payment funding source passed in through fragment arguments and lets the user delete
 * it or make it the default. newInstance stores the source and an optional current default in a
 * Bundle, and lazy properties read them back on first use. setupUI fills in the text, icon and
 * banner from the source's type, provider and microdeposit status, and wires up the two buttons.
 * Both actions call the view model with the tenant from UserRoleService and react to InProgress,
 * Success and Failure callbacks. They toggle button loading, show a top banner and ask
 * PaymentSettingsFragment to refetch its list.
 */
package ai.homebase.payment.presentation.fundingsource.fragment

import ai.homebase.auxiliary.enums.FundingSourceType
import ai.homebase.auxiliary.extensions.android.getFragment
import ai.homebase.auxiliary.di.module.NetworkModule
import ai.homebase.auxiliary.getAppComponent
import ai.homebase.auxiliary.getAppModule
import ai.homebase.auxiliary.model.FundingSource
import ai.homebase.auxiliary.model.MicroDepositStatus
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.payment.R
import ai.homebase.payment.databinding.FragmentFundingSourceBinding
import ai.homebase.payment.di.DaggerPaymentComponent
import ai.homebase.payment.presentation.balance.fragment.PaymentSettingsFragment
import ai.homebase.payment.presentation.enum_.FundingSourceProvider
import ai.homebase.payment.presentation.fundingsource.vm.FundingSourceViewModel
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible

import android.app.AlertDialog
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

class FundingSourceFragment :
    BaseFragment<FundingSourceViewModel, FragmentFundingSourceBinding>() {

    @Inject
    lateinit var userRoleService: UserRoleService

    /**
     * This is lateinit, so setupDagger must have run before setupViewModel reads it, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * requireArguments throws if no Bundle was set. The hard cast also throws if the key is
     * absent, so this fragment must be created through newInstance.
     */
    private val fundingSource by lazy { (requireArguments()[FUNDING_SOURCE_KEY]) as FundingSource }
    /**
     * The safe cast yields null when newInstance was given no current default.
     */
    private val defaultSource by lazy { (requireArguments()[DEFAULT_FUNDING_SOURCE_KEY]) as? FundingSource }

    override fun setupDagger() {
        DaggerPaymentComponent.builder()
            .appComponent(getAppComponent())
            .appModule(getAppModule())
            .networkModule(NetworkModule())
            .build()
            .inject(this)
    }

    override fun setupViewModel(): Boolean {
        viewModel = ViewModelProvider(this, viewModelFactory).get(FundingSourceViewModel::class.java)
        return true
    }

    override fun getViewModelClass(): Class<FundingSourceViewModel> =
        FundingSourceViewModel::class.java

    override fun getContentView(): Int = R.layout.fragment_funding_source
    override fun getTAG(): String = TAG

    override fun setupUI() {
        self.buttonDeleteSource.setClickListener {
            if (fundingSource.isAutoPaySource()) {
                showDeleteAutoPayFundingSourceDialog()
            } else {
                showDeleteFundingSourceDialog()
            }
        }
        self.buttonSetDefault.setClickListener {
            setDefaultFundingSource()
        }

        self.tvSourceName.text = fundingSource.displayName
        self.tvSourceDescription.text = fundingSource.institutionName
        // The type branch sets the default banner text and icon. The microdeposit branch below may
        // then overwrite that text.
        when (fundingSource.sourceType) {
            FundingSourceType.Card -> {
                self.tvBanner.setText(R.string.payment_card_fee_message)
                self.ivSourceIcon.setImageDrawable(resources.getDrawable(R.drawable.circle_card_large))
            }
            FundingSourceType.Bank -> {
                // Only a provider that maps to Dwolla gets the Dwolla bank message. Every other
                // bank provider falls through to the Stripe bank message.
                if (FundingSourceProvider.fromName(fundingSource.provider) == FundingSourceProvider.Dwolla) {
                    self.tvBanner.setText(R.string.payment_bank_fee_message)
                } else {
                    self.tvBanner.setText(R.string.payment_stripe_bank_fee_message)
                }
                self.ivSourceIcon.setImageDrawable(resources.getDrawable(R.drawable.circle_bank_large))
            }
        }
        // For Failed or AttemptsExceeded, the type-based banner text is replaced with a red error
        // message and the set-default button is hidden. Any other status keeps the type message on
        // dark blue and shows the button.
        when (fundingSource.microdepositStatus) {
            MicroDepositStatus.Failed -> {
                self.tvBanner.text = "Payment provider failed to input microdeposits into your account. Please delete this payment method and try again."
                self.tvBanner.setBackgroundColor(requireContext().getColor(R.color.homebase_red))
                self.buttonSetDefault.gone()
            }
            MicroDepositStatus.AttemptsExceeded -> {
                self.tvBanner.text = "You have input too many failed microdeposit verification attempts. Please delete this payment method and try again."
                self.tvBanner.setBackgroundColor(requireContext().getColor(R.color.homebase_red))
                self.buttonSetDefault.gone()
            }
            else -> {
                self.tvBanner.setBackgroundColor(requireContext().getColor(R.color.homebase_dark_blue))
                self.buttonSetDefault.visible()
            }
        }

        // This runs last so a source that is already the default hides the set-default button,
        // even after the else branch above made it visible.
        if (fundingSource.isDefaultSource()) {
            setAsDefaultSource()
        }
    }

    override fun updateParentSettings() {
        // The toolbar title follows the source type, using the same two cases as the banner in
        // setupUI.
        val displayHeaderTitle = when (fundingSource.sourceType) {
            FundingSourceType.Card -> getString(R.string.card)
            FundingSourceType.Bank -> getString(R.string.bank_account)
        }
        (activity as ToolbarMap?)?.setViewTitle(displayHeaderTitle, null)
        (activity as? ToolbarMap)?.setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_back)
    }

    private fun deleteFundingSource() {
        val tenant = userRoleService.getTenant()
        // The callback receives successive ApiResult states, so the button spinner starts on
        // InProgress and stops on either Success or Failure.
        viewModel.deleteFundingSource(tenant, fundingSource) { status ->
            when (status) {
                is ApiResult.InProgress -> {
                    self.buttonDeleteSource.startLoading()
                }
                is ApiResult.Success<*> -> {
                    self.buttonDeleteSource.stopLoading()
                    (activity as? SnackBarMap)?.displayTopBanner(getString(R.string.funding_source_message_payment_method_deleted), false)
                    (getFragment(PaymentSettingsFragment.TAG) as? PaymentSettingsFragment)?.fetchFundingSources()
                    // After a successful delete, back navigation closes this screen, because the
                    // source it shows no longer exists.
                    activity?.onBackPressed()
                }
                is ApiResult.Failure -> {
                    self.buttonDeleteSource.stopLoading()
                    (activity as? SnackBarMap)
                        ?.displayTopBanner(getString(R.string.funding_source_error_payment_delete_failed), true)
                }
            }
        }
    }

    private fun setDefaultFundingSource() {
        val tenant = userRoleService.getTenant()
        // The previous default is passed along with the new one. It may be null when none was
        // supplied.
        viewModel.setDefaultFundingSource(tenant, fundingSource, defaultSource) { status ->
            when (status) {
                is ApiResult.InProgress -> {
                    self.buttonSetDefault.startLoading()
                }
                is ApiResult.Success<*> -> {
                    self.buttonSetDefault.stopLoading()
                    // On success the screen switches to its default state in place, instead of
                    // being rebuilt from new arguments.
                    setAsDefaultSource()
                    updateDefaultSource()
                    (getFragment(PaymentSettingsFragment.TAG) as? PaymentSettingsFragment)?.fetchFundingSources()
                    (activity as? SnackBarMap)
                        ?.displayTopBanner(
                            getString(R.string.new_default_payment_method_has_been_set),
                            false
                        )
                }
                is ApiResult.Failure -> {
                    self.buttonSetDefault.stopLoading()
                    (activity as? SnackBarMap)
                        ?.displayTopBanner(getString(R.string.there_was_a_problem_try_again_later), true)
                }
            }
        }
    }

    private fun updateDefaultSource() {
    }

    /**
     * Shared by setupUI, for a source that is already the default, and by the set-default success
     * path.
     */
    private fun setAsDefaultSource() {
        self.buttonSetDefault.gone()
        self.tvDefaultDescription.visible()
    }

    private fun showDeleteFundingSourceDialog() {
        // The negative button has a null listener, so it only dismisses the dialog. Only the
        // positive button reaches deleteFundingSource.
        AlertDialog.Builder(context, ai.homebase.auxiliary.R.style.Homebase_Theme_AlertDialog)
            .setMessage(R.string.delete_funding_source_message)
            .setPositiveButton(R.string.delete_funding_source_positive_button) { _, _ ->
                deleteFundingSource()
            }
            .setNegativeButton(R.string.delete_funding_source_negative_button, null)
            .create()
            .show()
    }

    /**
     * This is the autopay variant of the delete confirmation, with an added title and autopay
     * wording. Its positive button calls the same deleteFundingSource as the plain dialog.
     */
    private fun showDeleteAutoPayFundingSourceDialog() {
        AlertDialog.Builder(context, ai.homebase.auxiliary.R.style.Homebase_Theme_AlertDialog)
            .setTitle(R.string.delete_funding_source_autopay_title)
            .setMessage(R.string.delete_funding_source_autopay_message)
            .setPositiveButton(R.string.delete_funding_source_autopay_positive_button) { _, _ ->
                deleteFundingSource()
            }
            .setNegativeButton(R.string.delete_funding_source_autopay_negative_button, null)
            .create()
            .show()
    }

    companion object {
        /**
         * The argument keys below derive from this name. For example, FUNDING_SOURCE_KEY becomes
         * "FundingSourceFragment:SOURCE", so the two keys stay distinct.
         */
        val TAG: String = FundingSourceFragment::class.java.simpleName
        val FUNDING_SOURCE_KEY = TAG + ":SOURCE"
        val DEFAULT_FUNDING_SOURCE_KEY = TAG + ":DEFAULT_SOURCE"
        /**
         * This is the intended constructor path, because the lazy properties depend on exactly
         * these two Bundle keys.
         */
        fun newInstance(fundingSource: FundingSource, defaultSource: FundingSource?): FundingSourceFragment {
            val fragment = FundingSourceFragment()
            val args = Bundle()
            args.putParcelable(FUNDING_SOURCE_KEY, fundingSource)
            // A null defaultSource is stored as-is, and defaultSource later reads it back as null.
            args.putParcelable(DEFAULT_FUNDING_SOURCE_KEY, defaultSource)
            fragment.arguments = args
            return fragment
        }
    }
}
