/*
 * Spaces RecyclerView rows through getItemOffsets, converting the dp gap to pixels once when
 * constructed.
 */
package ai.homebase.auxiliary.util

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves spaceDp (in dp) below every item but the last.
 */
class RecyclerViewSpaceDecoration(context: Context?, spaceDp: Int) : RecyclerView.ItemDecoration() {
    /**
     * Without a context the density counts as 1, so 8 dp gives 8 px; at density 2.75 it gives 22
     * px.
     */
    private val space = (spaceDp * (context?.resources?.displayMetrics?.density ?: 1f)).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A missing adapter counts as zero items, so no row is offset.
        if (position != RecyclerView.NO_POSITION && position < (parent.adapter?.itemCount ?: 0) - 1) {
            outRect.bottom = space
        }
    }
}
