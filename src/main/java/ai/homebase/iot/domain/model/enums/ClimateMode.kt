/*
 * Climate operating modes that Gson serializes as lowercase strings, with UNKNOWN as the catch-all
 * when parsing raw text.
 */
package ai.homebase.iot.domain.model.enums

import com.google.gson.annotations.SerializedName

enum class ClimateMode(val value: String) {
    @SerializedName("off")
    Off("off"),
    @SerializedName("heat")
    Heat("heat"),
    @SerializedName("cool")
    Cool("cool"),
    @SerializedName("auto")
    Auto("auto"),
    @SerializedName("unknown")
    UNKNOWN("unknown");

    companion object {
        fun getModeFromString(mode: String): ClimateMode {
            // Matching is case-sensitive because there is no lowercasing here, so "Heat" or "OFF"
            // fall to UNKNOWN.
            return when (mode) {
                Heat.value -> {
                    Heat
                }

                Cool.value -> {
                    Cool
                }

                Off.value -> {
                    Off
                }

                Auto.value -> {
                    Auto
                }

                else -> {
                    UNKNOWN
                }
            }
        }
    }
}
