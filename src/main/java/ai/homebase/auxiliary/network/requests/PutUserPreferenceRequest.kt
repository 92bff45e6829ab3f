/*
 * Wraps user preferences so Gson serializes them under the JSON key preferences.
 */
package ai.homebase.auxiliary.network.requests

import ai.homebase.auxiliary.model.UserPreferences
import com.google.gson.annotations.SerializedName

data class PutUserPreferenceRequest(
    @SerializedName("preferences")
    val prefs: UserPreferences)
