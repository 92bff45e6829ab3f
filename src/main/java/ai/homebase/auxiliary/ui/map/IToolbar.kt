/*
 * Declares toolbar controls: title with optional subtitle, logo, navigation icon, options menu and
 * background style.
 */
package ai.homebase.auxiliary.ui.map

interface IToolbar {
	fun setViewTitle(title: String, subTitle: String? = null)
	fun showToolBarLogo()
	fun setNavigationIcon(drawableId: Int)
	fun setOptionsMenu(menuId: Int)

	fun setTransparentToolbar() //Removes background
	fun setDefaultToolbar()
}
