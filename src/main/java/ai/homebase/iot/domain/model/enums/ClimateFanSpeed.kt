/*
 * Fan speeds that Gson reads and writes as lowercase strings. Two lookups turn free text into
 * either a capitalized label or an enum value. Both lowercase their input first, so matching
 * ignores case.
 */
package ai.homebase.iot.domain.model.enums

import com.google.gson.annotations.SerializedName

import java.util.Locale

enum class ClimateFanSpeed(val value: String) {
    @SerializedName("auto")
    Auto("auto"),
    @SerializedName("power")
    Power("power"),
    @SerializedName("high")
    High("high"),
    @SerializedName("medium")
    Medium("medium"),
    @SerializedName("low")
    Low("low"),
    @SerializedName("slow")
    Slow("slow");

    companion object {
        fun getFanSpeedName(speed: String?): String? {
            // Null input stays null and matches no branch.
            val speedValue = speed?.lowercase(Locale.getDefault())
            // Returns the capitalized label, or null when nothing matches; for example, "HIGH"
            // becomes "High".
            return if (speedValue == Auto.value)
                "Auto"
            else if (speedValue == Power.value)
                "Power"
            else if (speedValue == High.value)
                "High"
            else if (speedValue == Medium.value)
                "Medium"
            else if (speedValue == Low.value)
                "Low"
            else if (speedValue == Slow.value)
                "Slow"
            else null
        }

        /**
         * Unlike getFanSpeedName, any unmatched input, including null or "turbo", falls through to
         * Slow rather than null.
         */
        fun getFanSpeed(speed: String?): ClimateFanSpeed {
            val speedValue = speed?.lowercase(Locale.getDefault())
            return if (speedValue == Auto.value)
                Auto
            else if (speedValue == Power.value)
                Power
            else if (speedValue == High.value)
                High
            else if (speedValue == Medium.value)
                Medium
            else if (speedValue == Low.value)
                Low
            else Slow
        }
    }
}
