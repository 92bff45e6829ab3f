/*
 * Compose pieces for the notification screen: a header and list for onboarding steps, a section
 * header, a single notification row and a loading spinner. Each function reads only its parameters
 * and hands taps back through the callbacks it receives, keeping no state of its own.
 * notificationItem checks each row's type against the view state to decide whether tapping may
 * navigate.
 */
package ai.homebase.resident.app.ui.home.notification.components

import ai.homebase.auxiliary.domain.model.Notification
import ai.homebase.auxiliary.domain.model.OnboardingStep
import ai.homebase.resident.app.R
import ai.homebase.resident.app.ui.home.enums.NotificationSection
import ai.homebase.resident.app.ui.home.notification.NotificationViewState
import ai.homebase.view.ui.compose.HbText
import ai.homebase.view.ui.compose.TextStyle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The rows NotificationList places in its LazyColumn.
 */
@Composable
fun onboardingStepsHeader(state: NotificationViewState) {
    // The title comes from the onboarding_steps_header string resource, in H2Bold, with 15 dp
    // above and below, the same vertical padding the section header uses.
    HbText(
        text = stringResource(R.string.onboarding_steps_header),
        textStyle = TextStyle.H2Bold,
        modifier = Modifier.padding(vertical = 15.dp)
    )
}

@Composable
fun onboardingSteps(
    state: NotificationViewState,
    onOnboardingStepDismissed: (OnboardingStep) -> Unit,
    onOnboardingStepSelected: (OnboardingStep) -> Unit,
) {
    // Both callbacks pass through unchanged, so dismissing and selecting are handled wherever they
    // were supplied.
    OnboardingStepList(state, onOnboardingStepDismissed, onOnboardingStepSelected)
}

/**
 * Only the New section shows its count, in a badge beside the title.
 */
@Composable
fun notificationSectionHeader(section: NotificationSection, notifications: List<Notification>) {
    // Title and badge sit 15 dp apart, centred vertically on each other.
    Row(
        modifier = Modifier.padding(vertical = 15.dp),
        horizontalArrangement = Arrangement.spacedBy(15.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // section.textResId supplies the title, so each NotificationSection value carries its own
        // string.
        HbText(stringResource(section.textResId), TextStyle.H2Bold)
        // The badge shows the list length; for example, three new notifications give 3. For any
        // other section nothing follows the title.
        if (section == NotificationSection.New) NotificationBadge(notifications.size)
    }
}

/**
 * A tap navigates only for the types the state enables.
 */
@Composable
fun notificationItem(
    notifications: List<Notification>,
    index: Int,
    state: NotificationViewState,
    onNotificationClick: (Notification) -> Unit,
) {
    // index must lie in 0 until notifications.size, otherwise the list lookup throws.
    val notification = notifications[index]
    // navEnabled is a plain membership test, so a notification whose type is not in
    // navEnabledNotificationTypes gets false.
    NotificationItem(
        notification = notification,
        navEnabled = notification.type in state.navEnabledNotificationTypes,
        onNotificationClick = onNotificationClick
    )
}

@Composable
fun notificationsLoadingItem() {
    // A full-width box with 15 dp padding on every side, with the spinner centred in it.
    Box(modifier = Modifier.fillMaxWidth().padding(15.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
