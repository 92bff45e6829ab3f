/*
 * Loads the current tenant's funding sources and shows them in a list, in one of two modes set by
 * a boolean argument. In the default mode, tapping a source opens its detail, verification or
 * blocked screen according to its status. In selection mode, choosing a usable source writes it
 * into the view models of whichever calling screens are present, then goes back. Those view models
 * are looked up lazily by fragment tag and are shared with their owners. setupUI starts the fetch,
 * and the list is built only after a non-empty successful result.
 */
package ai.homebase.payment.presentation.balance.fragment

import ai.homebase.auxiliary.getAppComponent
import ai.homebase.auxiliary.getAppModule
import ai.homebase.auxiliary.enums.FundingSourceType
import ai.homebase.auxiliary.extensions.toBool
import ai.homebase.auxiliary.di.module.NetworkModule
import ai.homebase.auxiliary.extensions.android.getFragment
import ai.homebase.auxiliary.model.FundingSource
import ai.homebase.auxiliary.model.MicroDepositStatus
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.network.api.UnleashApi
import ai.homebase.auxiliary.services.ApplicationManager
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.payment.R
import ai.homebase.payment.databinding.FragmentPaymentSettingsBinding
import ai.homebase.payment.di.DaggerPaymentComponent
import ai.homebase.payment.domain.FundingSourceRepository
import ai.homebase.payment.presentation.balance.vm.AutoPaySetupViewModel
import ai.homebase.payment.presentation.balance.vm.UserPaymentMethodViewModel
import ai.homebase.payment.presentation.fundingsource.adapter.FundingSourceAdapter
import ai.homebase.payment.presentation.fundingsource.fragment.BankVerifyBlockFragment
import ai.homebase.payment.presentation.fundingsource.fragment.BankVerifyFragment
import ai.homebase.payment.presentation.fundingsource.fragment.FundingSourceFragment
import ai.homebase.payment.presentation.fundingsource.fragment.PaymentMethodCreateSelectFragment
import ai.homebase.payment.presentation.payment.PaymentSetupFragment
import ai.homebase.payment.presentation.payment.PaymentSetupViewModel
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject

/**
 * Uses the generic BaseVM; the list data comes straight from FundingSourceRepository rather than
 * from a screen view model.
 */
class PaymentSettingsFragment : BaseFragment<BaseVM, FragmentPaymentSettingsBinding>() {

    @Inject
    lateinit var appManager: ApplicationManager

    @Inject
    lateinit var fundingSourceRepository: FundingSourceRepository

    @Inject
    lateinit var unleashApi: UnleashApi

    @Inject
    lateinit var userRoleService: UserRoleService

    /**
     * The factory is passed to ViewModelProvider with another fragment as owner, so the instance
     * returned is the one that fragment already holds.
     */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    // View models are shared with the fragments that opened this screen, if they are present
    private val userViewModel: UserPaymentMethodViewModel?
            by lazy {
                // Resolved once, on first access: if no fragment with this tag is found then, the
                // property stays null for this fragment's life and every later call on it is
                // skipped.
                getFragment(PaymentBalanceFragment.TAG)?.let {
                    ViewModelProvider(it, vmFactory).get(UserPaymentMethodViewModel::class.java)
                }
            }

    private val paymentSetupViewModel: PaymentSetupViewModel?
            by lazy {
                getFragment(PaymentSetupFragment.TAG)?.let {
                    ViewModelProvider(it, vmFactory).get(PaymentSetupViewModel::class.java)
                }
            }

    /**
     * Despite its name, this holds the AutoPaySetupViewModel owned by the fragment tagged
     * AutoPaySetupFragment.TAG.
     */
    private val autoPaySetupFragment: AutoPaySetupViewModel?
            by lazy {
                getFragment(AutoPaySetupFragment.TAG)?.let {
                    ViewModelProvider(it, vmFactory).get(AutoPaySetupViewModel::class.java)
                }
            }

