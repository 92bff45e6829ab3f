/*
 * Builds the rows of a home-screen widget list, one row per distinct building name found among the
 * saved widget locks. The constructor loads the names once through onDataSetChanged, and each
 * later refresh from the widget host reloads them into the same communities list that getCount and
 * getViewAt read. Each row gets a fill-in intent carrying its building name, which the platform
 * merges into the click template set on the list view.
 */
package ai.homebase.lockwidget.widget_lock

import ai.homebase.auxiliary.UserPreferences
import ai.homebase.lockwidget.R
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.AdapterView
import android.widget.RemoteViews
import android.widget.RemoteViewsService

class CommunityListViewFactory(
    val context: Context,
    val intent: Intent?,
) : RemoteViewsService.RemoteViewsFactory {

    /**
     * Holds the names in first-seen order, because toSet keeps insertion order; for locks in
     * buildings A, B, A it holds A, B.
     */
    private var communities: ArrayList<String> = ArrayList()

    private val userPreferences: UserPreferences

    init {
        userPreferences = UserPreferences(context.applicationContext)
        // Fills the list at construction too, so the factory has rows before any refresh.
        onDataSetChanged()
    }

    override fun onDataSetChanged() {
        // Clearing first makes a refresh replace the rows rather than append to them; when no
        // widget locks are saved, the list stays empty.
        communities.clear()
        // Collect the distinct building names of the widget locks
        val locks = userPreferences.widgetLocks?.locks?.map {
            it.buildingName
        }?.toSet()
        locks?.let { communities.addAll(it) }
    }


    override fun onCreate() {
    }

    override fun onDestroy() {
        communities.clear()
    }

    override fun getCount(): Int = communities.size

    override fun getViewAt(position: Int): RemoteViews? {
        // INVALID_POSITION is -1, and no row exists for it.
        if (position == AdapterView.INVALID_POSITION)
            return null

        val remoteViews = RemoteViews(
            context.packageName,
            R.layout.widget_item_community
        )

        // Any exception here, such as a position past the end after the list shrank, is swallowed
        // and the bare layout is returned.
        try {
            val value = communities[position]
            remoteViews.setTextViewText(
                R.id.tvName,
                value
            )
            val fillInIntent = Intent()
            val extras = Bundle().also {
                // The key includes the trailing colon, so it must be read with exactly this
                // string.
                it.putString(
                    "BUILDING_LIST_EXTRA_ITEM:", value
                )
            }
            fillInIntent.putExtras(extras)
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
