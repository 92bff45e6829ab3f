/*
 * Contract for showing a push notification, with optional parsed deep link metadata that defaults
 * to null.
 */
package ai.homebase.resident.app.service

import android.content.Context

import com.google.firebase.messaging.RemoteMessage

interface INotificationHandler {
    fun handleNotification(appContext: Context,
                           remoteNotification: RemoteMessage.Notification,
                           metaData: MetaDataWrapper? = null)
}
