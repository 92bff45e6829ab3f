package ai.homebase.resident.app.service

import ai.homebase.auxiliary.domain.model.UserTenant
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.resident.app.ui.MainActivity
import ai.homebase.resident.app.ui.home.MainFragment

import android.net.Uri

/**
 * Interface for handling deep links and navigation within the app.
 * This interface formalizes the deep link capabilities of the application.
 */
interface DeepLinkHandler {
    /**
     * Processes the navigation action based on the parsed deep link for a specific tenant
     * @param nav The navigation map to perform navigation actions
     * @param deepLink The parsed deep link information
     */
    fun handleDeepLinkSimple(nav: FragmentNavMap, deepLink: HomebaseDeepLink)

    /**
     * Handle walmart inhome navigation for a deep link action.
     * @param nav Navigation interface for fragment navigation
     * @param tenant The user tenant information
     */
    fun handleDeepLinkWalmartInHome(nav: FragmentNavMap, tenant: UserTenant?)

    /**
     * Handle location info navigation for a deep link action.
     * @param nav Navigation interface for fragment navigation
     * @param tenant The user tenant information
     */
    fun handleDeepLinkLocationInfo(nav: FragmentNavMap, tenant: UserTenant?)

    /**
     * Handle notification tab navigation for a deep link action.
     * @param nav Navigation interface for fragment navigation
     * @param mainActivity Main activity instance
     * @param mainFragment Optional main fragment instance
     */
    fun handleDeepLinkNotificationTab(
        nav: FragmentNavMap,
        mainActivity: MainActivity,
        mainFragment: MainFragment
    )

    /**
     * Handle app settings navigation for a deep link action.
     * @param nav Navigation interface for fragment navigation
     * @param mainActivity Main activity instance
     * @param mainFragment Optional main fragment instance
     */
    fun handleDeepLinkAppSettings(
        nav: FragmentNavMap,
        mainActivity: MainActivity,
        mainFragment: MainFragment
    )

    /**
     * Handle more tab navigation for a deep link action.
     * @param nav Navigation interface for fragment navigation
     * @param mainActivity Main activity instance
     * @param mainFragment Optional main fragment instance
     */
    fun handleDeepLinkMoreTab(
        nav: FragmentNavMap,
        mainActivity: MainActivity,
        mainFragment: MainFragment
    )

    /**
     * Parses a deep link URI and returns the matching HomebaseDeepLink
     * @param uri The URI to parse
     * @return The parsed HomebaseDeepLink representing the deep link destination
     */
    fun parseDeepLinkUri(uri: Uri): HomebaseDeepLink
}
