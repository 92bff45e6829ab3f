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
