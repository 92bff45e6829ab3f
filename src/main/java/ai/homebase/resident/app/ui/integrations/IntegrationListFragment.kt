/*
 * Shows the resident's active integrations in a list with loading and empty states. setupDagger
 * fills vmFactory, and setupViewModel then uses it to build the view model. setupUI collects the
 * view state and switches between the loader, the empty state and the list. Pull-to-refresh asks
 * the view model to reload. Tapping an integration asks the host activity to add a Walmart
 * integration screen for that item.
 */
package ai.homebase.resident.app.ui.integrations

import ai.homebase.auxiliary.domain.model.IntegrationActivation
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.resident.app.R
import ai.homebase.resident.app.databinding.FragmentIntegrationListBinding
import ai.homebase.resident.app.di.residentComponent
import ai.homebase.resident.app.ui.integrations.adapters.IntegrationListAdapter
import ai.homebase.resident.app.ui.integrations.walmart.WalmartIntegrationFragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlinx.coroutines.launch

class IntegrationListFragment : BaseFragment<IntegrationListVM, FragmentIntegrationListBinding>() {

    /**
     * Set only by setupDagger. setupViewModel reads it, so injection has to run first or this
     * lateinit property throws on access.
     */
    @Inject lateinit var vmFactory: ViewModelProvider.Factory

    companion object {
        val TAG: String = IntegrationListFragment::class.java.simpleName

        fun newInstance(): IntegrationListFragment = IntegrationListFragment()
    }

    override fun getViewModelClass(): Class<IntegrationListVM> = IntegrationListVM::class.java

    override fun setupDagger() {
        requireActivity().residentComponent.inject(this)
    }

    override fun setupViewModel(): Boolean {
        viewModel = ViewModelProvider(this, vmFactory).get(IntegrationListVM::class.java)
        return true
    }

    override fun getContentView(): Int = R.layout.fragment_integration_list

    override fun getTAG(): String = TAG

    override fun setupUI() {
        // Scoped to the view lifecycle, so collection pauses while the view is not resumed and
        // stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            launch {
                viewModel.viewState.collect {
                    // Branch order matters: a state that is loading with an empty list shows the
                    // loader rather than the empty state.
                    when {
                        it.isLoading -> {
                            renderLoading()
                        }
                        it.activeIntegrations.isEmpty() -> {
                            renderEmptyState()
                        }
                        else -> {
                            renderSuccess(it.activeIntegrations)
                        }
                    }
                }
            }
        }

        self.swipeRefresh.setOnRefreshListener {
            // The swipe spinner is cleared straight away, so it never waits for the reload to
            // finish.
            self.swipeRefresh.isRefreshing = false
            viewModel.getIntegrationList()
        }
    }

    override fun updateParentSettings() {
        super.updateParentSettings()
        (activity as? ToolbarMap)?.setViewTitle(getString(R.string.connected_integrations))
        (activity as? ToolbarMap)?.setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_back)
        (activity as? ToolbarMap)?.setOptionsMenu(0)
    }

    private fun renderLoading() {
        self.emptyState.showLoader()
    }

    private fun renderEmptyState() {
        self.emptyState.hideLoader(true)
    }

    private fun renderSuccess(integrations: List<IntegrationActivation>) {
        self.emptyState.hide()

        // Each non-empty emission creates a new layout manager and adapter, which replace the
        // previous ones.
        self.rvIntegrations.layoutManager = LinearLayoutManager(context)
        // Every tapped item opens WalmartIntegrationFragment for that integration. Nothing happens
        // if the activity is not a FragmentNavMap.
        val adapter =
            IntegrationListAdapter(integrations) { integration ->
                val fragment = WalmartIntegrationFragment.newInstance(integration)
                (activity as? FragmentNavMap)?.addFragment(fragment, WalmartIntegrationFragment.TAG)
            }
        self.rvIntegrations.adapter = adapter
    }
}
