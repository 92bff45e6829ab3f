/*
 * Pairs a visitor with its AccessCodeState and parcels them by hand, writing the visitor first and
 * the enum as its name string.
 */
package ai.homebase.shared_access.domain.model

import ai.homebase.auxiliary.domain.enums.AccessCodeState
import ai.homebase.auxiliary.domain.model.UserVisitor
import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

data class SharedAccessState(val visitor: UserVisitor, val state: AccessCodeState): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SharedAccessState> = Creator()
    }

    class Creator : Parcelable.Creator<SharedAccessState> {
        /**
         * valueOf throws IllegalArgumentException for a name with no matching constant, and the !!
         * throws if the string is absent.
         */
        override fun createFromParcel(parcel: Parcel) = SharedAccessState(
            parcel.readParcelable<UserVisitor>(SharedAccessState::class.java.classLoader)!!,
            AccessCodeState.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int) = arrayOfNulls<SharedAccessState?>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeParcelable(visitor, flags)
            writeString(state.name)
        }
    }
}
