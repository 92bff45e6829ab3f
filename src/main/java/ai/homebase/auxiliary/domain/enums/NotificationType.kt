/*
 * Maps notification category strings from data to constants.
 */
package ai.homebase.auxiliary.domain.enums

enum class NotificationType(val value: String) {
    Payment("PAYMENT"),
    Fob("FOB"),
    Lock("LOCK"),
    Device("DEVICE"),
    Stay("STAY"),
    Maintenance("MAINTENANCE"),
    Unknown("Unknown");

    companion object {
        /**
         * The match is exact and case-sensitive, so "payment" gives Unknown. The string "Unknown"
         * also matches Unknown.
         */
        fun fromValue(value: String): NotificationType {
            for (type in values()) {
                if (type.value == value) {
                    return type
                }
            }
            return Unknown
        }
    }
}
