/*
 * Drives the resident's notification screen. It pages the notification feed through a paginator
 * and loads onboarding bubbles for the tenant's lease, then publishes both in one view state that
 * Compose observes. Every change goes through updateViewState, which regroups notifications into
 * sections against the last-seen value and recomputes the badge count before it swaps the state.
 * Construction starts the first page load, the bubble load and the payment navigation setup.
 * Navigation leaves the model as events sent to the screen.
 */
package ai.homebase.resident.app.ui.home.notification

import ai.homebase.auxiliary.domain.NotificationRepository
import ai.homebase.auxiliary.domain.OnboardingRepository
import ai.homebase.auxiliary.domain.enums.NotificationType
import ai.homebase.auxiliary.domain.enums.OnboardingStepIdentifier
import ai.homebase.auxiliary.domain.model.Notification
import ai.homebase.auxiliary.domain.model.NotificationInfoWrapper
import ai.homebase.auxiliary.domain.model.OnboardingStep
import ai.homebase.auxiliary.domain.model.UserTenant
import ai.homebase.auxiliary.domain.model.interfaces.INotificationUser
import ai.homebase.auxiliary.extensions.toBool
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.network.api.UnleashApi
import ai.homebase.auxiliary.services.ApplicationManager
import ai.homebase.auxiliary.ui.base.EventViewModel
import ai.homebase.essential.util.Logger
import ai.homebase.resident.app.ui.home.enums.NotificationSection
import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch

