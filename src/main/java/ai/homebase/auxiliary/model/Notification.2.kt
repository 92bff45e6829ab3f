package ai.homebase.auxiliary.model

import ai.homebase.auxiliary.services.NotificationService

/**
 * A new NotificationService is built on every call to compare createdAt with lastSeenAt.
 */
fun Notification.isNew(lastSeenAt: String): Boolean {
    return NotificationService().isNotificationNew(this.createdAt, lastSeenAt)
}
