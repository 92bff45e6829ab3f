/*
 * Groups analytics hooks by app area: each nested object keeps a private event name, such as
 * "device.lock" or "payments", and offers on… functions for callers to invoke when the matching
 * user action or device change happens. The enums supply the string values these hooks take, and
 * StatusResult turns a success flag into its "success" or "fail" string.
 */
package ai.homebase.auxiliary

object HBAnalytics {
    object Login {
        private const val event = "login"
        fun onLogin() { }
        fun onForgotEmail() { }
        fun onPasswordReset() { }
        fun onSupportOpened() { }
    }

    object SignUp {
        private const val event = "sign_up"
        fun onVerification() { }
        fun onPaymentMethodAdded() { }
        fun onResendVerification() { }
        fun onSupportOpened() { }
        fun onComplete() { }
    }

    object HomebaseSupport {
        private const val event = "support"

        fun onIntercomOpened() { }
    }

    object CommunityResource {
        private const val event = "community.resource"
        fun onResourceUsed() { }
    }
    object Maintenance {
        private const val event = "maintenance"

        fun onOpenRequest() { }
        fun onCloseRequest() { }
    }
    object Payment {
        private const val event = "payments"

        fun onMakePayment() { }
    }

    object Chat {
        private const val event = "chat"

        fun onMessageSent() { }
    }

    object Wifi {
        private const val event = "wifi"

        fun onUpdateTier(isSuccess: Boolean, isUpgrade: Boolean, isSignUp: Boolean) { }
    }

    /**
     * Each screen maps to a lowercase tag, and multi-word names use underscores, so AirConditioner
     * becomes "air_conditioner".
     */
    enum class DeviceScreen(val value: String) {Lock("lock"), Light("light"), Thermostat("thermostat"),
        AirConditioner("air_conditioner"), Washer("washer"),
        Dryer("dryer"), Refrigerator("refrigerator"), Dishwasher("dishwasher")}
    enum class PaymentScreen(val value: String) {Balance("balance"), AutoPay("autopay"), Payment("payment")}
    /**
     * Screen hooks take enum arguments rather than free strings, so the reported screen can only
     * be one of the tags in DeviceScreen or PaymentScreen.
     */
    object ScreenViewed {
        private const val event = "screen"
        fun onDeviceScreen(deviceScreen: DeviceScreen) { }
        fun onPaymentScreen(paymentScreen: PaymentScreen) { }
    }

    object Switch{
        private const val event = "device.switch"

        fun onAllOn()   { }
        fun onAllOff()  { }
        fun onDimmerChange(statusResult: StatusResult) { }
        fun onStatusChange(statusOnOff: StatusOnOff) { }
    }

    /**
     * Brivo and Schlage are nested under Lock and declare no event constant of their own, so
     * "device.lock" is the only event name inside Lock.
     */
    object Lock {
        private const val event = "device.lock"

        object Brivo {
            fun onUnlock(isSuccess: Boolean) { }
        }

        object Schlage {
            fun onAuthenticate(isSuccess: Boolean) { }
            fun onDatabaseSync(isSuccess: Boolean, isDuringEngage: Boolean) { }
            fun onEngage(isSuccess: Boolean, isControllerView: Boolean) { }
        }
    }
    object Climate{
        private const val event = "device.thermostat"

        fun onModeChange(isSuccess: Boolean) { }
        fun onTemperatureChange(isSuccess: Boolean) { }
    }

    enum class StatusOnOff(val value: String){ On("on"), Off("off") }
    /**
     * StatusResult is the only enum here that overrides toString, so string templates and
     * concatenation yield "success" or "fail" rather than the constant name.
     */
    enum class StatusResult(val value: String){ Success("success"), Fail("fail");
        companion object {
            /**
             * This returns the raw string, not the enum constant: fromBool(true) gives "success"
             * and fromBool(false) gives "fail".
             */
            fun fromBool(isSuccess: Boolean) = if (isSuccess) Success.value else Fail.value
        }
        override fun toString(): String { return this.value }}

    /**
     * The values are dot-separated tags: Start is "cycle.start", Stop is "cycle.stop" and Off is
     * "power.off".
     */
    enum class ApplianceState(val value: String) { Start("cycle.start"),
        Stop("cycle.stop"), Off("power.off") }
    /**
     * Each appliance object has its own "device.*" event name, and Washer alone has a second hook,
     * onMiniStateChange, which takes the same ApplianceState.
     */
    object Appliance
    {
        object Washer
        {
            private const val event = "device.washer"

            fun onStateChange(applianceState: ApplianceState) { }
            fun onMiniStateChange(applianceState: ApplianceState) { }
        }
        object Dryer
        {
            private const val event = "device.dryer"

            fun onStateChange(applianceState: ApplianceState) { }
        }
        object Refrigerator
        {
            private const val event = "device.refrigerator"

            fun onTemperatureChange(statusResult: StatusResult) { }
        }
        object Freezer
        {
            private const val event = "device.freezer"

            fun onTemperatureChange(statusResult: StatusResult) { }
        }
        object Convertible
        {
            private const val event = "device.convertible"

            fun onTemperatureChange(statusResult: StatusResult) { }
        }
    }

}
