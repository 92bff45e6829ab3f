/*
 * Renders a notification feed as a pull-to-refresh lazy list: onboarding steps first when there
 * are any, then a header and rows for each non-empty notification group, then a loading row while
 * notifications load. NotificationList takes all data from NotificationViewState and reports
 * clicks, dismissals, refreshes and paging requests through its callbacks, so loading and
 * refreshing belong to the caller. A LaunchedEffect keyed on forward scrollability and the total
 * notification count asks for the next page whenever the end of the list is visible.
 */
package ai.homebase.resident.app.ui.home.notification.components

import ai.homebase.auxiliary.domain.model.Notification
import ai.homebase.auxiliary.domain.model.OnboardingStep
import ai.homebase.resident.app.ui.home.notification.NotificationViewState
import ai.homebase.resident.app.ui.home.notification.getSection
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NotificationList(
    state: NotificationViewState,
    onLoadNextItems: () -> Unit = {},
    onNotificationClick: (Notification) -> Unit = {},
    onRefresh: () -> Unit = {},
    onOnboardingStepDismissed: (OnboardingStep) -> Unit = {},
    onOnboardingStepSelected: (step: OnboardingStep) -> Unit = {},
) {
    val listState = rememberLazyListState()
    val pullRefreshState = rememberPullRefreshState(refreshing = false, onRefresh = { onRefresh() })

    // Request the next page once the list can no longer scroll forward
    val notificationCount = state.sectionedNotifications.sumOf { it.size }
    LaunchedEffect(listState.canScrollForward, notificationCount) {
        // The effect restarts when canScrollForward changes or a page adds notifications, so a
        // loaded page that doesn't fill the screen still leads to the next page being requested.
        if (!listState.canScrollForward) {
            // An empty list can't scroll, so on first composition this runs at once and requests
            // the first page.
            onLoadNextItems()
        }
    }

    Box(
        modifier = Modifier.pullRefresh(pullRefreshState),
        contentAlignment = Alignment.TopStart,
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 15.dp),
            state = listState,
        ) {
            // The header and the steps are two separate items, so they scroll with the
            // notifications instead of staying pinned.
            if (state.onboardingSteps.isNotEmpty()) {
                item {
                    onboardingStepsHeader(state = state)
                }

                item {
                    onboardingSteps(
                        state = state,
                        onOnboardingStepDismissed = onOnboardingStepDismissed,
                        onOnboardingStepSelected = onOnboardingStepSelected,
                    )
                }
            }

            state.sectionedNotifications.forEach { notifications ->
                if (notifications.isNotEmpty()) {
                    val firstNotification = notifications.first()
                    // The whole group gets one section label, taken from its first notification
                    // checked against state.lastSeen.
                    val section = firstNotification.getSection(state.lastSeen)

                    item {
                        notificationSectionHeader(section, notifications)
                    }

                    // Each row gets the full group and its index rather than a single
                    // notification.
                    items(notifications.size) { index ->
                        notificationItem(notifications, index, state, onNotificationClick)
                    }
                }
            }

            // Add loading indicator item at the end if loading
            if (state.isLoadingNotifications) {
                // Added last, so it appears below every group while loading is in progress.
                item {
                    notificationsLoadingItem()
                }
            }
        }

        // Drawn after the LazyColumn, so it sits above the list, centred at the top while the list
        // keeps its top-start alignment.
        PullRefreshIndicator(
            refreshing = false,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }
}
