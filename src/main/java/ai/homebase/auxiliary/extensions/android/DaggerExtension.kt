/*
 * Gets the host Activity's network module and auxiliary component by casting the Activity to the
 * interface that exposes each one; the Fragment versions go through their host Activity first.
 */
package ai.homebase.auxiliary.extensions.android

import ai.homebase.auxiliary.di.AuxComponent
import ai.homebase.auxiliary.di.IAuxiliaryComponent
import ai.homebase.auxiliary.di.module.INetworkModule
import ai.homebase.auxiliary.di.module.NetworkModule
import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * The Activity must implement INetworkModule, or the cast throws ClassCastException.
 */
fun Activity.getNetworkModule(): NetworkModule = (this as INetworkModule).networkModule

/**
 * requireActivity throws IllegalStateException if the fragment is not attached, so call this only
 * while it has a host Activity.
 */
fun Fragment.getNetworkModule(): NetworkModule = requireActivity().let { (it as INetworkModule).networkModule }

fun Activity.getAuxComponent(): AuxComponent = (this as IAuxiliaryComponent).auxComponent

fun Fragment.getAuxComponent(): AuxComponent = requireActivity().let { (it as IAuxiliaryComponent).auxComponent }
