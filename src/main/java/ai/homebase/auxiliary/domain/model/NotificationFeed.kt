/*
 * Holds a feed's id, its userId and lastSeenAt, all required strings.
 */
package ai.homebase.auxiliary.domain.model

data class NotificationFeed(
    val id: String,
    val userId: String,
    val lastSeenAt: String
)
