package ai.homebase.login.di

import androidx.fragment.app.Fragment

/**
 * Throws IllegalStateException if the fragment is detached, or ClassCastException if the activity
 * does not implement ILoginComponent.
 */
fun Fragment.getLoginComponent(): LoginComponent =
	(requireActivity() as ILoginComponent).loginComponent
