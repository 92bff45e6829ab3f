/*
 * Shows the resident's notification feed as Compose content and sends every list action (paging,
 * selection, refresh, onboarding steps) to NotificationViewModel. One-shot navigation events from
 * the view model are collected while the view is resumed and turned into fragment transactions or
 * a view intent. Channel subscription runs only between onStart and onStop, and notifications
 * pushed in through INotificationUpdate go straight to the view model. setupDagger must run before
 * setupViewModel, because the factory it injects is read there.
 */
package ai.homebase.resident.app.ui.home.notification

import ai.homebase.auxiliary.domain.model.Notification
import ai.homebase.auxiliary.domain.model.UserTenant
import ai.homebase.auxiliary.extensions.android.subscribeToChannels
import ai.homebase.auxiliary.extensions.android.unsubscribeFromChannels
import ai.homebase.auxiliary.interfaces.INotificationUpdate
import ai.homebase.auxiliary.ui.base.BaseViewPagerFragment
import ai.homebase.auxiliary.ui.base.appManager
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.lockwidget.ui.fragment.WidgetTutorialVideoFragment
import ai.homebase.payment.presentation.balance.fragment.PaymentBalanceFragment
import ai.homebase.resident.app.R
import ai.homebase.resident.app.databinding.FragmentNotificationBinding
import ai.homebase.resident.app.di.residentComponent
import ai.homebase.resident.app.ui.home.MainFragment
import ai.homebase.resident.app.ui.integrations.walmart.WalmartIntroFragment
import ai.homebase.resident.app.ui.wifi.fragment.InternetPlanFragment
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.launch

class NotificationFragment : BaseViewPagerFragment<NotificationViewModel, FragmentNotificationBinding>(),
    INotificationUpdate {

    /**
     * Set by residentComponent.inject in setupDagger; being lateinit, any read before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    override fun getTAG(): String = TAG

    companion object {
        val TAG: String = NotificationFragment::class.java.simpleName

        fun newInstance() = NotificationFragment()
    }

    override fun getViewModelClass(): Class<NotificationViewModel> = NotificationViewModel::class.java

    override fun setupViewModel(): Boolean {
        // Scoped to this fragment's ViewModelStore, so an existing instance is returned instead of
        // a new one being built.
        viewModel = ViewModelProvider(this, vmFactory).get(NotificationViewModel::class.java)
        return true
    }

    override fun setupDagger() {
        residentComponent.inject(this)
    }

    override fun setupUI() {
        lifecycleScope.launch {
            // Event collection starts before the content is set, so events emitted during the
            // first composition are not missed.
            handleEvents()
            self.composeView.setContent {
                // Runs on each composition of this content, so the parent's bottom-nav badge is
                // pushed the count read at that time.
                updateBadges(viewModel.viewState.badgeCount)

                NotificationScreen(
                    state = viewModel.viewState,
                    onLoadNextItems = { viewModel.loadNextItems() },
                    onNotificationClick = { viewModel.onNotificationSelected(it) },
                    onRefresh = { viewModel.onRefresh() },
                    onOnboardingStepDismissed = { viewModel.onOnboardingStepDismissed(it) },
                    onOnboardingStepSelected = { viewModel.onOnboardingStepSelected(it) },
                )
            }
        }
    }

    override fun getContentView(): Int = R.layout.fragment_notification

    override fun updateParentSettings() {
        (activity as? ToolbarMap)?.setViewTitle(getString(R.string.main_fragment_activity_title))
        (activity as? ToolbarMap)?.setNavigationIcon(0)
        (activity as? ToolbarMap)?.setOptionsMenu(R.menu.menu_notification_settings)
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unsubscribe in onStop, so onNotificationReceived callbacks are only
        // expected while the fragment is started.
        subscribeToChannels()
    }

    override fun onStop() {
        super.onStop()
        unsubscribeFromChannels()
    }

    override fun onNotificationReceived(notification: Notification) {
        viewModel.onNotificationReceived(notification)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The pager can deliver the hint before the view is shown; requiring isVisible as well
        // means last-seen is only updated when the page is actually on screen.
        if (isVisibleToUser && isVisible) {
            viewModel.updateLastSeenAt()
        }
    }

    private fun handleEvents() {
        // launchWhenResumed suspends collection while the view is paused, so no transaction is
        // attempted then, and it is cancelled when the view lifecycle is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.events.collect { event ->
                // A null event is skipped without being marked as handled
                if (event == null) return@collect
                // The object events are matched by equality, and NavigateToUri by type because it
                // carries a uri. With no else branch, an unmatched event falls through and is
                // still marked handled.
                when {
                    event == NotificationEvent.NavigateToPaymentEvent -> {
                        navigateToPaymentBalance()
                    }
                    event == NotificationEvent.NavigateToInternetPlanEvent -> {
                        navigateToInternetPlan()
                    }
                    event == NotificationEvent.NavigateToWalmartIntroEvent -> {
                        navigateToWalmartIntro()
                    }
                    event == NotificationEvent.NavigateToWidgetTutorialEvent -> {
                        val fragment = WidgetTutorialVideoFragment.newInstance()
                        (activity as? FragmentNavMap)?.addFragment(
                            fragment,
                            fragment.getTAG(),
                            ai.homebase.essential.R.anim.slide_up_from_bottom,
                            ai.homebase.auxiliary.R.anim.hold_300,
                            ai.homebase.auxiliary.R.anim.hold_300,
                            ai.homebase.essential.R.anim.slide_in_bottom
                        )
                    }
                    event is NotificationEvent.NavigateToUri -> {
                        val intent = Intent(Intent.ACTION_VIEW, event.uri)
                        startActivity(intent)
                    }
                }
                // Reached for every non-null event, including ones whose navigation was skipped
                // because the building feature is off.
                viewModel.onEventHandled()
            }
        }
    }

    private fun navigateToPaymentBalance() {
        // Navigates only when the current user is a UserTenant with a building that has payments
        // enabled. In every other case nothing happens and no message is shown.
        lifecycleScope.launch {
            (appManager.user as? UserTenant)?.building?.let {
                if (it.isPaymentEnabled()) {
                    val fragment = PaymentBalanceFragment.newInstance()
                    (activity as? FragmentNavMap)?.addFragment(fragment, fragment.getTAG())
                }
            }
        }
    }

    private fun navigateToInternetPlan() {
        // Same guard as the payment path, but checking the building's internet flag.
        lifecycleScope.launch {
            (appManager.user as? UserTenant)?.building?.let {
                if (it.isInternetEnabled()) {
                    val fragment = InternetPlanFragment.newInstance()
                    (activity as? FragmentNavMap)?.addFragment(fragment, fragment.getTAG())
                }
            }
        }
    }

    private fun navigateToWalmartIntro() {
        // Same guard again, this time checking the building's Walmart flag before opening the
        // intro.
        lifecycleScope.launch {
            (appManager.user as? UserTenant)?.building?.let {
                if (it.isWalmartEnabled()) {
                    val fragment = WalmartIntroFragment.newInstance()
                    (activity as? FragmentNavMap)?.addFragment(fragment, fragment.getTAG())
                }
            }
        }
    }

    /**
     * Has an effect only when this fragment is hosted inside MainFragment; under any other parent
     * the count is dropped.
     */
    private fun updateBadges(badgeCount: Int) {
        (parentFragment as? MainFragment)?.updateBottomNavBadge(badgeCount)
    }
}
