/*
 * Holds an access code with its validity window, creator and state, and lets Android pass it
 * between components as a Parcelable. writeToParcel and CREATOR must handle the fields in the same
 * order. Dates travel as Serializable and the state travels as its constant name.
 */
package ai.homebase.auxiliary.domain.model

import ai.homebase.auxiliary.domain.enums.AccessCodeState
import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class AccessCode(
    val id: String,
    val createdAt: String,
    val createdBy: String,
    val accessEnd: Date?,
    val accessStart: Date,
    val code: String,
    val name: String,
    val status: AccessCodeState
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel exactly. Renaming an
     * AccessCodeState constant breaks reading codes that were already parcelled.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.createdAt)
        dest.writeString(this.createdBy)
        dest.writeSerializable(this.accessEnd)
        dest.writeSerializable(this.accessStart)
        dest.writeString(this.code)
        dest.writeString(this.name)
        dest.writeString(this.status.name)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by reflection to
         * rebuild instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AccessCode> = object : Parcelable.Creator<AccessCode> {
            // Each readString is forced non-null and accessStart is cast to a non-null Date, so a
            // null value there throws. valueOf throws if the state name is unknown.
            override fun createFromParcel(`in`: Parcel): AccessCode {
                return AccessCode(
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readSerializable() as Date?,
                    `in`.readSerializable() as Date,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    AccessCodeState.valueOf(`in`.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<AccessCode?> = arrayOfNulls(size)
        }
    }
}
