/*
 * Declares the main fragment navigation contract. It covers adding or replacing fragments,
 * optionally after a previous fragment or on the parent, and inherits back-stack popping and the
 * bottom menu. Every animated overload defaults to the same horizontal slide set.
 * containsFragmentByTag lets callers check whether a tag is already present.
 */
package ai.homebase.auxiliary.ui.map

import ai.homebase.essential.R

import androidx.annotation.AnimRes
import androidx.fragment.app.Fragment

interface FragmentNavMap : FragmentPopBackStackMap, BottomMenuMap {
	/**
	 * A call with only fragment and tag matches both this and the animated overload; Kotlin picks
	 * this one because it leaves fewer defaulted parameters unset.
	 */
	fun addFragment(
		fragment: Fragment,
		tag: String,
		numberOfFragmentPops: Int = 0
	)

	fun addFragment(
		fragment: Fragment,
		prevFragment: Fragment?,
		tag: String,
		numberOfFragmentPops: Int = 0
	)

	fun addFragment(
		fragment: Fragment,
		tag: String,
		@AnimRes enter: Int = R.anim.slide_from_right,
		@AnimRes exit: Int = R.anim.slide_to_left,
		@AnimRes popEnter: Int = R.anim.slide_from_left,
		@AnimRes popExit: Int = R.anim.slide_to_right
	)

	/**
	 * prevFragment has no default but follows defaulted parameters, so callers must pass it by
	 * name unless they give every animation positionally.
	 */
	fun addFragment(
		fragment: Fragment,
		tag: String,
		@AnimRes enter: Int = R.anim.slide_from_right,
		@AnimRes exit: Int = R.anim.slide_to_left,
		@AnimRes popEnter: Int = R.anim.slide_from_left,
		@AnimRes popExit: Int = R.anim.slide_to_right,
		prevFragment: Fragment?,
		numberOfFragmentPops: Int = 0
	)

	fun addFragmentParent(
		fragment: Fragment,
		prevFragment: Fragment,
		tag: String
	)

	/**
	 * An exact two-argument call resolves here rather than to the animated overload, since a
	 * candidate needing no defaults wins.
	 */
	fun replaceFragment(
		fragment: Fragment,
		tag: String
	)

	fun replaceFragment(
		fragment: Fragment,
		tag: String,
		@AnimRes enter: Int = R.anim.slide_from_right,
		@AnimRes exit: Int = R.anim.slide_to_left,
		@AnimRes popEnter: Int = R.anim.slide_from_left,
		@AnimRes popExit: Int = R.anim.slide_to_right
	)

	/**
	 * As with replaceFragment, a two-argument call resolves to this overload, not the animated
	 * one.
	 */
	fun replaceFragmentParent(
		fragment: Fragment,
		tag: String
	)

	fun replaceFragmentParent(
		fragment: Fragment,
		tag: String,
		@AnimRes enter: Int = R.anim.slide_from_right,
		@AnimRes exit: Int = R.anim.slide_to_left,
		@AnimRes popEnter: Int = R.anim.slide_from_left,
		@AnimRes popExit: Int = R.anim.slide_to_right
	)

	fun containsFragmentByTag(
		tag: String
	): Boolean

}
