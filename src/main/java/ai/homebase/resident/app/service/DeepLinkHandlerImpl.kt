/*
 * Turns an incoming deep link Uri into a HomebaseDeepLink value and opens the matching screen on a
 * FragmentNavMap. parseDeepLinkUri does the mapping, and its result decides which handler applies:
 * handleDeepLinkSimple covers links that need one fragment, while app settings, the tabs, the
 * Walmart screen and location info each have their own method. Some handlers change MainFragment's
 * bottom navigation through delayAction. In handleDeepLinkAppSettings this runs after the fragment
 * has been added, and the tab handlers only do the delayed tab switch.
 */
package ai.homebase.resident.app.service

import ai.homebase.auxiliary.domain.model.UserTenant
import ai.homebase.auxiliary.enums.IntegrationActivationType
import ai.homebase.auxiliary.notification.fragment.NotificationSettingsFragment
import ai.homebase.auxiliary.ui.account.AccountFragment
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.config.ApplicationSettingsFragment
import ai.homebase.auxiliary.ui.map.BottomMenuMap
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.essential.delayAction
import ai.homebase.lockwidget.ui.LockWidgetSetupStep0Fragment
import ai.homebase.payment.presentation.balance.fragment.PaymentBalanceFragment
import ai.homebase.payment.presentation.balance.fragment.PaymentSettingsFragment
import ai.homebase.payment.presentation.fundingsource.fragment.PaymentMethodCreateSelectFragment
import ai.homebase.resident.app.ui.MainActivity
import ai.homebase.resident.app.ui.home.MainFragment
import ai.homebase.resident.app.ui.integrations.walmart.WalmartIntegrationFragment
import ai.homebase.resident.app.ui.integrations.walmart.WalmartIntroFragment
import ai.homebase.resident.app.ui.user.fragment.LocationInfoFragment
import ai.homebase.resident.app.ui.user.fragment.StayInformationFragment
import ai.homebase.resident.app.ui.wifi.fragment.InternetPlanFragment
import ai.homebase.resident.app.ui.wifi.fragment.InternetSelectionFragment
import ai.homebase.shared_access.presentation.ui.fragment.SharedAccessEntryFragment

import android.net.Uri

/**
 * Parses deep link URIs and navigates to the matching screens.
 * Some targets are opened or selected after a delay.
 */
class DeepLinkHandlerImpl : DeepLinkHandler{

    override fun parseDeepLinkUri(uri: Uri): HomebaseDeepLink {
        return when (uri.scheme){
            "homebase" ->{
                // A null host is built into the string "/null", which matches no enum path, so the
                // result is Default.
                val urlPath="/${uri.host}"
                 HomebaseDeepLink.fromPath(urlPath)
            }
            else ->when(uri.host){
                "homebase.ai" ->  HomebaseDeepLink.fromPath( uri.path)
                "inhome" -> HomebaseDeepLink.WalmartInHome
                else -> HomebaseDeepLink.Default
            }

        }
    }

    override fun handleDeepLinkSimple(nav: FragmentNavMap, deepLink :HomebaseDeepLink){
        // Only the links listed here are opened by this method. Every other value, including
        // Default and the links with their own handler methods, reaches the else branch and
        // returns without navigating.
        val frag: BaseFragment<*, *> = when (deepLink){
            HomebaseDeepLink.SharedAccessEntry ->  SharedAccessEntryFragment.newInstance()
            HomebaseDeepLink.NotificationSettings-> NotificationSettingsFragment.newInstance()
            HomebaseDeepLink.WidgetSetup ->  LockWidgetSetupStep0Fragment.newInstance()
            HomebaseDeepLink.Balance -> PaymentBalanceFragment.newInstance()
            HomebaseDeepLink.WifiPlan ->  InternetPlanFragment.newInstance()
            HomebaseDeepLink.WifiTiers ->  InternetSelectionFragment.newInstance()
            HomebaseDeepLink.StayInfo ->  StayInformationFragment.newInstance()
            HomebaseDeepLink.AccountInfo ->   AccountFragment.newInstance()
            // This returns early because this link adds two fragments with a delay between them,
            // so it must skip the single addFragment call below.
            HomebaseDeepLink.AddPaymentMethod-> {
                handleAddPaymentMethod(nav)
                return
            }
            else -> return
        }
        // Each fragment is added under the tag it reports itself, so the navigator can look it up
        // by that tag later.
        nav.addFragment(frag, frag.getTAG())
    }

