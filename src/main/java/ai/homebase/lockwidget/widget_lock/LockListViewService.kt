package ai.homebase.lockwidget.widget_lock

import android.content.Intent
import android.widget.RemoteViewsService

/**
 * Gives the widget host a LockListViewFactory built on the application context and the binding
 * intent.
 */
class LockListViewService : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        return LockListViewFactory(applicationContext, intent)
    }
}
