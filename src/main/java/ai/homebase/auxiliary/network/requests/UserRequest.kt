/*
 * Request body holding an optional access token, tenant id and admin id, each null unless passed.
 */
package ai.homebase.auxiliary.network.requests

import com.google.gson.annotations.SerializedName

class UserRequest(
    @SerializedName("access_token")
    val accessToken: String? = null,
    @SerializedName("tenant_id")
    val tenantId: Int? = null,
    @SerializedName("admin_id")
    val adminId: Int? = null
)
