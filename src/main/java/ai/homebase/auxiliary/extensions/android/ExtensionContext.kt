/*
 * Context shortcuts for resources, layout inflation and the soft keyboard; the keyboard helpers
 * act on the window token of the view they are given.
 */
package ai.homebase.auxiliary.extensions.android

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat

fun Context.color(resId: Int): Int = ContextCompat.getColor(this, resId)

fun Context.drawable(resId: Int): Drawable = resources.getDrawable(resId, theme)

fun Context.string(resId: Int): String = getString(resId)

/**
 * By default the view is not attached; a parent, when given, still supplies layout params to the
 * inflated root.
 */
fun Context.inflate(
    res: Int,
    parent: ViewGroup? = null,
    attachToParent: Boolean = false,
): View = LayoutInflater.from(this).inflate(res, parent, attachToParent)

/**
 * A null view does nothing; otherwise the keyboard is hidden for that view's window.
 */
fun Context.dismissKeyboard(view: View?) {
    view?.apply {
        (getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager).hideSoftInputFromWindow(this.windowToken, 0)
    }
}

/**
 * Toggles the input window with SHOW_IMPLICIT rather than forcing it open; a null view does
 * nothing.
 */
fun Context.showKeyboard(view: View?) {
    view?.apply {
        (getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager).toggleSoftInputFromWindow(
                    this.windowToken,
                    InputMethodManager.SHOW_IMPLICIT,
                    0
                )
    }
}
