/*
 * Gson maps five JSON string fields of this response, including the old and new email, onto these
 * properties.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.auxiliary.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetUserPendingEmailStatus(

	@SerializedName("email_verification_id")
	val emailVerificationId: String,

	@SerializedName("key")
	val key: String,

	@SerializedName("new_email")
	val newEmail: String,

	@SerializedName("old_email")
	val oldEmail: String,

	@SerializedName("valid_until")
	val validUntil: String
) : BaseResponse() {
}
