/*
 * Parsed from the signupVisitor response; pairs the new session data with the created visitor,
 * each nested under its own key.
 */
package ai.homebase.shared_access.data.remote.response

import ai.homebase.auxiliary.data.remote.model.SessionDataDto

import com.google.gson.annotations.SerializedName

data class SignUpVisitorDTO(
    @SerializedName("session")
    val session: SessionDataDto,
    @SerializedName("visitor")
    val visitor: InternalVisitor
)
