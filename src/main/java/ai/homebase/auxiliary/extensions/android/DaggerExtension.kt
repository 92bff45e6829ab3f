package ai.homebase.auxiliary.extensions.android

import ai.homebase.auxiliary.di.AuxComponent
import ai.homebase.auxiliary.di.IAuxiliaryComponent
import ai.homebase.auxiliary.di.module.INetworkModule
import ai.homebase.auxiliary.di.module.NetworkModule
import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * Throws ClassCastException if the activity does not implement INetworkModule.
 */
val Activity.networkModule: NetworkModule
    get() = (this as INetworkModule).networkModule

/**
 * requireActivity throws when the fragment is detached; the cast throws if the host lacks the
 * interface.
 */
val Fragment.networkModule: NetworkModule
    get() = requireActivity().let { (it as INetworkModule).networkModule }

val Activity.auxComponent: AuxComponent
    get() = (this as IAuxiliaryComponent).auxComponent

/**
 * Same rules as the network module getter, but for IAuxiliaryComponent.
 */
val Fragment.auxComponent: AuxComponent
    get() = requireActivity().let { (it as IAuxiliaryComponent).auxComponent }
