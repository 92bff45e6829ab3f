/*
 * Gson-mapped payload for a person: a numeric id, timestamps kept as raw strings, first and last
 * name, and an image link.
 */
package ai.homebase.payment.data.remote.model

import com.google.gson.annotations.SerializedName

data class ActorableDto(
  @SerializedName("id") val id: Int,

  @SerializedName("created_at") val createdAt: String,

  @SerializedName("updated_at") val updatedAt: String,

  @SerializedName("first_name") val firstName: String,

  @SerializedName("last_name") val lastName: String,

  @SerializedName("image_link") val imageLink: String)
