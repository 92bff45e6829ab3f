/*
 * Key names for passing status bar color and visibility settings.
 */
package ai.homebase.auxiliary.const_

object UiConstant {
    const val STATUS_BAR_COLOR = "STATUS_BAR_COLOR"
    const val STATUS_BAR_UI_VISIBILITY = "STATUS_BAR_UI_VISIBILITY"
}
