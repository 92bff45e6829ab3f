/*
 * Base for device rows in a RecyclerView: subclasses bind by position and override setBackground,
 * while setupBackground chooses a grouped-card drawable from the neighbouring items. IHeader
 * entries and the list ends split rows into groups.
 */
package ai.homebase.resident.app.ui.home.iot

import ai.homebase.resident.app.R
import ai.homebase.resident.app.ui.home.iot.intefaces.IHeader
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseDeviceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun onBind(position: Int)

    /**
     * This does nothing by default, so only subclasses that override it show any background or
     * divider.
     */
    open fun setBackground(backgroundDrawable: Int, showBottomDivider: Boolean) {}

    protected fun getDrawable(drawableRes: Int): Drawable {
        return itemView.resources.getDrawable(drawableRes)
    }

    fun getString(stringRes: Int): String {
        return itemView.context.getString(stringRes)
    }

    protected fun getColor(colorRes: Int) = itemView.context.resources.getColor(colorRes)

    /**
     * For example, in [header, a, b, c], a gets the top shape, b the middle and c the bottom. A
     * lone item between headers gets the rounded single shape. Only top and middle rows request a
     * bottom divider.
     */
    protected fun setupBackground(position: Int, data: List<Any>) {
        // getOrNull gives null at index -1 or past the end, so list edges act like headers.
        val itemBefore = data.getOrNull(position - 1)
        val itemAfter = data.getOrNull(position + 1)
        if ((itemBefore is IHeader || itemBefore == null)) {
            if (itemAfter is IHeader || itemAfter == null) {
                //SINGLE
                setBackground(R.drawable.background_mute_gray_rounded, false)
            } else {
                //TOP
                setBackground(R.drawable.background_device_item_top, true)
            }
        } else {
            if (itemAfter is IHeader || itemAfter == null) {
                // BOTTOM
                setBackground(R.drawable.background_device_item_bottom, false)
            } else {
                setBackground(R.drawable.background_device_item_mid, true)
            }
        }
    }
}
