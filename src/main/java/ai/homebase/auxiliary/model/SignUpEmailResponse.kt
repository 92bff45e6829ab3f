/*
 * Holds the email sign-up reply and extends BaseResponse; Gson fills emailVerifyToken from the
 * JSON field named key.
 */
package ai.homebase.auxiliary.model

import ai.homebase.auxiliary.network.BaseResponse

import com.google.gson.annotations.SerializedName

data class SignUpEmailResponse(
    @SerializedName("key")
    val emailVerifyToken: String,
    @SerializedName("email_verification_id")
    val emailVerificationId: String
) : BaseResponse()
