/*
 * Wraps the Intercom SDK for user identity, push handling, the messenger UI and a custom user
 * attribute. setupUser logs out any current session and then registers either an identified user,
 * keyed by intercomIdentifier, or an unidentified one. Each push helper creates its own
 * IntercomPushClient and passes it the message's data map.
 */
package ai.homebase.auxiliary.services

import ai.homebase.auxiliary.domain.model.User
import ai.homebase.essential.util.Logger
import android.app.Application
import com.google.firebase.messaging.RemoteMessage
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import io.intercom.android.sdk.push.IntercomPushClient
import javax.inject.Inject

class IntercomService @Inject constructor() {

    fun setupUser(user: User?) {
        // The logout runs first so that a null user or a user with no identifier does not stay
        // attached to the previous session.
        Intercom.client().logout()

        if (user == null) {
            Intercom.client().registerUnidentifiedUser()
            return
        }

        user.intercomIdentifier?.let { userId ->
            val registration = Registration.create().withUserId(userId)
            Intercom.client().logout()
            Intercom.client().registerIdentifiedUser(registration)

        } ?: run {
            // This is the fallback when intercomIdentifier is null. It records the role id and an
            // error, then registers the user anonymously, so the messenger still works.
            Logger.leaveBreadcrumb("User Type: Tenant")
            Logger.leaveBreadcrumb("User Role Id: ${user.id}")
            Logger.error(Exception("User role did not return valid intercom user identifier"))
            Intercom.client().registerUnidentifiedUser()
        }
    }

    fun init(app: Application, apiKey: String, appId: String) {
        Intercom.initialize(app, apiKey, appId)
    }

    fun sendToken(app: Application, token: String) = IntercomPushClient().sendTokenToIntercom(app, token)

    fun isIntercomPushMessage(message: RemoteMessage): Boolean = IntercomPushClient().isIntercomPush(message.data)

    fun handleIntercomPushMessage(application: Application, message: RemoteMessage) = IntercomPushClient().handlePush(application, message.data)

    fun displayMessenger() = Intercom.client().displayMessageComposer()

    fun displayMessenger(message: String) = Intercom.client().displayMessageComposer(message)

    /**
     * Sets the "App Origin" custom attribute on whichever user is currently registered.
     */
    fun setupAppOrigin(appOrigin: String){
        val userAttributes = UserAttributes.Builder()
                .withCustomAttribute("App Origin", appOrigin)
                .build()

        Intercom.client().let { intercom ->
            intercom.updateUser(userAttributes)
        }
    }

}
