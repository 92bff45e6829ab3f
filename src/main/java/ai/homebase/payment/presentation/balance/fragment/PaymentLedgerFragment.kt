/*
 * Shows a payment balance ledger in a RecyclerView: either upcoming charges or applied
 * transactions, chosen by a boolean argument. The data comes from a PaymentBalanceViewModel scoped
 * to a parent fragment, which is looked up by a tag stored in the arguments, so this screen reads
 * the parent's balance state. Each emission of balanceState rebuilds the adapter. Item taps open a
 * line-item detail fragment, and overflow taps open a monthly statement menu, both through the
 * hosting activity. Create instances with newInstance, because the parent tag is read with
 * requireArguments.
 */
package ai.homebase.payment.presentation.balance.fragment

import ai.homebase.auxiliary.extensions.android.getFragment
import ai.homebase.auxiliary.services.ApplicationManager
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.payment.R
import ai.homebase.payment.databinding.FragmentPaymentLedgerBinding
import ai.homebase.payment.di.getPaymentComponent
import ai.homebase.payment.domain.model.Applied
import ai.homebase.payment.domain.model.BalanceLineItem
import ai.homebase.payment.domain.model.Upcoming
import ai.homebase.payment.presentation.balance.adapter.PaymentBalanceAdapter
import ai.homebase.payment.presentation.balance.fragment.splitscreen.MonthlyStatementMenuFragment
import ai.homebase.payment.presentation.balance.vm.PaymentBalanceViewModel

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import kotlinx.coroutines.launch

class PaymentLedgerFragment : BaseFragment<BaseVM, FragmentPaymentLedgerBinding>() {

    @Inject
    lateinit var appManager: ApplicationManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Falls back to false when no arguments bundle is attached.
     */
    private val isUpcoming: Boolean by lazy {
        arguments?.getBoolean(UPCOMING_KEY) ?: false
    }

    /**
     * Throws if there is no arguments bundle or no String under PARENT_TAG, since a null result
     * cannot be cast to the non-null String type.
     */
    private val parentTag: String by lazy {
        requireArguments().get(PARENT_TAG) as String
    }

    /**
     * Built from the parent fragment as ViewModelStoreOwner, so it returns the parent's instance
     * rather than a new one. It is null when no fragment with parentTag is found, and it is
     * resolved only once, on first access.
     */
    private val paymentBalanceViewModel: PaymentBalanceViewModel? by lazy {
        getFragment(parentTag)?.let {
            ViewModelProvider(it, viewModelFactory).get(PaymentBalanceViewModel::class.java)
        }
    }

    override fun setupDagger() {
        getPaymentComponent().inject(this)
    }

    /**
     * Only the base type is used here; all screen data comes from the shared parent ViewModel.
     */
    override fun getViewModelClass(): Class<BaseVM> {
        return BaseVM::class.java
    }

    override fun getContentView(): Int {
        return R.layout.fragment_payment_ledger
    }

    override fun getTAG(): String {
        return TAG
    }

    override fun setupUI() {
        setupSharedViewModel()
    }

    /**
     * The toolbar title follows the same flag that picks the ledger section, and the cast throws
     * if the activity does not implement ToolbarMap.
     */
    override fun updateParentSettings() {
        val title = getString(
            if (isUpcoming) {
                R.string.upcoming_charges
            } else {
                R.string.transaction_history
            }
        )
        (activity as ToolbarMap).setViewTitle(title)
    }

    private fun setupSharedViewModel() {
        // Tied to the view lifecycle, so collection stops when the view is destroyed and restarts
        // with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            this@PaymentLedgerFragment.getFragment(parentTag)?.let {
                launch {
                    // Each emitted state creates a fresh listener and adapter, which replace the
                    // list shown before.
                    paymentBalanceViewModel?.balanceState?.collect { state ->
                        val itemSelectionListener =
                            object : PaymentBalanceAdapter.ItemSelectedListener {
                                override fun onItemSelected(lineItem: BalanceLineItem) {
                                    startBalanceLineItemFragment(lineItem)
                                }

                                // The statement menu opens only once the ViewModel holds a
                                // balanceId; before that, overflow taps do nothing.
                                override fun onOverflowSelected(date: String) {
                                    paymentBalanceViewModel?.run {
                                        val balanceId = balanceId
                                        if (balanceId != null) {
                                            val actorId = appManager.requireUser().actorId
                                            val fragment = MonthlyStatementMenuFragment.newInstance(balanceId, date, actorId)
                                            ((activity as? FragmentNavMap)?.startMenuFragment(fragment, fragment.getTAG()))
                                        }
                                    }
                                }
                            }
                        if (isUpcoming) {
                            registerAdapter(
                                state.balance!!.ledger.upcoming,
                                itemSelectionListener
                            )
                        } else {
                            // When the balance is not loaded yet, the applied list falls back to
                            // empty, so an empty ledger is shown.
                            registerAdapter(
                                state.balance?.ledger?.applied ?: emptyList(),
                                itemSelectionListener
                            )
                        }
                    }
                }

            }
        }
    }

    /**
     * The two overloads differ only in the ledger section type, which selects the matching
     * PaymentBalanceAdapter constructor.
     */
    private fun registerAdapter(
        items: Upcoming,
        itemSelectionListener: PaymentBalanceAdapter.ItemSelectedListener
    ) {
        setupAdapter()
        self.recyclerViewLedger.adapter =
            PaymentBalanceAdapter(items, itemSelectionListener)
    }

    private fun registerAdapter(
        items: List<Applied>,
        itemSelectionListener: PaymentBalanceAdapter.ItemSelectedListener
    ) {
        setupAdapter()
        self.recyclerViewLedger.adapter =
            PaymentBalanceAdapter(items, itemSelectionListener)
    }

    /**
     * Nothing happens when the activity is absent or does not implement FragmentNavMap.
     */
    private fun startBalanceLineItemFragment(item: BalanceLineItem) {
        activity?.apply {
            val fragment = BalanceLineItemFragment.newInstance(item)
            (this as? FragmentNavMap)?.addFragment(fragment, this@PaymentLedgerFragment, fragment.getTAG())
        }
    }

    /**
     * An adapter is present only on a repeat call, so the first item decoration is removed only
     * when rebinding.
     */
    private fun setupAdapter() {
        if ((self.recyclerViewLedger.adapter != null) &&
            self.recyclerViewLedger.itemDecorationCount > 0
        ) {
            self.recyclerViewLedger.removeItemDecorationAt(0)
        }

        // The layout manager is replaced on every rebind, and nested scrolling is disabled each
        // time.
        self.recyclerViewLedger.layoutManager = LinearLayoutManager(context)
        self.recyclerViewLedger.isNestedScrollingEnabled = false
    }

    companion object {

        val TAG: String = PaymentLedgerFragment::class.java.simpleName

        /**
         * Both keys are prefixed with TAG so they stay distinct from other keys in the bundle.
         */
        val UPCOMING_KEY = TAG + "UPCOMING"
        private val PARENT_TAG = TAG + ":PARENT_TAG"

        /**
         * Stores both values in the arguments bundle, where the lazy properties read them back.
         */
        fun newInstance(
            upcoming: Boolean,
            parentTag: String
        ): PaymentLedgerFragment {
            val fragment = PaymentLedgerFragment()
            val args = Bundle()
            args.putBoolean(UPCOMING_KEY, upcoming)
            args.putString(PARENT_TAG, parentTag)
            fragment.arguments = args
            return fragment
        }

    }

}