    private val isSelectionView: Boolean by lazy {
        // requireArguments throws if no bundle was set, and the cast fails if the key is missing;
        // newInstance always writes the key.
        requireArguments().get(SELECTION_VIEW_KEY) as Boolean
    }

    companion object {
        val TAG: String = PaymentSettingsFragment::class.java.simpleName
        /**
         * Derived from TAG, so the key stays tied to this class.
         */
        val SELECTION_VIEW_KEY = "$TAG:SELECTION"

        /**
         * Use this rather than the bare constructor so that isSelectionView can be read.
         */
        fun newInstance(isSelectionView: Boolean): PaymentSettingsFragment {
            return PaymentSettingsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(SELECTION_VIEW_KEY, isSelectionView)
                }
            }
        }
    }

    /**
     * Fills the lateinit fields above; any use of them before this injection runs throws.
     */
    override fun setupDagger() {
        DaggerPaymentComponent.builder()
            .appComponent(getAppComponent())
            .appModule(getAppModule())
            .networkModule(NetworkModule())
            .build()
            .inject(this)
    }

    override fun getContentView(): Int = R.layout.fragment_payment_settings

    override fun getTAG(): String = TAG

    override fun getViewModelClass(): Class<BaseVM> = BaseVM::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun setupUI() {
        // Both this button and the empty-state button open the same screen; nothing happens if the
        // activity is not a FragmentNavMap.
        self.buttonAddSource.setClickListener {
            val paymentMethodSelectFragment = PaymentMethodCreateSelectFragment.newInstance()
            (activity as? FragmentNavMap)?.startMenuFragment(
                paymentMethodSelectFragment,
                paymentMethodSelectFragment.getTAG(),
            )
        }

        self.emptyState.setButtonClickListener {
            val paymentMethodSelectFragment = PaymentMethodCreateSelectFragment.newInstance()
            (activity as? FragmentNavMap)?.startMenuFragment(
                paymentMethodSelectFragment,
                paymentMethodSelectFragment.getTAG(),
            )
        }

        initViews()
    }

    /**
     * Sets the title, back icon and options menu, then shows the toolbar.
     */
    override fun updateParentSettings() {
        super.updateParentSettings()

        (activity as ToolbarMap?)?.setViewTitle(
            getString(R.string.activity_title_payment_settings),
            null,
        )

        (activity as? ToolbarMap)?.setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_back)

        (activity as ToolbarMap?)
            ?.setOptionsMenu(0)
        (activity as ToolbarMap?)?.showToolbar()
    }

    private fun initViews() {
        fetchFundingSources()
    }

    private fun setupRecyclerView(fundingSources: List<FundingSource>) {
        val adapter = if (isSelectionView) {
            provideSelectionAdapter(fundingSources)
        } else {
            provideAdapter(fundingSources)
        }

        // Each call installs a new layout manager and adapter, so a repeated fetch replaces the
        // list instead of appending to it.
        self.rvFundingSources.let { rv ->
            rv.layoutManager = LinearLayoutManager(context)
            rv.itemAnimator = DefaultItemAnimator()
            rv.adapter = adapter
        }
    }

    fun fetchFundingSources() {
        // The block waits until the fragment is resumed and is suspended while it is not, so the
        // request and the view updates run only while the screen is in the foreground.
        lifecycleScope.launchWhenResumed {
            // The tenant's actorId is the key for the payment-method request below.
            val tenant = userRoleService.requireTenant()
            self.emptyState.showLoader()

            fundingSourceRepository.getPaymentMethods(tenant.actorId).apply {
                when (this) {
                    is ResultWrapper.Success -> {
                        // An empty success and a failure both end in hideLoader(true) without
                        // building a list, so the two cases look the same on screen.
                        if (value.isEmpty()) {
                            self.emptyState.hideLoader(true)
                        } else {
                            setupRecyclerView(value)
                            self.emptyState.hide()
                        }
                    }
                    is ResultWrapper.Failure -> self.emptyState.hideLoader(true)
                    else -> {}
                }
            }
        }
    }

    private fun provideAdapter(fundingSources: List<FundingSource>): FundingSourceAdapter {
        // The first source flagged as default, or null if none is flagged; it is passed to detail
        // screens along with the tapped source.
        val defaultSource = fundingSources.firstOrNull { it.isDefaultSource() }
        return FundingSourceAdapter(
            fundingSources,
            object : FundingSourceAdapter.SourceSelectedListener {
                override fun onSourceSelected(source: FundingSource) {
                    source ?: return
                    // Routing, for example: a "verified" source opens FundingSourceFragment. An
                    // unverified source with canVerify true opens BankVerifyFragment. Otherwise
                    // the micro-deposit status decides.
                    if (source.status == "verified") {
                        (activity as? FragmentNavMap)?.addFragment(
                            FundingSourceFragment.newInstance(source, defaultSource),
                            this@PaymentSettingsFragment,
                            FundingSourceFragment.TAG
                        )
                    } else {
                        if (source.canVerify.toBool()) {
                            (activity as? FragmentNavMap)?.addFragment(
                                BankVerifyFragment.newInstance(source),
                                this@PaymentSettingsFragment,
                                BankVerifyFragment.TAG
                            )
                        } else {
                            // A Failed or AttemptsExceeded status still opens the detail screen,
                            // and any other status opens the blocked screen; the tag passed below
                            // follows the type chosen here.
                            val fragment = when (source.microdepositStatus) {
                                MicroDepositStatus.Failed,
                                MicroDepositStatus.AttemptsExceeded,
                                -> {
                                    FundingSourceFragment.newInstance(source, defaultSource)
                                }
                                else -> BankVerifyBlockFragment.newInstance(source)
                            }
                            (activity as? FragmentNavMap)?.addFragment(
                                fragment,
                                this@PaymentSettingsFragment,
                                if (fragment is FundingSourceFragment) FundingSourceFragment.TAG else BankVerifyBlockFragment.TAG
                            )
                        }
                    }
                }
            },
            isSelectionView
        )
    }

    /**
     * In selection mode, every source opens or selects something; nothing here opens the detail
     * screen.
     */
    private fun provideSelectionAdapter(fundingSources: List<FundingSource>): FundingSourceAdapter {
        return FundingSourceAdapter(
            fundingSources,
            object : FundingSourceAdapter.SourceSelectedListener {
                override fun onSourceSelected(source: FundingSource) {
                    source ?: return
                    // Only bank sources that are not "verified" go to verification; cards and
                    // verified banks are selected directly.
                    if (source.sourceType == FundingSourceType.Bank &&
                        source.status != "verified"
                    ) {
                        // canVerify picks between the screen that can run verification and the one
                        // that explains why it cannot.
                        if (source.canVerify.toBool()) {
                            (activity as? FragmentNavMap)?.addFragment(
                                BankVerifyFragment.newInstance(source),
                                this@PaymentSettingsFragment,
                                BankVerifyFragment.TAG
                            )
                        } else {
                            (activity as? FragmentNavMap)?.addFragment(
                                BankVerifyBlockFragment.newInstance(source),
                                this@PaymentSettingsFragment,
                                BankVerifyBlockFragment.TAG
                            )
                        }
                    } else {
                        (self.rvFundingSources.adapter as? FundingSourceAdapter)
                            ?.setSelectedSource(source)

                        // The choice goes to each calling view model that was found; absent ones
                        // are skipped because of the safe calls.
                        autoPaySetupFragment?.setFundingSource(source)
                        userViewModel?.setSelectedSource(source)
                        paymentSetupViewModel?.setFundingSource(source)
                        // Runs after the adapter highlight and the view-model updates, so the
                        // previous screen already holds the new source when it returns.
                        activity?.onBackPressed()
                    }
                }
            },
            isSelectionView
        )
    }

}
