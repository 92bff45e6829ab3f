/*
 * Battery levels matched by an exact numeric value, each with a display string resource.
 */
package ai.homebase.iot.domain.model.enums

import ai.homebase.essential.R

enum class Battery(val value: Int, val messageId: Int) {
    Unknown(-1, R.string.unknown),
    Good(85, R.string.good),
    Low(15, R.string.low),
    Critical(1, R.string.critical);

    companion object {
        fun getByValue(value: Int): Battery {
            // Only exact values match, so a reading of 50 gives Unknown.
            return Battery.values().firstOrNull { it.value == value } ?: Unknown
        }
    }
}
