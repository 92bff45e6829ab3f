/*
 * Gson maps the JSON "device_logs" array directly onto domain-layer DeviceLog objects.
 */
package ai.homebase.iot.data.remote.response

import ai.homebase.iot.domain.model.DeviceLog
import com.google.gson.annotations.SerializedName

data class GetDeviceLogResponse(
    @SerializedName("device_logs")
    val deviceLogs: List<DeviceLog>
)
