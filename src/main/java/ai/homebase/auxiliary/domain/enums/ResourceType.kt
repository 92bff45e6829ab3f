/*
 * Maps the integer codes for resource kinds to constants.
 */
package ai.homebase.auxiliary.domain.enums

enum class ResourceType(val value: Int) {
    Contact(0),
    Community(1);

    companion object {
        /**
         * Every code other than 1 yields Contact, so 5 gives Contact.
         */
        fun fromValue(value: Int): ResourceType {
            for (type in values()) {
                if (type.value == value) {
                    return type
                }
            }
            return Contact
        }
    }
}
