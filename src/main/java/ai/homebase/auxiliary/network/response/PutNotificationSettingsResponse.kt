/*
 * Gson-mapped reply carrying the notification_settings object, declared as a plain class, so it
 * lacks generated equals and copy.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.auxiliary.model.NotificationSettings
import ai.homebase.auxiliary.network.BaseResponse
import com.google.gson.annotations.SerializedName

class PutNotificationSettingsResponse(
    @SerializedName("notification_settings")
    val settings: NotificationSettings
) : BaseResponse()
