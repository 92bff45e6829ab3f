/*
 * Request body carrying the name and phone number entered at sign-up, with all three fields
 * required.
 */
package ai.homebase.auxiliary.data.remote.request

import com.google.gson.annotations.SerializedName

data class SignUpInfoRequest(
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("phone_number")
    val phoneNumber: String
)
