/*
 * Shows a building's address and its contact and community resource lists. The Building comes in
 * through the arguments that newInstance sets. setupUI then, while the view is resumed, starts
 * collecting the view model's viewState, sets up the toolbar and asks for resources by building
 * id. Each state that arrives is shown as loading, as failed, or as content. Tapping a resource
 * opens its link with an ACTION_VIEW intent, and community links first show a warning dialog until
 * the user accepts it once, which is stored in UserPreferences.
 */
package ai.homebase.resident.app.ui.user.fragment

import ai.homebase.auxiliary.UserPreferences
import ai.homebase.auxiliary.domain.model.Building
import ai.homebase.auxiliary.domain.model.BuildingAddress
import ai.homebase.auxiliary.domain.model.BuildingResource
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.location.LocationInfoViewModel
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.resident.app.R
import ai.homebase.resident.app.databinding.FragmentLocationBinding
import ai.homebase.resident.app.di.residentComponent
import ai.homebase.resident.app.ui.user.adapter.LocationContactAdapter
import ai.homebase.resident.app.ui.user.adapter.LocationResourceAdapter
import ai.homebase.view.ext.gone

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.coroutines.launch

import javax.inject.Inject

class LocationInfoFragment :
    BaseFragment<LocationInfoViewModel, FragmentLocationBinding>() {

    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    companion object {
        val TAG: String = LocationInfoFragment::class.java.simpleName
        /**
         * The key is prefixed with the class's simple name, giving
         * "LocationInfoFragment:BUILDING", and the same key is used to read the building back out
         * of the arguments.
         */
        val BUILDING_KEY = "$TAG:BUILDING"
        fun newInstance(building: Building): LocationInfoFragment {
            return LocationInfoFragment().also { fragment ->
                val b = Bundle()
                b.putParcelable(BUILDING_KEY, building)
                fragment.arguments = b
            }
        }
    }

    /**
     * Read lazily on first use; requireNotNull throws if the fragment has no arguments and the
     * cast fails if the key holds something else, so the fragment must be created through
     * newInstance.
     */
    private val building: Building by lazy {
        requireNotNull(arguments).get(BUILDING_KEY) as Building
    }

    override fun setupDagger() {
        residentComponent.inject(this)
    }

    override fun setupBaseViewModel(): LocationInfoViewModel {
        return ViewModelProvider(this, vmFactory).get(LocationInfoViewModel::class.java)
    }

    override fun getContentView(): Int {
        return R.layout.fragment_location
    }

    override fun getTAG(): String = TAG

    override fun setupUI() {

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {

            // Collection runs in a child coroutine so that updateParentSettings and getResources
            // below are not held back while the flow is being collected.
            launch {
                viewModel.viewState.collect {
                    // Failed is chosen only when not loading and all three parts are empty: no
                    // contacts, no community resources and no address.
                    if (it.isLoading) renderLoading()
                    else if (it.contactResource.isEmpty() && it.communityResources.isEmpty() && it.buildingAddress == null) renderFailed()
                    else {
                        self.emptyStateLocation.hide()
                        // A null address leaves the address text unchanged while the lists are
                        // still rendered.
                        it.buildingAddress?.let { address ->
                            self.tvAddress.text = renderBuildingAddress(address)
                        }
                        renderContactResources(it.contactResource)
                        renderCommunityResources(it.communityResources)
                    }
                }
            }

            updateParentSettings()
            // Requested after collection has started, so states that follow the request reach the
            // collector.
            viewModel.getResources(building.id)
        }
    }

    /**
     * Each toolbar call is skipped when the host activity does not implement ToolbarMap.
     */
    override fun updateParentSettings() {
        (activity as? ToolbarMap)?.let {
            it.setViewTitle(building.buildingName)
        }
        (activity as? ToolbarMap)?.setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_back)
        (activity as? ToolbarMap)?.setOptionsMenu(0)
    }

    private fun renderLoading() {
        self.emptyStateLocation.showLoader()
    }

    private fun renderContactResources(resources: List<BuildingResource>) {

        lifecycleScope.launchWhenResumed {

            // An empty list hides the contact list and leaves its adapter unset.
            if (resources.isEmpty()) {
                self.rvContact.gone()
                return@launchWhenResumed
            }

            self.rvContact.layoutManager = LinearLayoutManager(context)
            self.rvContact.adapter =
                LocationContactAdapter(resources) { buildingResource: BuildingResource ->
                    val intent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(buildingResource.link).normalizeScheme())
                    activity?.startActivity(intent)
                }
        }
    }

    private fun renderCommunityResources(resources: List<BuildingResource>) {

        lifecycleScope.launchWhenResumed {

            if (resources.isEmpty()) {
                self.rvResources.gone()
                return@launchWhenResumed
            }

            self.rvResources.layoutManager = LinearLayoutManager(context)
            self.rvResources.adapter =
                LocationResourceAdapter(resources) { buildingResource: BuildingResource ->

                    if (!userPreferences.hasProvidedExternalLinkWarning) {

                        AlertDialog.Builder(context)
                            .setTitle(getString(R.string.dialog_title_external_link))
                            .setMessage(getString(R.string.dialog_message_external_link))
                            .setNegativeButton(R.string.cancel, null)
                            .setPositiveButton(getString(R.string.open_website)) { _, _ ->
                                // Handle the Accept button click
                                userPreferences.hasProvidedExternalLinkWarning = true
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(buildingResource.link)
                                    )
                                )
                            }
                            .create()
                            .show()
                    } else {
                        // Once the warning has been accepted, links open at once, without
                        // normalizeScheme, unlike contact links.
                        val intent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(buildingResource.link))
                        startActivity(intent)
                    }
                }
        }
    }

    private fun renderFailed() {
        // Called only when nothing could be shown, so the empty state stays visible once the
        // loader is hidden.
        self.emptyStateLocation.hideLoader(true)
    }

    /**
     * address1 "12 Main St", address2 null or empty, location "Springfield" gives "12 Main
     * St\nSpringfield"; a non-empty address2 adds its own line between them.
     */
    private fun renderBuildingAddress(buildingAddress: BuildingAddress): String {
        return StringBuilder().apply {

            append("${buildingAddress.address1}\n")

            if (!buildingAddress.address2.isNullOrEmpty())
                append("${buildingAddress.address2}\n")

            append(buildingAddress.location)

        }.toString()
    }

    /**
     * Returns the same class that setupBaseViewModel passes to ViewModelProvider.
     */
    override fun getViewModelClass(): Class<LocationInfoViewModel> {
        return LocationInfoViewModel::class.java
    }
}
