/*
 * Declares how a screen opens a fragment as a bottom menu and shows or hides the cover behind it.
 * Menus slide up from the bottom by default and slide back down when removed or popped.
 */
package ai.homebase.auxiliary.ui.map

import ai.homebase.essential.R

import androidx.annotation.AnimRes
import androidx.fragment.app.Fragment

interface BottomMenuMap {
	fun showMenuCover()
	fun hideMenuCover()

	fun startMenuFragment(
		fragment: Fragment,
		tag: String,
		@AnimRes enter: Int = R.anim.slide_up_from_bottom,
		@AnimRes exit: Int = R.anim.slide_down_to_bottom,
		@AnimRes popEnter: Int = R.anim.slide_up_from_bottom,
		@AnimRes popExit: Int = R.anim.slide_down_to_bottom,
		popXFragments: Int = 0,
	)
}
