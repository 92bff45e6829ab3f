/*
 * Receives Firebase messages through the Pusher MessagingService and sorts them by their content.
 * Intercom pushes go to IntercomService. Other messages are split by whether they carry a data
 * map, a notification block or both. Anything that should be shown is passed to a
 * NotificationHandler, with an optional MetaDataWrapper parsed from the "metadata" data entry. The
 * class also implements INotificationHandler itself, only to forward to that delegate. Refreshed
 * tokens go to Intercom and are stored in private shared preferences.
 */
package ai.homebase.resident.app.service

import ai.homebase.auxiliary.services.IntercomService
import ai.homebase.essential.util.Logger

import android.content.Context

import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.pusher.pushnotifications.fcm.MessagingService

/**
 * FCM_PREFS is the preferences file name, and FCM_TOKEN is the key the latest token is stored
 * under.
 */
private const val FCM_PREFS="FCM_PREFS"
private const val FCM_TOKEN="FCM_TOKEN"

class FCMService: MessagingService(), INotificationHandler {

    private val notificationDelegate : INotificationHandler = NotificationHandler()
    private val intercomService = IntercomService()

    /**
     * The token is sent to Intercom first and then saved. apply() writes the preference
     * asynchronously.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        intercomService.sendToken(application, token)
        getSharedPreferences(FCM_PREFS,Context.MODE_PRIVATE).edit().also { edit ->
            edit.putString(FCM_TOKEN, token)
        }.apply()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (intercomService.isIntercomPushMessage(remoteMessage)) {
            intercomService.handleIntercomPushMessage(application, remoteMessage)
        } else {

            val notification = remoteMessage.notification
            val data = remoteMessage.data

            // Data with no notification block goes to handleData. Data with a notification block
            // goes to handleNotificationData. A notification block alone is shown with no
            // metadata, and a message with neither is only logged.
            if (data.any()) {
                // This is a data notification
                when (notification) {
                    null -> handleData(remoteMessage)   // Data only notification
                    else -> handleNotificationData(
                        notification,
                        remoteMessage
                    ) // Data and notification notification
                }
            } else if (notification != null) {
                // This is a notification notification
                handleNotification(
                    applicationContext,
                    notification,
                    metaData = null
                )
            } else {
                Logger.info("Unknown notification configuration")
            }
        }
    }

    private fun handleData(remoteMessage: RemoteMessage) {
        try {
            // a data notification carries its contents as a "metadata" json object
            val metaDataJson = remoteMessage.data["metadata"]
            if (metaDataJson != null) {
                val metaData: MetaDataWrapper = Gson().fromJson(metaDataJson, MetaDataWrapper::class.java)
            }
        } catch (ex: Exception) {
            // Parse errors are logged and not rethrown, so a bad payload cannot crash the service.
            Logger.error(ex);
        }
    }


    private fun handleNotificationData(notification: RemoteMessage.Notification, message: RemoteMessage) {
        try {
            // this is a data payload
            // extract a deep link if it's available
            val metaDataJson = message.data["metadata"]
            val metaDataWrapper= when{
                // If parsing fails or the `!!` check fails, control jumps to the catch below, so
                // the notification is not shown at all.
                metaDataJson!=null ->Gson().fromJson(metaDataJson, MetaDataWrapper::class.java)!!
                else-> null
            }
            handleNotification(applicationContext, notification, metaDataWrapper )
        } catch (ex: Exception) {
            Logger.error(ex);
        }
    }



    /**
     * Forwards to the NotificationHandler delegate unchanged.
     */
    override fun handleNotification(
        appContext: Context,
        remoteNotification: RemoteMessage.Notification,
        metaData: MetaDataWrapper?
    ) {
        notificationDelegate.handleNotification(appContext, remoteNotification, metaData)
    }

}
