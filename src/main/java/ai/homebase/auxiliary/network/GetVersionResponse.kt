/*
 * Network response whose JSON field "version" maps to a Version.
 */
package ai.homebase.auxiliary.network

import com.google.gson.annotations.SerializedName

data class GetVersionResponse(
    @SerializedName("version")
    val version: Version
): BaseResponse()
