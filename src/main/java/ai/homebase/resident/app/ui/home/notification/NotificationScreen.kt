/*
 * Picks one of three views from NotificationViewState: a centered spinner during the first load,
 * an empty placeholder, or the list. Each callback is passed unchanged to NotificationList, and
 * the no-op defaults let callers omit handlers.
 */
package ai.homebase.resident.app.ui.home.notification

import ai.homebase.auxiliary.domain.model.Notification
import ai.homebase.auxiliary.domain.model.OnboardingStep
import ai.homebase.resident.app.ui.home.notification.components.EmptyNotificationState
import ai.homebase.resident.app.ui.home.notification.components.NotificationList
import ai.homebase.view.ui.HBProgressBar
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun NotificationScreen(
    state: NotificationViewState,
    onLoadNextItems: () -> Unit = {},
    onNotificationClick: (Notification) -> Unit = {},
    onRefresh: () -> Unit = {},
    onOnboardingStepDismissed: (OnboardingStep) -> Unit = {},
    onOnboardingStepSelected: (OnboardingStep) -> Unit = {},
) {
    MaterialTheme {
        // The spinner shows only while notifications load with none shown and the onboarding
        // bubbles are still loading or absent. For example, loading notifications with an empty
        // list, bubbles done loading and two onboarding steps skips the spinner and shows the
        // list.
        if (state.isLoadingNotifications && state.notifications.isEmpty() && (state.isLoadingBubbles || state.onboardingSteps.isEmpty())) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // Embeds the view-based HBProgressBar in Compose, styled inside its factory.
                AndroidView(
                    factory = { context ->
                        HBProgressBar(context).apply {
                            setProgressBarStyle(HBProgressBar.ProgressBarStyle.DarkBlue)
                            disableBackground()
                        }
                    },
                    modifier = Modifier.size(100.dp),
                )
            }
        } else if (state.notifications.isEmpty() && state.onboardingSteps.isEmpty()) {
            // Reached only when neither branch above applies and both collections are empty.
            EmptyNotificationState()
        } else {
            // Gets the whole state so notifications and onboarding steps render together.
            NotificationList(
                state = state,
                onLoadNextItems =  onLoadNextItems,
                onNotificationClick = onNotificationClick,
                onRefresh = onRefresh,
                onOnboardingStepDismissed = onOnboardingStepDismissed,
                onOnboardingStepSelected = onOnboardingStepSelected,
            )
        }
    }

}
