package ai.homebase.auxiliary.model

import ai.homebase.auxiliary.domain.enums.ActorType
import com.google.gson.annotations.SerializedName

/**
 * A fob that opens a lock, with the person it belongs to.
 */
data class KeyFob(
    @SerializedName("card_number")
    val cardNumber: String,
    @SerializedName("actor_type")
    val actorType: ActorType,
    @SerializedName("full_name")
    val fullName: String
)
