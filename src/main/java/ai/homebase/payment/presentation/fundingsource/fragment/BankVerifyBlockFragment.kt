/*
 * Shows the screen for a bank funding source whose verification is blocked, where the only action
 * is deleting that source. Dagger fills the injected fields in setupDagger, and setupViewModel
 * then builds the view model from the injected factory. The funding source comes from the
 * arguments that newInstance writes. Tapping delete opens a confirmation dialog. Confirming calls
 * the view model, whose callback drives the button's loading state, a banner, a refresh of the
 * settings list and the exit from this screen.
 */
package ai.homebase.payment.presentation.fundingsource.fragment

import ai.homebase.auxiliary.getAppComponent
import ai.homebase.auxiliary.getAppModule
import ai.homebase.auxiliary.extensions.android.getFragment
import ai.homebase.auxiliary.di.module.NetworkModule
import ai.homebase.auxiliary.model.FundingSource
import ai.homebase.auxiliary.services.ApplicationManager
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.payment.R
import ai.homebase.payment.databinding.FragmentBankVerificationBlockBinding
import ai.homebase.payment.di.DaggerPaymentComponent
import ai.homebase.payment.presentation.balance.fragment.PaymentSettingsFragment
import ai.homebase.payment.presentation.fundingsource.vm.FundingSourceViewModel

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

class BankVerifyBlockFragment : BaseFragment<FundingSourceViewModel, FragmentBankVerificationBlockBinding>() {

    @Inject
    lateinit var appManager: ApplicationManager

    @Inject
    lateinit var userRoleService: UserRoleService

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Read lazily on first use, after the arguments Bundle exists. It throws if the arguments are
     * missing or hold no FundingSource under SOURCE_KEY.
     */
    private val fundingSource: FundingSource by lazy {
        requireNotNull(arguments).get(SOURCE_KEY) as FundingSource
    }

    /**
     * Fills appManager, userRoleService and viewModelFactory; setupViewModel reads
     * viewModelFactory, so injection has to happen first.
     */
    override fun setupDagger() {
        DaggerPaymentComponent.builder()
            .appComponent(getAppComponent())
            .appModule(getAppModule())
            .networkModule(NetworkModule())
            .build()
            .inject(this)
    }

    override fun setupViewModel(): Boolean {
        // Scoped to this fragment, so the same view model instance is returned again while the
        // fragment's ViewModelStore is kept.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(FundingSourceViewModel::class.java)
        return true
    }

    override fun getContentView(): Int {
        return R.layout.fragment_bank_verification_block
    }

    override fun getTAG(): String {
        return TAG
    }

    override fun setupUI() {
        setupButtonListeners()
    }

    override fun updateParentSettings() {
        super.updateParentSettings()
        (activity as? ToolbarMap)?.setViewTitle(getString(R.string.verify_bank_title))
        (activity as? ToolbarMap)?.setOptionsMenu(R.menu.bank_verification_menu)
    }

    private fun setupButtonListeners() {
        self.buttonDeleteSource.setOnClickListener {
            // Uses the dialog theme from the auxiliary module's resources. Only the positive
            // button starts the deletion, and the empty negative handler just lets the dialog
            // close.
            AlertDialog.Builder(context, ai.homebase.auxiliary.R.style.Homebase_Theme_AlertDialog)
                .setMessage(R.string.delete_funding_source_message)
                .setPositiveButton(R.string.delete_funding_source_positive_button) { _: DialogInterface, _: Int ->
                    onDeleteFundingSource()
                }
                .setNegativeButton(R.string.delete_funding_source_negative_button) { _: DialogInterface, _: Int ->
                }
                .create()
                .show()
        }
    }

    private fun onDeleteFundingSource() {
        // The role service's requireTenant result is passed along with the source. The callback
        // may be called once for each state, so progress, failure and success each update the same
        // button.
        viewModel.deleteFundingSource(
            userRoleService.requireTenant(),
            fundingSource
        ) { apiResult ->
            when (apiResult) {
                is ApiResult.InProgress -> {
                    self.buttonDeleteSource.startLoading()
                }
                is ApiResult.Failure -> {
                    // Stopping the spinner first leaves the button usable again, so the user can
                    // retry after the error banner.
                    self.buttonDeleteSource.stopLoading()
                    (activity as? SnackBarMap)?.displayTopBanner(getString(R.string.funding_source_error_payment_delete_failed), true)
                }
                is ApiResult.Success<*> -> {
                    self.buttonDeleteSource.stopLoading()
                    // Refresh the funding source list on the settings screen, if it is present
                    val balanceFragment = getFragment(PaymentSettingsFragment.TAG) as? PaymentSettingsFragment
                    // The refresh is started before this screen is popped, so the settings list is
                    // already reloading when it comes back into view.
                    balanceFragment?.fetchFundingSources()
                    (activity as? SnackBarMap)?.displayTopBanner(getString(R.string.funding_source_message_payment_method_deleted), false)
                    (activity as? FragmentNavMap)?.popBackStack()
                }
            }
        }
    }

    override fun getViewModelClass() = FundingSourceViewModel::class.java

    companion object {
        val TAG: String = BankVerifyBlockFragment::class.java.simpleName
        /**
         * Derived from the class name, for example "BankVerifyBlockFragment" + "SOURCE" gives
         * "BankVerifyBlockFragmentSOURCE"; fundingSource reads it back under the same key.
         */
        val SOURCE_KEY = TAG + "SOURCE"

        /**
         * Stores the source as a Parcelable so it can be rebuilt from the arguments when the
         * fragment is recreated.
         */
        fun newInstance(source: FundingSource): BankVerifyBlockFragment {
            return BankVerifyBlockFragment().also {
                it.arguments = Bundle().apply {
                    putParcelable(SOURCE_KEY, source)
                }
            }
        }
    }
}
