/*
 * Logs Firebase Analytics events for onboarding and lock operations. Most public methods build a
 * Bundle of screen, action and the HTTP code as a string. Each nested object's private logEvent
 * then adds device = "android" and logs the Bundle under that object's own event name,
 * "onboarding" or "lock". onNavigateToLockList instead passes a caller-built Bundle straight
 * through. The onboarding methods take default screen and action labels from a private enum, so
 * callers usually supply only a context and a code.
 */
package ai.homebase.auxiliary.util.analytics

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

object HBFirebaseAnalytics {

    const val KEY_SCREEN = "screen"
    const val KEY_ACTION = "action"
    const val KEY_RESPONSE = "response"
    const val KEY_DEVICE = "device"
    /**
     * Added under KEY_DEVICE to every event by both logEvent methods.
     */
    private const val device: String = "android"

    object OnBoarding {
        private const val event: String = "onboarding"

        fun onAccountVerification(
            context: Context,
            httpCode: Int,
            screen: String = Event.VerificationBegin.screen,
            action: String = Event.VerificationBegin.action,
        ) {
            val bundle = Bundle()
            bundle.putString(KEY_SCREEN, screen)
            bundle.putString(KEY_ACTION, action)
            // The code is sent as text, so 200 is stored as "200".
            bundle.putString(KEY_RESPONSE, httpCode.toString())
            logEvent(context, bundle)
        }

        fun onAccountVerificationSuccess(
            context: Context,
            httpCode: Int,
            screen: String = Event.VerificationSuccess.screen,
            action: String = Event.VerificationSuccess.action,
        ) {
            val bundle = Bundle()
            bundle.putString(KEY_SCREEN, screen)
            bundle.putString(KEY_ACTION, action)
            bundle.putString(KEY_RESPONSE, httpCode.toString())
            logEvent(context, bundle)
        }

        fun onSetNameEmailPhone(
            context: Context,
            httpCode: Int,
            screen: String = Event.SetUserInfo.screen,
            action: String = Event.SetUserInfo.action,
        ) {
            val bundle = Bundle()
            bundle.putString(KEY_SCREEN, screen)
            bundle.putString(KEY_ACTION, action)
            bundle.putString(KEY_RESPONSE, httpCode.toString())
            logEvent(context, bundle)
        }

        fun onNavigateToLockList(
            context: Context,
            params: Bundle,
        ) {
            // The caller's Bundle is changed in place, because logEvent adds the device entry to
            // it.
            logEvent(context, params)
        }

        private fun logEvent(
            context: Context,
            params: Bundle,
        ) {
            // putString replaces any device value the caller already put in the Bundle.
            params.putString(KEY_DEVICE, device)
            val fba = FirebaseAnalytics.getInstance(context)
            fba.logEvent(event, params)
        }

        /**
         * Default screen and action pairs. VerificationSuccess uses the same action text as
         * SetUserInfo's screen text.
         */
        private enum class Event(val screen: String, val action: String) {
            VerificationBegin("Begin verification", "Begin verification"),
            VerificationSuccess("Verification success", "Set user information"),
            SetUserInfo("Set user information", "Save user information"),
        }
    }

    object Locks {
        private const val event: String = "lock"

        const val KEY_LOCK_TYPE = "lock_type"
        const val KEY_COMMUNITY = "community"

        fun onEngage(
            context: Context,
            screen: String,
            action: String,
            httpCode: Int,
            lockType: String?,
            buildingId: Int,
        ) {
            val bundle = Bundle()
            bundle.putString(KEY_SCREEN, screen)
            bundle.putString(KEY_ACTION, action)
            bundle.putString(KEY_RESPONSE, httpCode.toString())
            // lockType may be null, and putString then stores a null value under this key.
            bundle.putString(KEY_LOCK_TYPE, lockType)
            // The building id is reported under the community key as text, so 12 becomes "12".
            bundle.putString(KEY_COMMUNITY, buildingId.toString())
            logEvent(context, bundle)
        }

        private fun logEvent(
            context: Context,
            params: Bundle,
        ) {
            params.putString(KEY_DEVICE, device)
            val fba = FirebaseAnalytics.getInstance(context)
            fba.logEvent(event, params)
        }
    }
}
