/*
 * Gson maps the two model class strings to Unit and Space.
 */
package ai.homebase.auxiliary.enums

import com.google.gson.annotations.SerializedName

enum class HubType {
  @SerializedName("App\\Models\\Unit") Unit,
  @SerializedName("App\\Models\\Space") Space,
}
