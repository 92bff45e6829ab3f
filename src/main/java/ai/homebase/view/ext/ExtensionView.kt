/*
 * Adds View helpers for visibility and clickability, Glide loading of a URL into an ImageView, and
 * font and size setters that reach the text field inside an AppCompat SearchView through its
 * search_src_text id.
 */
package ai.homebase.view.ext

import ai.homebase.essential.delayAction
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.isVisible(): Boolean {
    return visibility == View.VISIBLE
}

/**
 * False maps to GONE, not INVISIBLE, so the view also gives up its layout space.
 */
fun View.setVisible(isVisible: Boolean) {
    if (isVisible) this.visible() else this.gone()
}

fun View.enableClickable() {
    isClickable = true
}

/**
 * A duration of 0 or less leaves the view unclickable until something re-enables it.
 */
fun View.disableClickable(duration: Long = 0) {
    isClickable = false
    if (duration > 0) {
        delayAction(duration) {
            isClickable = true
        }
    }
}

fun ImageView.load(url: String) {
    Glide.with(context).load(url).into(this)
}

fun SearchView.setFontFamily(fontFamily: Int) {
    val searchEditText = findViewById<TextView>(androidx.appcompat.R.id.search_src_text)
    val typeface = ResourcesCompat.getFont(context, fontFamily)
    searchEditText.typeface = typeface
}

fun SearchView.setTextSize(sizeDimenId: Int) {
    val searchEditText = findViewById<TextView>(androidx.appcompat.R.id.search_src_text)
    val textSize = resources.getDimensionPixelSize(sizeDimenId).toFloat()
    searchEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
}
