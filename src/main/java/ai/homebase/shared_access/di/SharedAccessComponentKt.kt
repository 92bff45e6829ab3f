/*
 * Gets the component from the fragment's activity; this throws if the fragment is detached or the
 * activity lacks ISharedAccessComponent.
 */
@file:JvmName("SharedAccessComponentKt")

package ai.homebase.shared_access.di

import androidx.fragment.app.Fragment

fun getAccessComponent(fragment: Fragment): SharedAccessComponent =
    (fragment.requireActivity() as ISharedAccessComponent).sharedAccessComponent
