/*
 * Holds the "locked" flag that PostLockResponse reads from its "message" JSON object.
 */
package ai.homebase.auxiliary.network.response

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("locked")
    val locked: Boolean
)
