/*
 * Gson model for the "notification_settings" object; as a plain class, it gets no generated equals
 * or copy.
 */
package ai.homebase.auxiliary.data.remote.response

import ai.homebase.auxiliary.data.remote.model.NotificationSettingsDto
import com.google.gson.annotations.SerializedName

class PutNotificationSettingsResponse(
    @SerializedName("notification_settings")
    val settings: NotificationSettingsDto,
)