    /**
     * Adds the payment settings screen first, so the selection screen opened later sits above it.
     */
    private fun handleAddPaymentMethod( nav :FragmentNavMap){
        PaymentSettingsFragment.newInstance(false)
            .also{ frag ->
                nav.addFragment(frag, frag.getTAG())
                // open the payment method selection on top after a delay
                delayAction {
                    // The selection screen goes through startMenuFragment, which needs nav to be a
                    // BottomMenuMap. Any other FragmentNavMap would make this cast throw when the
                    // delayed action runs.
                    PaymentMethodCreateSelectFragment.newInstance().also{sel->
                        (nav as BottomMenuMap).startMenuFragment(sel, sel.getTAG())
                    }
                }
            }
    }

    /**
     * Adds the settings screen, then selects bottom navigation position 2 after 1000 ms. That is
     * the same position the MoreTab link selects.
     */
    override fun handleDeepLinkAppSettings(nav : FragmentNavMap, mainActivity : MainActivity, mainFragment: MainFragment){
        // the bottom navigation is switched after a delay, once the settings screen is shown
        ApplicationSettingsFragment.newInstance().also { set->
            nav.addFragment(set, set.getTAG())
            delayAction(1000){
                mainFragment.setBottomNavigationPosition(2)
            }
        }
        // This runs straight away, before the delayed tab switch fires.
        mainActivity.setIntentData(null)
    }


    /**
     * nav and mainActivity are not used. The method only selects bottom navigation position 1
     * after 500 ms.
     */
    override fun handleDeepLinkNotificationTab(nav : FragmentNavMap, mainActivity : MainActivity, mainFragment: MainFragment){
        delayAction(500){
            mainFragment.setBottomNavigationPosition(1)
        }
    }
    /**
     * Same as the notification tab handler, but it selects position 2.
     */
    override fun handleDeepLinkMoreTab(nav : FragmentNavMap, mainActivity : MainActivity, mainFragment: MainFragment){
        delayAction(500){
            mainFragment.setBottomNavigationPosition(2)
        }
    }

    override fun handleDeepLinkWalmartInHome(nav : FragmentNavMap, tenant: UserTenant?){
                // navigate directly to walmart fragment
                val enabled = tenant?.building?.features?.walmartEnabled ?: false
                // A null tenant, building or features object, or a null flag, counts as disabled,
                // so nothing opens.
                if(!enabled){
                    return
                }
                // check if walmart has already been activated
                // if so then show walmart otherwise show walmart intro
                val walmartIntegration = tenant?.getIntegrationActivation(IntegrationActivationType.Walmart)
                // If the tenant has a Walmart activation, it is passed to the integration screen.
                // Otherwise the intro screen opens. Both use their class TAG constant rather than
                // getTAG.
                when{
                    walmartIntegration != null -> WalmartIntegrationFragment.newInstance(walmartIntegration)
                        .also { frag ->
                            nav.addFragment(frag, WalmartIntegrationFragment.TAG)
                        }
                    else -> WalmartIntroFragment.newInstance()
                        .also { frag ->
                            nav.addFragment(frag, WalmartIntroFragment.TAG)
                        }
                }

    }

    /**
     * Nothing is added when the tenant or its building is null.
     */
    override fun handleDeepLinkLocationInfo(nav : FragmentNavMap, tenant: UserTenant?){
        tenant?.building?.also{ b ->
            LocationInfoFragment.newInstance(b).also{loc ->
                nav.addFragment(loc, loc.getTAG())
            }
        }
    }

}
