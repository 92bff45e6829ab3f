/*
 * Fetches the host activity's LoginComponent, and throws if the fragment is detached or the
 * activity is not an ILoginComponent.
 */
package ai.homebase.login.di

import androidx.fragment.app.Fragment

fun getLoginComponent(fragment: Fragment): LoginComponent =
	(fragment.requireActivity() as ILoginComponent).loginComponent
