/*
 * Maps the integer codes for resource input types to constants.
 */
package ai.homebase.auxiliary.domain.enums

enum class ResourceInputType(val value: Int) {
    Phone(0),
    Sms(1),
    Email(2),
    Website(3);

    companion object {
        /**
         * Unmatched codes such as 7 or -1 yield Website instead of failing.
         */
        fun fromValue(value: Int): ResourceInputType {
            for (type in values()) {
                if (type.value == value) {
                    return type
                }
            }
            return Website
        }
    }
}
