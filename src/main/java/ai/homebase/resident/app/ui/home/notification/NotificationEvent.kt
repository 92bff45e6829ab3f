/*
 * One-shot navigation requests from the notification screen; only NavigateToUri carries data.
 */
package ai.homebase.resident.app.ui.home.notification

import android.net.Uri

sealed class NotificationEvent {
    data class NavigateToUri(val uri: Uri) : NotificationEvent()
    object NavigateToWidgetTutorialEvent : NotificationEvent()
    object NavigateToWalmartIntroEvent : NotificationEvent()
    object NavigateToInternetPlanEvent : NotificationEvent()
    object NavigateToPaymentEvent : NotificationEvent()
}
