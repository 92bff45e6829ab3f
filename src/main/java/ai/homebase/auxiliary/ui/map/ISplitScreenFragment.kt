/*
 * Declares opening a fragment in a split-screen area and showing or hiding a menu cover.
 * Split-screen fragments slide up from the bottom and back down by default.
 */
package ai.homebase.auxiliary.ui.map

import ai.homebase.essential.R

import androidx.annotation.AnimRes
import androidx.fragment.app.Fragment

interface ISplitScreenFragment {
	fun addSplitScreenFragment(
		fragment: Fragment,
		tag: String,
		@AnimRes enter: Int = R.anim.slide_up_from_bottom,
		@AnimRes exit: Int = R.anim.slide_down_to_bottom,
		@AnimRes popEnter: Int = R.anim.slide_up_from_bottom,
		@AnimRes popExit: Int = R.anim.slide_down_to_bottom,
	)

	fun showMenuCover()
	fun hideMenuCover()
}
