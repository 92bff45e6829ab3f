/*
 * Immutable state for the notification screen: loading flags, flat and sectioned notification
 * lists, onboarding steps, paging markers, a last-seen string, navigable notification types and a
 * badge count, each defaulted so a bare instance is an empty starting state.
 */
package ai.homebase.resident.app.ui.home.notification

import ai.homebase.auxiliary.domain.enums.NotificationType
import ai.homebase.auxiliary.domain.model.Notification
import ai.homebase.auxiliary.domain.model.OnboardingStep

data class NotificationViewState(
    val isLoadingBubbles: Boolean = false,
    val isLoadingNotifications: Boolean = false,
    val notifications: List<Notification> = emptyList(),
    val sectionedNotifications: List<List<Notification>> = emptyList(),
    val onboardingSteps: List<OnboardingStep> = emptyList(),
    val endReached: Boolean = false,
    val lastTimeStamp: Int? = null,
    val lastSeen: String = "",
    val navEnabledNotificationTypes: List<NotificationType> = emptyList(),
    val badgeCount: Int = 0
)
