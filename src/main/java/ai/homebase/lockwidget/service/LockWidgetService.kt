/*
 * Asks every placed lock widget to redraw: it collects the ids of all widgets bound to
 * HBLockWidgetProvider and broadcasts the standard app-widget update action to that provider with
 * those ids.
 */
package ai.homebase.lockwidget.service

import ai.homebase.lockwidget.widget_lock.HBLockWidgetProvider
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import javax.inject.Inject

class LockWidgetService @Inject constructor(private val context: Context) {

    fun updateWidget() {
        val ids = AppWidgetManager.getInstance(context)
            .getAppWidgetIds(ComponentName(context, HBLockWidgetProvider::class.java))
        // The broadcast is sent even when no widget is placed, with an empty id array.
        val updateIntent = Intent(context, HBLockWidgetProvider::class.java).apply {
            action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        }
        context.sendBroadcast(updateIntent)
    }
}
