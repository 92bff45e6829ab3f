package ai.homebase.resident.app.service

import ai.homebase.resident.app.R
import ai.homebase.resident.app.ui.MainActivity

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson

/**
 * Shows a push as a system notification. Its tap opens MainActivity with the push's metadata as
 * the "metadata" extra (JSON), which MainActivity reads for the deep link.
 */
class NotificationHandler : INotificationHandler {

    override fun handleNotification(
        appContext: Context,
        remoteNotification: RemoteMessage.Notification,
        metaData: MetaDataWrapper?
    ) {
        val manager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = appContext.getString(R.string.notification_channel_id)
        manager.createNotificationChannel(
            NotificationChannel(channelId, appContext.getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_HIGH)
        )

        val intent = Intent(appContext, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            metaData?.let { putExtra("metadata", Gson().toJson(it)) }
        }
        // Each notification gets its own id, so a later push does not replace the tap of an earlier one.
        val id = System.currentTimeMillis().toInt()
        val tap = PendingIntent.getActivity(appContext, id, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        val notification = NotificationCompat.Builder(appContext, channelId)
            .setSmallIcon(R.drawable.hb_logo_icon)
            .setContentTitle(remoteNotification.title)
            .setContentText(remoteNotification.body)
            .setAutoCancel(true)
            .setContentIntent(tap)
            .build()
        manager.notify(id, notification)
    }
}
