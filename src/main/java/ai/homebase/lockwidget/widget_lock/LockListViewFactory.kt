/*
 * Supplies the rows of a widget list of locks, limited to the building saved as the widget
 * community. Unlike the community factory, it loads nothing at construction, so the list stays
 * empty until the host calls onDataSetChanged. Each refresh rebuilds the list from preferences.
 * getViewAt labels each row with the lock name and an action word. It puts the row's position in
 * the fill-in intent, and that position refers to this filtered list, not to the full list in
 * preferences.
 */
package ai.homebase.lockwidget.widget_lock

import ai.homebase.auxiliary.UserPreferences
import ai.homebase.auxiliary.model.widget.WidgetLock
import ai.homebase.auxiliary.model.widget.WidgetLockType
import ai.homebase.essential.util.Logger
import ai.homebase.lockwidget.R
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.AdapterView
import android.widget.RemoteViews
import android.widget.RemoteViewsService

class LockListViewFactory(
    val context: Context,
    val intent: Intent?,
) : RemoteViewsService.RemoteViewsFactory {

    private var locks: ArrayList<WidgetLock> = ArrayList()

    private val userPreferences: UserPreferences

    init {
        userPreferences = UserPreferences(context.applicationContext)
    }

    override fun onDataSetChanged() {
        locks.clear()
        Logger.error("Updating widget lock data")
        // Generate list of locks
        val community = userPreferences.widgetCommunity
        Logger.error("Showing locks from: $community")
        val list = userPreferences.widgetLocks?.locks
        if (list != null) {
            locks.addAll(
                if (community == null) {
                    list
                } else {
                    list.filter { it.buildingName.equals(other = community, ignoreCase = true) }
                }
            )
        }
    }


    override fun onCreate() {
    }

    override fun onDestroy() {
        locks.clear()
    }

    override fun getCount(): Int = locks.size

    override fun getViewAt(position: Int): RemoteViews? {
        if (position == AdapterView.INVALID_POSITION)
            return null

        val remoteViews = RemoteViews(
            context.packageName,
            R.layout.widget_item_lock
        )

        // A bad position or any other exception is swallowed, leaving the row with only its layout
        // defaults.
        try {
            val value = locks[position]
            remoteViews.setTextViewText(R.id.tvName, value.name)

            // Only Schlage locks read "Engage"; every other type reads "Unlock".
            when (value.lockType) {
                WidgetLockType.Schlage -> remoteViews.setTextViewText(R.id.tvAction, "Engage")
                else -> remoteViews.setTextViewText(R.id.tvAction, "Unlock")
            }
            val fillInIntent = Intent()
            val extras = Bundle().also {
                it.putInt(
                    "LOCK_LIST_EXTRA_ITEM:", position
                )
            }
            fillInIntent.putExtras(extras)
            Logger.error("WIDGET FACTORY :: ${value.name} >> ${fillInIntent.extras!!.getInt("LOCK_LIST_EXTRA_ITEM:")}")
            remoteViews.setOnClickFillInIntent(R.id.rvParent, fillInIntent)
        } catch (e: Exception) {
        }

        return remoteViews
    }

    override fun getLoadingView(): RemoteViews? = null

    override fun getViewTypeCount(): Int = 1

    override fun getItemId(position: Int): Long = position.toLong()

    override fun hasStableIds(): Boolean = true

}
