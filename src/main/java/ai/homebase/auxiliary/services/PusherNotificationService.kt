/*
 * Registers the signed-in user with Pusher Beams push notifications and tears that registration
 * down. startPusherNotifications initializes Firebase and reads the user and session from
 * ApplicationManager. It then builds a token provider that requests a Beams token for that session
 * with the user's bearer token. Finally it resets and starts the Beams client and binds it to the
 * user id. Setup errors are logged as breadcrumbs rather than thrown, and stopPusherNotifications
 * stops the client and clears its state.
 */
package ai.homebase.auxiliary.services

import ai.homebase.essential.util.Logger
import android.content.Context
import com.google.firebase.FirebaseApp
import com.pusher.pushnotifications.BeamsCallback
import com.pusher.pushnotifications.PushNotifications
import com.pusher.pushnotifications.PusherCallbackError
import com.pusher.pushnotifications.auth.AuthData
import com.pusher.pushnotifications.auth.AuthDataGetter
import com.pusher.pushnotifications.auth.BeamsTokenProvider
import javax.inject.Inject

class PusherNotificationService
@Inject
constructor(
    private val context: Context,
    private val appManager: ApplicationManager
) {
    fun startPusherNotifications() {
        // Calls are serialized on this instance so two starts cannot interleave clearing, starting
        // and binding the client.
        synchronized(this) {
            // Firebase is initialized before Beams because Beams delivers its messages through
            // Firebase Cloud Messaging.
            FirebaseApp.initializeApp(context.applicationContext)

            try {
                // With no user or no session this returns quietly and leaves any existing Beams
                // state untouched.
                val user = appManager.user ?: return

                val userId = user.id
                val sessionId = user.sessionData?.sessionId ?: return

                val tokenProvider = BeamsTokenProvider(
                    "https://api.app.example/api/notifications/token/session/$sessionId",
                    object : AuthDataGetter {
                        // The user captured at start supplies the access token each time the
                        // provider asks for auth data.
                        override fun getAuthData(): AuthData =
                            AuthData(
                                // Authenticates the token request with the user's API access token
                                headers = hashMapOf(
                                    "Authorization" to "Bearer ${user.apiAccessToken}"
                                ),
                                queryParams = HashMap()
                            )
                    }
                )

                PushNotifications.start(context.applicationContext, "YOUR_PUSHER_BEAMS_INSTANCE_ID").apply {
                    // Clearing first drops any earlier device registration, so the following
                    // setUserId binds a fresh state.
                    clearAllState()
                    start()
                    // The outcome arrives later through this callback, so failures here are only
                    // logged and never reach the surrounding catch.
                    setUserId(
                        userId,
                        tokenProvider,
                        object : BeamsCallback<Void, PusherCallbackError> {
                            override fun onFailure(error: PusherCallbackError) {
                                Logger.leaveBreadcrumb("User failed to authenticate with Pusher Beams")
                                Logger.leaveBreadcrumb(error.message)
                            }

                            override fun onSuccess(vararg identityUpdate: Void) {
                                Logger.leaveBreadcrumb("User authenticated with Pusher Beams: $userId")
                            }
                        }
                    )
                }
            } catch (e: Exception) {
                Logger.leaveBreadcrumb(e.message)
                Logger.error(e)
            }
        }
    }

    fun stopPusherNotifications() {
        try {
            // An IllegalStateException from either call is swallowed, so stopping never throws
            // that exception to the caller.
            PushNotifications.stop()
            PushNotifications.clearAllState()
        } catch (e: IllegalStateException) {
            // Ignored
        }
    }
}