class NotificationViewModel @Inject constructor(
    private val onboardingRepository: OnboardingRepository,
    private val notificationRepository: NotificationRepository,
    private val applicationManager: ApplicationManager,
    private val unleashApi: UnleashApi
) : EventViewModel<NotificationEvent>() {

    /**
     * Replaced as a whole copy rather than mutated, so Compose sees each change; in this class it
     * is assigned only at the end of updateViewState.
     */
    var viewState by mutableStateOf(NotificationViewState())

    /**
     * The page key is the timestamp returned with the previous page, and the first page is asked
     * for with null. If the user has no feed id, the request returns a generic error without
     * calling the repository.
     */
    private val paginator = NotificationPaginator<Int?, NotificationInfoWrapper>(
        initialKey = null,
        onLoadUpdated = { updateViewState(isLoadingNotifications = it) },
        onRequest = {
            val id = getNotificationFeedId() ?: return@NotificationPaginator ResultWrapper.createGenericError(
                Exception("Invalid feed id")
            )
            notificationRepository.getNotifications(id, it)
        },
        getNextKey = { wrapper -> wrapper.lastTimeStamp },
        onSuccess = { wrapper, key ->
            val notifications = viewState.notifications.plus(wrapper.notifications)
            val lastSeen = wrapper.feed.lastSeenAt
            updateViewState(
                notifications = notifications,
                endReached = key == null,
                lastTimeStamp = key,
                lastSeen = lastSeen
            )
        }
    )

    /**
     * Both loads launch their own coroutines, so notifications and bubbles may arrive in either
     * order.
     */
    init {
        loadNextItems()
        getOnboardingSteps()
        setupNavEnabledNotificationTypes()
    }

    /**
     * Only the server is told. The local lastSeen and sections stay unchanged until a later page
     * brings a new lastSeenAt. It returns quietly when the user has no feed.
     */
    fun updateLastSeenAt() {
        viewModelScope.launch {
            val user = applicationManager.user as? INotificationUser
            val feedId = user?.notificationFeed?.id ?: return@launch
            notificationRepository.updateLastSeen(feedId)
        }
    }

    fun onRefresh() {
        viewModelScope.launch {
            // The list is emptied, the key cleared and the end forgotten before the paginator
            // reset, so the first page after refresh is asked for and not appended to the old items.
            updateViewState(isLoadingNotifications = true, notifications = listOf(), lastTimeStamp = null, endReached = false)
            paginator.reset()
            loadNextItems()
            getOnboardingSteps()
        }
    }

    /**
     * The notification is appended after the loaded ones and sectioned with them against the
     * current lastSeen.
     */
    fun onNotificationReceived(notification: Notification) {
        val notifications = viewState.notifications.plus(listOf(notification))
        updateViewState(notifications = notifications)
    }

    fun loadNextItems() {
        viewModelScope.launch {
            // Past the feed's end the null key would ask for the first page again.
            if (!viewState.endReached) paginator.loadNextItems()
        }
    }

    /**
     * The bubble is removed locally before the repository call, so the list and the badge, which
     * counts steps, drop at once. remove drops only the first step equal to the given one.
     */
    fun onOnboardingStepDismissed(onboardingStep: OnboardingStep) {
        viewModelScope.launch {
            val leaseId = (applicationManager.user as? UserTenant)?.leaseId
            if (leaseId == null) {
                Logger.error("Failed to get leaseId for bubbles")
                return@launch
            }
            val steps = viewState.onboardingSteps.toMutableList()
            steps.remove(onboardingStep)
            updateViewState(onboardingSteps = steps)
            onboardingRepository.dismissOnboardingBubble(leaseId, onboardingStep.identifier)
        }
    }

    /**
     * Each known identifier maps to one navigation event. Lock steps need a link and do nothing
     * without one. Other identifiers are ignored.
     */
    fun onOnboardingStepSelected(onboardingStep: OnboardingStep) {
        viewModelScope.launch {
            when (onboardingStep.identifier) {
                OnboardingStepIdentifier.WidgetDemo -> sendEvent(
                    NotificationEvent.NavigateToWidgetTutorialEvent
                )
                OnboardingStepIdentifier.AutopaySetup -> sendEvent(
                    NotificationEvent.NavigateToPaymentEvent
                )
                OnboardingStepIdentifier.WalmartSetup -> sendEvent(
                    NotificationEvent.NavigateToWalmartIntroEvent
                )
                OnboardingStepIdentifier.WifiSetup -> sendEvent(
                    NotificationEvent.NavigateToInternetPlanEvent
                )
                OnboardingStepIdentifier.LockDemo, OnboardingStepIdentifier.LockUpdate -> {
                    val link = onboardingStep.link ?: return@launch
                    val uri = Uri.parse(link)
                    sendEvent(NotificationEvent.NavigateToUri(uri))
                }
                else -> Unit
            }
        }
    }

    /**
     * Only payment notifications lead anywhere; every other type is ignored.
     */
    fun onNotificationSelected(notification: Notification) {
        when (notification.type) {
            NotificationType.Payment -> sendEvent(NotificationEvent.NavigateToPaymentEvent)
            else -> Unit
        }
    }

    /**
     * Returns null when the user does not implement INotificationUser or has no feed.
     */
    private fun getNotificationFeedId(): String? {
        val user = applicationManager.user as? INotificationUser
        return user?.notificationFeed?.id
    }

    /**
     * The lease id comes from a UserTenant user; any other user only logs an error and loads
     * nothing.
     */
    private fun getOnboardingSteps() {
        viewModelScope.launch {
            val leaseId = (applicationManager.user as? UserTenant)?.leaseId
            if (leaseId == null) {
                Logger.error("Failed to get leaseId for bubbles")
                return@launch
            }
            // The old steps are cleared and the loading flag set before the fetch, so a refresh
            // shows loading rather than stale bubbles.
            updateViewState(isLoadingBubbles = true, onboardingSteps = listOf())
            viewModelScope.launch {
                val result = onboardingRepository.getOnboardingSteps(leaseId)
                if (result is ResultWrapper.Success) {
                    updateViewState(isLoadingBubbles = false, onboardingSteps = filteredOnBoardingSteps(result.value))
                } else if (result is ResultWrapper.Failure) {
                    // On failure the flag is cleared and the list stays empty from the earlier
                    // reset.
                    updateViewState(isLoadingBubbles = false)
                }
            }
        }
    }

    /**
     * When the pre-stay login flag is on, Wi-Fi setup steps are dropped and the order is kept. For
     * example, [WifiSetup, AutopaySetup] becomes [AutopaySetup]; with the flag off the list passes
     * through unchanged.
     */
    @VisibleForTesting
    internal fun filteredOnBoardingSteps(onboardingSteps: List<OnboardingStep>): List<OnboardingStep> {
        return if(unleashApi.isPreStayLoginEnabled()) {
            onboardingSteps.filter { it.identifier != OnboardingStepIdentifier.WifiSetup }
        } else {
            onboardingSteps
        }
    }

    /**
     * Payment is added only when the tenant's building reports payments as enabled. Otherwise the
     * list keeps the value from the initial state.
     */
    private fun setupNavEnabledNotificationTypes() {
        (applicationManager.user as? UserTenant)?.let {
            val paymentEnabled = it.building?.features?.paymentsEnabled.toBool()
            if (paymentEnabled) {
                updateViewState(navEnabledNotificationTypes = listOf(NotificationType.Payment))
            }
        }
    }

    /**
     * Default arguments are read from viewState when this is called, so callers pass only the
     * fields they change.
     */
    private fun updateViewState(
        isLoadingBubbles: Boolean = viewState.isLoadingBubbles,
        isLoadingNotifications: Boolean = viewState.isLoadingNotifications,
        notifications: List<Notification> = viewState.notifications,
        onboardingSteps: List<OnboardingStep> = viewState.onboardingSteps,
        endReached: Boolean = viewState.endReached,
        lastSeen: String = viewState.lastSeen,
        lastTimeStamp: Int? = viewState.lastTimeStamp,
        navEnabledNotificationTypes: List<NotificationType> = viewState.navEnabledNotificationTypes,
    ) {
        // The new state is assigned inside a launched coroutine, so viewState may not show the
        // change yet when this function returns.
        viewModelScope.launch {
            val newNotifications = mutableMapOf<NotificationSection, MutableList<Notification>>()
            for (element in notifications) {
                val key = element.getSection(lastSeen)
                // Group notifications by section, keeping the order in which sections first appear
                newNotifications.getOrPut(key) { mutableListOf() }.add(element)
            }
            // The badge counts notifications in the New section plus pending bubbles. For example,
            // 3 new notifications and 2 bubbles give 5; with no New section the notification part
            // is 0.
            val unreadCount = (newNotifications[NotificationSection.New]?.size ?: 0).plus(onboardingSteps.size)
            val newState = viewState.copy(
                isLoadingBubbles = isLoadingBubbles,
                isLoadingNotifications = isLoadingNotifications,
                notifications = notifications,
                sectionedNotifications = newNotifications.values.toList(),
                onboardingSteps = onboardingSteps,
                endReached = endReached,
                lastTimeStamp = lastTimeStamp,
                lastSeen = lastSeen,
                navEnabledNotificationTypes = navEnabledNotificationTypes,
                badgeCount = unreadCount
            )
            viewState = newState
        }
    }
}
