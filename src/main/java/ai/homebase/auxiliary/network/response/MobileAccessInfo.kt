/*
 * Gson fills this BaseResponse subclass from JSON keys named like its properties, with badgeNumber
 * read as an integer.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.auxiliary.network.BaseResponse
import com.google.gson.annotations.SerializedName

class MobileAccessInfo(
    @SerializedName("jwtId")
    val jwtId: String,
    @SerializedName("integrationId")
    val integrationId: String,
    @SerializedName("jwtAccess")
    val jwtAccess: String,
    @SerializedName("badgeNumber")
    val badgeNumber: Int,
    @SerializedName("locks")
    val lockList: List<String>
) : BaseResponse()
