/*
 * Parcelable lock entry for widgets whose identity is its id alone, with fields written to and
 * read from a Parcel in one fixed order.
 */
package ai.homebase.auxiliary.model.widget

import android.os.Parcel
import android.os.Parcelable

data class WidgetLock(
    val name: String,
    val serial: String,
    val id: String,
    val lockType: WidgetLockType,
    val buildingId: Int = -1,
    val buildingName: String = ""
) : Parcelable {
    /**
     * Locks with the same id are equal even when their name, serial, type or building differ.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is WidgetLock) {
            return false
        }

        return this.id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * This order must match createFromParcel exactly; the type is sent as its enum name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(serial)
        out.writeString(id)
        out.writeString(lockType.name)
        out.writeInt(buildingId)
        out.writeString(buildingName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WidgetLock> {
        /**
         * Reads in write order; a null string fails at !!, and an unknown type name makes valueOf
         * throw.
         */
        override fun createFromParcel(parcel: Parcel): WidgetLock {
            return WidgetLock(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                WidgetLockType.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<WidgetLock?> = arrayOfNulls(size)
    }
}
