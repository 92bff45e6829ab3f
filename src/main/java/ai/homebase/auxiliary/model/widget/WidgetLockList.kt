/*
 * Parcelable wrapper for a list of WidgetLock, written as a count followed by each lock in turn.
 */
package ai.homebase.auxiliary.model.widget

import android.os.Parcel
import android.os.Parcelable

data class WidgetLockList(
    val locks: ArrayList<WidgetLock>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<WidgetLockList> {
        override fun createFromParcel(parcel: Parcel): WidgetLockList {
            // The count comes first; each WidgetLock.createFromParcel call consumes one lock from
            // the same parcel, so a count of 0 gives an empty list.
            val size = parcel.readInt()

            val locks = arrayListOf<WidgetLock>()
            for (x in 0 until size) {
                locks.add(WidgetLock.createFromParcel(parcel))
            }
            return WidgetLockList(locks)
        }

        override fun newArray(size: Int): Array<WidgetLockList?> = arrayOfNulls(size)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(locks.size)
        locks.forEach { it.writeToParcel(out, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }
}
