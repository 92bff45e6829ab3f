/*
 * Pairs a fob's card number with its holder's full name and ActorType, as Gson parses them.
 */
package ai.homebase.auxiliary.model

import ai.homebase.auxiliary.enums.ActorType

import com.google.gson.annotations.SerializedName

data class StayFob(
    @SerializedName("actor_type")
    val actorType: ActorType,
    @SerializedName("card_number")
    val cardNumber: String,
    @SerializedName("full_name")
    val fullName: String
)
