/*
 * Shows the key fobs assigned to the signed-in tenant's lease. Dagger fills the factory and role
 * service, setupViewModel builds the view model from that factory, and setupUI reads the lease id
 * and asks the view model for the fobs. The callback then switches the empty-state view between
 * loading, error and a list backed by UnitKeyFobAdapter. updateParentSettings sets the host
 * activity's title and back icon.
 */
package ai.homebase.resident.app.ui.user.fragment

import ai.homebase.auxiliary.network.response.StayFobResponse
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.mappers.TitleMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.resident.app.R
import ai.homebase.resident.app.databinding.FragmentUnitKeyfobsBinding
import ai.homebase.resident.app.di.residentComponent
import ai.homebase.resident.app.ui.user.adapter.UnitKeyFobAdapter
import ai.homebase.resident.app.ui.user.vm.KeyFobFragmentViewModel
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject

class KeyFobFragment :
    BaseFragment<KeyFobFragmentViewModel, FragmentUnitKeyfobsBinding>() {

    companion object {
        private const val TAG: String = "KeyFobFragment"

        /**
         * Gives callers the same tag that the instance override returns, without needing an
         * instance.
         */
        fun getTAG(): String {
            return TAG
        }

        fun newInstance(): KeyFobFragment {
            val args = Bundle()
            val fragment = KeyFobFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var userRoleService: UserRoleService

    override fun setupDagger() {
        // This must run before setupViewModel and setupUI, because both read the @Inject lateinit
        // fields it fills.
        requireActivity().residentComponent.fragmentComponent().inject(this)
    }

    override fun setupViewModel(): Boolean {
        // Scoped to this fragment, so the same view model instance is returned while the fragment
        // stays alive.
        viewModel =
            ViewModelProvider(
                this,
                viewModelFactory
            )[KeyFobFragmentViewModel::class.java]

        return true
    }

    override fun getContentView() = R.layout.fragment_unit_keyfobs

    override fun getTAG(): String {
        return TAG
    }

    override fun setupUI() {
        // If there is no unit, lease or lease id, the method returns without making any request
        // and leaves the screen as it is.
        val lease = userRoleService.requireTenant().unit?.lease ?: return
        val response = lease.id ?: return
        // The callback can fire more than once, for example once in progress and then once with
        // success or failure.
        viewModel.getFobsInStay(response) { status ->
            when (status) {
                is ApiResult.InProgress -> renderLoading()
                is ApiResult.Failure -> renderError()
                is ApiResult.Success<*> -> {
                    // Success is star-projected, so the payload type is checked at runtime below.
                    val result = status.value
                    if (result is StayFobResponse) {
                        // A null or empty fobs list is shown the same way as a failure.
                        if (result.fobs?.isNotEmpty() == true) renderSuccess(result)
                        else renderError()
                    } else {
                        renderError()
                    }
                }
            }
        }
    }

    private fun renderLoading() {
        self.emptyState.showLoader()
    }

    private fun renderError() {
        // This is shared by failures, empty lists and success payloads of an unexpected type.
        self.emptyState.hideLoader(true)
    }

    private fun renderSuccess(response: StayFobResponse) {
        self.emptyState.hide()
        // The layout manager and a new adapter are set on each successful result.
        self.rvKeys.layoutManager = LinearLayoutManager(context)
        self.rvKeys.adapter = UnitKeyFobAdapter(response.fobs)
    }

    override fun getViewModelClass(): Class<KeyFobFragmentViewModel> {
        return KeyFobFragmentViewModel::class.java
    }

    override fun updateParentSettings() {
        // The base settings are applied first, and then the title and icon are set.
        super.updateParentSettings()
        if (activity is ToolbarMap) {
            (activity as TitleMap).setViewTitle(
                getString(R.string.key_fobs)
            )
        }

        // Sets the back arrow as the toolbar navigation icon.
        if (activity is ToolbarMap) {
            (activity as ToolbarMap).setNavigationIcon(
                ai.homebase.essential.R.drawable.ic_nav_back
            )
        }
    }
}
