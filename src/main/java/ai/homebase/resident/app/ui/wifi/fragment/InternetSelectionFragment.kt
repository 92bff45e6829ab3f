/*
 * Shows the internet tiers a resident can pick, loads them through InternetSelectionModalViewModel
 * and saves the chosen one. setupUI hands the tier from the arguments to the view model, starts
 * the fetch, and then starts collecting view state and one-off events. Each view state shows the
 * loader, the empty state, or the tier list and buttons. Save sends the adapter's selected tier.
 * The success event shows a dialog and marks the plan screen's current plan expired, and the
 * failure event shows an error.
 */
package ai.homebase.resident.app.ui.wifi.fragment

import ai.homebase.auxiliary.extensions.android.getFragment
import ai.homebase.auxiliary.domain.model.InternetTier
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.auxiliary.util.RecyclerViewSpaceDecoration
import ai.homebase.auxiliary.util.UiText
import ai.homebase.payment.presentation.balance.fragment.PaymentBalanceFragment
import ai.homebase.resident.app.R
import ai.homebase.resident.app.databinding.FragmentSsWifiSelectPlanBinding
import ai.homebase.resident.app.di.residentComponent
import ai.homebase.resident.app.ui.wifi.adapter.InternetSelectionAdapter
import ai.homebase.resident.app.ui.wifi.vm.InternetPlanViewModel
import ai.homebase.resident.app.ui.wifi.vm.InternetSelectionEvents
import ai.homebase.resident.app.ui.wifi.vm.InternetSelectionModalViewModel
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

class InternetSelectionFragment : BaseFragment<InternetSelectionModalViewModel, FragmentSsWifiSelectPlanBinding>() {

    /**
     * Set in setupDagger. Both view model lookups in this class pass it to ViewModelProvider.
     */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    private val currentTier: InternetTier? by lazy {
        // requireArguments throws if no Bundle was set, and newInstance always sets one. The safe
        // cast turns a missing or null entry into a null tier.
        requireArguments()[CURRENT_INTERNET_TIER_KEY] as? InternetTier
    }

    // Shared with the plan screen, when that fragment can be found
    private val internetPlanViewModel: InternetPlanViewModel? by lazy {
        // Scoping the provider to the found fragment, not to this one, returns the view model kept
        // under that fragment. When no fragment has that tag, this stays null and the expiry call
        // after a save is skipped.
        getFragment(InternetPlanFragment.TAG)?.let {
            ViewModelProvider(it, vmFactory)[InternetPlanViewModel::class.java]
        }
    }

    override fun getContentView(): Int {
        return R.layout.fragment_ss_wifi_select_plan
    }

    override fun getTAG(): String {
        return TAG
    }

    override fun setupViewModel(): Boolean {
        viewModel = ViewModelProvider(this, vmFactory)[InternetSelectionModalViewModel::class.java]
        return true
    }

    override fun setupDagger() {
        residentComponent.inject(this)
    }

