/*
 * Body for renaming a device.
 */
package ai.homebase.iot.data.remote.request

import com.google.gson.annotations.SerializedName

/**
 * Both ids default to null and Gson drops null fields, so the body sends only the ids the caller
 * sets.
 */
data class PutDeviceNameRequest(
    @SerializedName("name")
    val name: String,
    @SerializedName("tenant_id")
    val tenantId: Int? = null,
    @SerializedName("admin_id")
    val adminId: Int? = null
)
