/*
 * Declares setting a title and optional subtitle, a toolbar logo, and restoring the previous
 * title.
 */
package ai.homebase.auxiliary.ui.mappers

interface TitleMap {
    fun setViewTitle(title: String, subTitle: String? = null)
    fun setToolbarLogo(url: String? = null)
    fun showToolBarLogo()
    fun setPreviousTitle()
}
