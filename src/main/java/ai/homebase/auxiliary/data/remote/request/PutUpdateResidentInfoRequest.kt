/*
 * Request body with a resident's updated name, email, phone and birth date, plus current_admin_id.
 * No field is nullable, so each update sends all six.
 */
package ai.homebase.auxiliary.data.remote.request

import com.google.gson.annotations.SerializedName

data class PutUpdateResidentInfoRequest(
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("phone_number")
    val phoneNumber: String,
    @SerializedName("birth_date")
    val birthDate: String,
    @SerializedName("current_admin_id")
    val currentAdminId: Int
)