    override fun setupUI() {
        // Runs once the view is resumed. The current tier is passed before the fetch starts, and
        // each observer then opens its own coroutine.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.setCurrentTier(currentTier)
            viewModel.fetchInternetPlans()
            observeViewState()
            observeEvents()
        }
    }

    override fun updateParentSettings() {
        (activity as? ToolbarMap)?.setViewTitle(getString(R.string.wifi_plan))
        (activity as? ToolbarMap)?.setNavigationIcon(R.drawable.ic_nav_close)
    }

    private fun observeViewState() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.viewState.collect { state ->
                when {
                    // Loading is checked first, so a loading state with an empty list shows the
                    // loader rather than the empty view.
                    state.isLoading -> {
                        self.empty.visible()
                        self.empty.showLoader()
                    }
                    // Shows the empty view without the error texts that showEmptyState sets.
                    state.availableTiers.isEmpty() -> {
                        self.empty.visible()
                        self.empty.showEmptyState()
                    }
                    else -> {
                        self.tvBuilding.text = String.format(getString(R.string.formatted_str_wifi), state.buildingName)
                        // Listeners are set again on each emission, replacing the previous ones,
                        // so they always use the latest URL and adapter.
                        self.buttonLearn.setClickListener {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(state.learnMoreUrl)))
                        }
                        self.buttonSave.setClickListener {
                            // The loading spinner is stopped by whichever event, success or
                            // failure, arrives next.
                            self.buttonSave.startLoading()
                            // Sends null if the list has no InternetSelectionAdapter.
                            viewModel.selectInternetTier(
                                (self.rvWifiPlans.adapter as? InternetSelectionAdapter)?.selectedTier
                            )
                        }

                        if (state.availableTiers.isEmpty()) showEmptyState()
                        else {
                            // Hides the loader or empty view that an earlier state may have left
                            // visible.
                            self.empty.gone()
                            setupInternetTierOptions(
                                state.availableTiers,
                                state.currentTier
                            )
                        }
                    }
                }
            }
        }
    }

    private fun observeEvents() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.events.collect {
                when (it) {
                    // Any other event is ignored.
                    InternetSelectionEvents.CurrentTierUpdated -> onCurrentTierUpdated()
                    is InternetSelectionEvents.TierSelectionFailed -> onTierSelectedFailure(it.message)
                    else -> {
                    }
                }
            }
        }
    }

    private fun showEmptyState() {
        self.empty.setHeaderText(getString(R.string.something_went_wrong))
        self.empty.setDescriptionText(getString(R.string.internet_selection_error_message_not_available))
        self.empty.visible()
        self.empty.showEmptyState()
    }

    private fun setupInternetTierOptions(
        availableTiers: List<InternetTier>,
        currentTier: InternetTier?
    ) {
        // Removing the old decoration first keeps a single 20-spacing decoration. Otherwise every
        // new state would add another one and the gaps would grow.
        if (self.rvWifiPlans.itemDecorationCount > 0) self.rvWifiPlans.removeItemDecorationAt(0)
        self.rvWifiPlans.addItemDecoration(RecyclerViewSpaceDecoration(context, 20))
        self.rvWifiPlans.layoutManager = LinearLayoutManager(context)
        // A new adapter on each state replaces the previous list and any selection made in it.
        self.rvWifiPlans.adapter = InternetSelectionAdapter(availableTiers, currentTier)
    }

    private fun onCurrentTierUpdated() {
        // Uses the fragment's scope, not the view's, so the work waits until the fragment is
        // resumed.
        lifecycleScope.launchWhenResumed {
            self.buttonSave.stopLoading()
            showUpdateSuccessDialog()
            // Lets the plan screen know its shown plan is no longer current.
            internetPlanViewModel?.markCurrentPlanExpired()
        }
    }

    private fun onTierSelectedFailure(message: UiText?) {
        lifecycleScope.launchWhenResumed {
            self.buttonSave.stopLoading()
            // With no message, only the spinner stops.
            message?.let {
                (activity as? SnackBarMap)?.displayError(message.asString(requireContext()))
            }
        }
    }

    private fun showUpdateSuccessDialog() {
        // Both buttons leave this screen. "Go to payments" also opens the payment balance screen
        // after the pop.
        AlertDialog.Builder(context, ai.homebase.auxiliary.R.style.Homebase_Theme_AlertDialog)
            .setTitle(getString(R.string.monthly_balance_updated))
            .setMessage(R.string.update_wifi_plan_message)
            .setNegativeButton(getString(R.string.go_to_ayments)) { _, _ ->
                (activity as? FragmentNavMap)?.popBackStack()
                val fragment = PaymentBalanceFragment.newInstance()
                (activity as? FragmentNavMap)?.addFragment(fragment, PaymentBalanceFragment.TAG)
            }
            .setPositiveButton(R.string.dismiss) { _, _ ->
                (activity as? FragmentNavMap)?.popBackStack()
            }
            .create().show()
    }

    override fun getViewModelClass(): Class<InternetSelectionModalViewModel> {
        return InternetSelectionModalViewModel::class.java
    }

    companion object {
        val TAG: String = InternetSelectionFragment::class.java.simpleName

        /**
         * Prefixed with TAG so the key is specific to this fragment's Bundle.
         */
        private val CURRENT_INTERNET_TIER_KEY = TAG + ":CURRENT_INTERNET_TIER_KEY"

        /**
         * With the default null, the key is still stored, and currentTier then reads null.
         */
        fun newInstance(tier: InternetTier? = null): InternetSelectionFragment {
            val myFragment = InternetSelectionFragment()
            myFragment.arguments = Bundle().apply {
                putParcelable(CURRENT_INTERNET_TIER_KEY, tier)
            }
            return myFragment
        }
    }
}
