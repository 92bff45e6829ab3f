/*
 * Shows one active Walmart integration and lets the resident revoke it. newInstance stores the
 * IntegrationActivation in the fragment arguments, and setupUI reads it back to show the
 * authorization date and, once the user confirms a dialog, to ask the view model to revoke it by
 * id. Results arrive as events on the view model's flow; each non-null event goes to
 * onRevokeSuccess or onRevokeFailure and is then acknowledged with onEventHandled. On success the
 * activation is also removed from the list screen's view model.
 */
package ai.homebase.resident.app.ui.integrations.walmart

import ai.homebase.auxiliary.domain.model.IntegrationActivation
import ai.homebase.auxiliary.extensions.formatTo
import ai.homebase.auxiliary.extensions.toDate
import ai.homebase.auxiliary.extensions.android.getFragment
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.resident.app.R
import ai.homebase.resident.app.databinding.FragmentIntegrationWalmartBinding
import ai.homebase.resident.app.di.residentComponent
import ai.homebase.resident.app.ui.integrations.IntegrationListFragment
import ai.homebase.resident.app.ui.integrations.IntegrationListVM

import android.app.AlertDialog
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import javax.inject.Inject

import kotlinx.coroutines.launch

class WalmartIntegrationFragment : BaseFragment<WalmartIntegrationVM, FragmentIntegrationWalmartBinding>() {

    companion object {
        val TAG: String = WalmartIntegrationFragment::class.java.simpleName
        /**
         * newInstance writes the argument under this key and the integration property reads it
         * back, so both must keep using it.
         */
        val INTEGRATION_KEY = "$TAG:WALMART"

        fun newInstance(integration: IntegrationActivation): WalmartIntegrationFragment =
            WalmartIntegrationFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(INTEGRATION_KEY, integration)
                }
            }
    }

    /**
     * Set in setupDagger; setupViewModel reads it, so injection has to happen first or the
     * lateinit access throws.
     */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Resolved on first use; it throws if the fragment was built without arguments, and the cast
     * fails if the stored value is not an IntegrationActivation.
     */
    private val integration by lazy { requireNotNull(arguments).get(INTEGRATION_KEY) as IntegrationActivation }

    /**
     * Takes the view model scoped to the list fragment, so removals show up on that screen; null
     * when no fragment is found under that tag, and the list is then left as is.
     */
    private val integrationListVM: IntegrationListVM? by lazy {
        val fragment = getFragment(IntegrationListFragment.TAG) ?: return@lazy null
        ViewModelProvider(fragment).get(IntegrationListVM::class.java)
    }

    override fun getTAG() = TAG

    override fun getContentView() = R.layout.fragment_integration_walmart

    override fun setupDagger() {
        residentComponent.inject(this)
    }

    override fun setupViewModel(): Boolean {
        viewModel = ViewModelProvider(this, vmFactory).get(WalmartIntegrationVM::class.java)
        return true
    }

    override fun getViewModelClass() = WalmartIntegrationVM::class.java

    override fun updateParentSettings() {
        // Toolbar changes wait until the fragment is resumed, and each one is skipped if the
        // activity does not implement ToolbarMap.
        lifecycleScope.launchWhenResumed {
            super.updateParentSettings()
            (activity as? ToolbarMap)?.setViewTitle(getString(R.string.walmart_inhome))
            (activity as? ToolbarMap)?.setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_back)
            (activity as? ToolbarMap)?.setOptionsMenu(0)
        }
    }

    override fun setupUI() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {

            launch {
                viewModel.events.collect {
                    // Null values are skipped without calling onEventHandled.
                    if (it == null) return@collect
                    when (it) {
                        WalmartIntegrationEvent.RevokeFailure -> onRevokeFailure()
                        WalmartIntegrationEvent.RevokeSuccess -> onRevokeSuccess()
                    }
                    viewModel.onEventHandled()
                }
            }

            // createdAt is parsed to a date and formatted with a pattern taken from a string
            // resource.
            self.tvManageDescription.text = integration.createdAt.toDate().formatTo(getString(R.string.formatted_you_authorized_access_on_date))

            self.buttonRevoke.setClickListener {
                AlertDialog.Builder(context, ai.homebase.auxiliary.R.style.Homebase_Theme_AlertDialog)
                    .setTitle(getString(R.string.revoke_authorization))
                    .setMessage(getString(R.string.dialog_message_revoke_authorization))
                    .setPositiveButton(R.string.yes) { dialog, which ->
                        self.buttonRevoke.startLoading()
                        // The button's loading state is started just before this and stopped by
                        // whichever result callback runs.
                        viewModel.revokeActivation(integration.id)
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .show()
            }
        }
    }

    internal fun onRevokeSuccess() {
        lifecycleScope.launchWhenResumed {
            self.buttonRevoke.stopLoading()
            // Drops the revoked entry from the list before popping back to it.
            integrationListVM?.removeActivation(integration)
            (activity as? FragmentNavMap)?.popBackStack()
            (activity as? SnackBarMap)?.displayTopBanner(message = getString(R.string.successfully_revoked_authorization), isError = false)
        }
    }

    internal fun onRevokeFailure() {
        // Only the loading state ends here; the screen stays open so the user can try again.
        lifecycleScope.launchWhenResumed {
            self.buttonRevoke.stopLoading()
            (activity as? SnackBarMap)?.displayTopBanner(message = getString(R.string.failed_to_revoke_authorization_try_again), isError = true)
        }
    }

}
