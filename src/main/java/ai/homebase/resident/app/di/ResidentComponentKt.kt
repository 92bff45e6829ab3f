package ai.homebase.resident.app.di

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * Cast throws ClassCastException when the activity does not implement IResidentComponent.
 */
val Activity.residentComponent: ResidentComponent
    get() = (this as IResidentComponent).residentComponent

// Get ResidentComponent from Fragment via hosted Activity
val Fragment.residentComponent: ResidentComponent
    get() = (requireActivity() as IResidentComponent).residentComponent

/**
 * The function forms the screens call; the same lookup as residentComponent.
 */
@JvmName("residentComponentOf")
fun Activity.getResidentComponent(): ResidentComponent = residentComponent

@JvmName("residentComponentOf")
fun Fragment.getResidentComponent(): ResidentComponent = residentComponent

@JvmName("residentComponentFor")
fun getResidentComponent(fragment: Fragment): ResidentComponent = fragment.residentComponent
