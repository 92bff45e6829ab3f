/*
 * Gson model of an Aruba device; enable arrives as an integer flag.
 */
package ai.homebase.auxiliary.data.remote.model

import com.google.gson.annotations.SerializedName

data class ArubaDeviceDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("enable")
    var enable: Int
)
