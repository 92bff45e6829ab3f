package ai.homebase.iot.presentation.ext

import ai.homebase.iot.di.IIotComponent
import ai.homebase.iot.di.IotComponent

import android.app.Activity

import androidx.fragment.app.Fragment

/**
 * Helper functions
 */
val Activity.iotComponent: IotComponent
    get() = (this as IIotComponent).iotComponent

/**
 * Both getters throw ClassCastException unless the activity implements IIotComponent;
 * requireActivity also throws when detached.
 */
val Fragment.iotComponent: IotComponent
    get() = (requireActivity() as IIotComponent).iotComponent

/**
 * The function forms the fragments call; the same lookup as iotComponent.
 */
@JvmName("iotComponentOf")
fun Fragment.getIotComponent(): IotComponent = iotComponent

@JvmName("iotComponentFor")
fun getIotComponent(fragment: Fragment): IotComponent = fragment.iotComponent
