/*
 * Immutable snapshot of the notification settings screen: saving flag, current settings and a
 * random id.
 */
package ai.homebase.auxiliary.notification.vm

import ai.homebase.auxiliary.domain.model.NotificationSettings

import java.util.UUID

data class NotificationSettingsViewState(
    private val id: UUID = UUID.randomUUID(),
    val isSaving: Boolean = false,
    val notificationSettings: NotificationSettings? = null
)
