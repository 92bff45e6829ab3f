/*
 * Declares adding a fragment inside a parent's child navigation, with back-stack popping inherited
 * from FragmentPopBackStackMap. By default it slides in from the right and leaves to the right
 * when popped.
 */
package ai.homebase.auxiliary.ui.map

import ai.homebase.essential.R

import androidx.annotation.AnimRes
import androidx.fragment.app.Fragment

interface ChildFragmentNavMap : FragmentPopBackStackMap {
	fun addFragment(
		fragment: Fragment,
		tag: String,
		@AnimRes enter: Int = R.anim.slide_from_right,
		@AnimRes exit: Int = R.anim.slide_to_left,
		@AnimRes popEnter: Int = R.anim.slide_from_left,
		@AnimRes popExit: Int = R.anim.slide_to_right,
		prevFragment: Fragment? = null
	)
}
