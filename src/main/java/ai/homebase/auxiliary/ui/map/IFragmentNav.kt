/*
 * Declares adding a fragment after an optional previous one, together with split-screen fragments
 * and back-stack popping. Its defaults use the horizontal slide set.
 */
package ai.homebase.auxiliary.ui.map

import ai.homebase.essential.R

import androidx.annotation.AnimRes
import androidx.fragment.app.Fragment

interface IFragmentNav : ISplitScreenFragment, FragmentPopBackStackMap {
	fun addFragment(
		fragment: Fragment,
		prevFragment: Fragment?,
		tag: String,
		@AnimRes enter: Int = R.anim.slide_from_right,
		@AnimRes exit: Int = R.anim.slide_to_left,
		@AnimRes popEnter: Int = R.anim.slide_from_left,
		@AnimRes popExit: Int = R.anim.slide_to_right,
	)
}
