/*
 * Immutable notification value: sendToTypes, buildingId and unit default to null, so callers may
 * omit them, and unit reuses the remote-layer UnitDto directly.
 */
package ai.homebase.auxiliary.domain.model

import ai.homebase.auxiliary.data.remote.model.UnitDto
import ai.homebase.auxiliary.domain.enums.NotificationType

data class Notification(
    val createdAt: String,
    val id: String,
    val imageLink: String,
    val message: String,
    val notificationFeedId: String,
    val subtype: String,
    val title: String,
    val type: NotificationType,
    val sendToTypes: Int? = null,
    val buildingId: Int? = null,
    val unit: UnitDto? = null,
)
