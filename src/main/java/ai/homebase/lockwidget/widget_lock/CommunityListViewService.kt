package ai.homebase.lockwidget.widget_lock

import android.content.Intent
import android.widget.RemoteViewsService

/**
 * Gives the widget host a CommunityListViewFactory built on the application context and the
 * binding intent.
 */
class CommunityListViewService : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        return CommunityListViewFactory(applicationContext, intent)
    }
}
