/*
 * Gson fills a lock type from JSON by the named keys, and toLockType keeps only id, name and
 * advertisementValue, dropping both timestamps.
 */
package ai.homebase.telmetia.data.remote.response

import com.google.gson.annotations.SerializedName

data class LockTypeResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("advertisementValue")
    val advertisementValue: String
)
