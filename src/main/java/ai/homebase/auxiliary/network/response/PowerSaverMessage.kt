/*
 * Gson-mapped payload whose JSON key powerSave fills the powerSaver flag.
 */
package ai.homebase.auxiliary.network.response

import com.google.gson.annotations.SerializedName

data class PowerSaverMessage(
    @SerializedName("powerSave")
    val powerSaver: Boolean
)
