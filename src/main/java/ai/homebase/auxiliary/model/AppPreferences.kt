/*
 * Holds the user's app settings, which Gson maps to JSON through the serialized field names and
 * which a hand-written Parcelable implementation packs into an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must use exactly the same field order: the dark mode name, the haptic
 * flag as an int, each DeviceOrder list as a count followed by its entries, and then the two
 * string lists. Any field that is added or moved must be changed in both methods together.
 */
package ai.homebase.auxiliary.model

import ai.homebase.auxiliary.enums.UserPrefDarkMode
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AppPreferences(
    @SerializedName("dark_mode") val darkMode: UserPrefDarkMode = UserPrefDarkMode.System,
    @SerializedName("haptic_enabled") val hapticEnabled: Boolean = true,
    @SerializedName("lock_list_order") val lockListUnitOrder: List<DeviceOrder> = emptyList(),
    @SerializedName("light_list_order") val lightListUnitOrder: List<DeviceOrder> = emptyList(),
    @SerializedName("lock_list_hidden") val lockListHidden: List<String> = emptyList(),
    @SerializedName("lock_list_widget") val lockListWidget: List<String> = emptyList(),
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The enum is stored by constant name, and createFromParcel rebuilds it with valueOf, so
        // the names must match on both sides.
        out.writeString(darkMode.name)
        out.writeInt(if (hapticEnabled) 1 else 0)

        // The count goes first because DeviceOrder entries are written one after another with no
        // per-entry length, so the reader needs it to know where the list stops.
        out.writeInt(lockListUnitOrder.size)
        for (order in lockListUnitOrder) {
            order.writeToParcel(out, flags)
        }
        out.writeInt(lightListUnitOrder.size)
        for (order in lightListUnitOrder) {
            order.writeToParcel(out, flags)
        }

        out.writeStringList(lockListHidden)
        out.writeStringList(lockListWidget)
    }

    companion object CREATOR : Parcelable.Creator<AppPreferences> {
        override fun createFromParcel(parcel: Parcel): AppPreferences {
            // The !! throws if the string is null, and valueOf throws for a name that is not a
            // constant.
            val darkMode = UserPrefDarkMode.valueOf(parcel.readString()!!)
            val hapticEnabled = parcel.readInt() != 0

            val lockListUnitOrderSize = parcel.readInt()
            val lockListUnitOrder = ArrayList<DeviceOrder>(lockListUnitOrderSize)
            for (i in 0 until lockListUnitOrderSize) {
                lockListUnitOrder.add(DeviceOrder.CREATOR.createFromParcel(parcel))
            }
            val lightListUnitOrderSize = parcel.readInt()
            val lightListUnitOrder = ArrayList<DeviceOrder>(lightListUnitOrderSize)
            for (i in 0 until lightListUnitOrderSize) {
                lightListUnitOrder.add(DeviceOrder.CREATOR.createFromParcel(parcel))
            }

            val lockListHidden = parcel.createStringArrayList()
            val lockListWidget = parcel.createStringArrayList()
            // createStringArrayList can return null, so orEmpty turns a null list into an empty
            // one.
            return AppPreferences(darkMode, hapticEnabled, lockListUnitOrder, lightListUnitOrder, lockListHidden.orEmpty(), lockListWidget.orEmpty())
        }

        override fun newArray(size: Int): Array<AppPreferences?> {
            return arrayOfNulls(size)
        }
    }
}
