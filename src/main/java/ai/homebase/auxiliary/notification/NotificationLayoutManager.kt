/*
 * Lays out a vertical notification list and asks for more items when scrolling stops or starts
 * near the list's end.
 */
package ai.homebase.auxiliary.notification

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

import java.lang.System.currentTimeMillis

class NotificationLayoutManager(
    context: Context?, val loadMoreNotifications: () -> Unit
) : LinearLayoutManager(context) {

    private var previousLoadTime: Long = 0
    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)

        // With 40 items, loading starts once the last fully visible row is at least 25 and the
        // first is at least 5. A -1 (no row fully visible) fails the check.
        val lastVisible = findLastCompletelyVisibleItemPosition()
        val firstVisible = findFirstCompletelyVisibleItemPosition()

        // Requests more items near the end of the list, at most once every 500 ms
        if (((itemCount - 15) <= lastVisible && firstVisible >= 5) && (previousLoadTime + 500) < currentTimeMillis()) {
            loadMoreNotifications()
            previousLoadTime = currentTimeMillis()
        }
    }
}
