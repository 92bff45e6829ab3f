/*
 * Maps onboarding step id strings to constants.
 */
package ai.homebase.auxiliary.domain.enums

enum class OnboardingStepIdentifier(val identifier: String?) {
    Unknown(null),
    LockUpdate("lock_update"),
    WidgetDemo("widget_demo"),
    LockDemo("lock_demo"),
    WifiSetup("wifi_setup"),
    AutopaySetup("autopay_setup"),
    WalmartSetup("walmart_setup");

    companion object {
        /**
         * A null id matches Unknown directly, since Unknown's identifier is null. Any unlisted
         * string also yields Unknown.
         */
        fun byIdentifier(identifier: String?) =
            values().firstOrNull { it.identifier == identifier } ?: Unknown
    }
}
