/*
 * Gson reads the mobile access JSON into this class, with the locks key filling lockIdList, and
 * toMobileAccessInfo passes every field unchanged into MobileAccessInfo.
 */
package ai.homebase.telmetia.data.remote.response

import com.google.gson.annotations.SerializedName

class MobileAccessInfoResponse(
    @SerializedName("jwtId")
    val jwtId: String,
    @SerializedName("integrationId")
    val integrationId: String,
    @SerializedName("jwtAccess")
    val jwtAccess: String,
    @SerializedName("badgeNumber")
    val badgeNumber: Int,
    @SerializedName("locks")
    val lockIdList: List<String>
)
