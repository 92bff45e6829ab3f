/*
 * Bundles one feed with its notifications and an optional Int lastTimeStamp.
 */
package ai.homebase.auxiliary.domain.model

data class NotificationInfoWrapper(
    val feed: NotificationFeed,
    val notifications: List<Notification>,
    val lastTimeStamp: Int?
)
