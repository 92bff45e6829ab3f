/*
 * Shows the onboarding steps from the notification view state as a horizontally scrolling row
 * spaced 10dp apart. Each step is drawn by OnboardingStepItem, which receives the dismiss and
 * select callbacks unchanged.
 */
package ai.homebase.resident.app.ui.home.notification.components

import ai.homebase.auxiliary.domain.model.OnboardingStep
import ai.homebase.resident.app.ui.home.notification.NotificationViewState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

@Composable
fun OnboardingStepList(
    state: NotificationViewState,
    onOnboardingStepDismissed: (OnboardingStep) -> Unit = { },
    onOnboardingStepSelected: (OnboardingStep) -> Unit = { }
) {
    // Returning before the LazyRow emits nothing at all, so an empty list takes up no space in the
    // layout.
    if (state.onboardingSteps.isEmpty()) return

    LazyRow(
        reverseLayout = false,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // Items are keyed by position only, and each step is read back from the list by that
        // index.
        items(state.onboardingSteps.size) {
            val step = state.onboardingSteps[it]
            OnboardingStepItem(step, onOnboardingStepDismissed, onOnboardingStepSelected)
        }
    }
}
