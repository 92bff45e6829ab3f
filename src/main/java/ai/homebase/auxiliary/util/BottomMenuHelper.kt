/*
 * Shows a count badge on one item of a BottomNavigationView by inflating a badge layout and adding
 * it as an extra child of that item's view, and removes it again. The badge is found by its
 * position among the item's children.
 */
package ai.homebase.auxiliary.util

import ai.homebase.auxiliary.R

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.annotation.IdRes

import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationView

class BottomMenuHelper {


    fun showBadge(context: Context, bottomNavigationView: BottomNavigationView, @IdRes itemId: Int, number: Int) {
        // Clears any earlier badge first, so repeated calls leave at most one; a count of zero
        // only clears it.
        removeBadge(bottomNavigationView, itemId)
        if (number == 0) {
            return
        }
        val itemView = bottomNavigationView.findViewById<BottomNavigationItemView>(itemId) ?: return
        val badge = LayoutInflater.from(context).inflate(R.layout.chat_badge_layout, bottomNavigationView, false)
        val tvChatBadge = badge.findViewById<View>(R.id.tvChatBadge) as TextView
        // Counts under 10 show as they are; larger counts get a plus, so 12 shows as "12+".
        if (number < 10) {
            tvChatBadge.text = String.format("%d", number)
        } else {
            tvChatBadge.text = String.format("%d+", number)
        }

        itemView.addView(badge)
    }

    fun removeBadge(bottomNavigationView: BottomNavigationView, @IdRes itemId: Int) {
        val itemView = bottomNavigationView.findViewById<BottomNavigationItemView>(itemId) ?: return
        // A third child is taken to be the badge added by showBadge, and only that index is
        // removed.
        if (itemView.childCount == 3) {
            itemView.removeViewAt(2)
        }
    }
}
