/*
 * Wraps AppPreferences, read from the app_preferences key, so it can travel in a Parcel; parceling
 * only delegates to AppPreferences.
 */
package ai.homebase.auxiliary.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserPreferences(
    @SerializedName("app_preferences") val preferences: AppPreferences = AppPreferences(),
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        preferences.writeToParcel(parcel, flags)
    }

    class Creator : Parcelable.Creator<UserPreferences> {
        /**
         * Reads back exactly what writeToParcel wrote, since both sides delegate wholly to
         * AppPreferences.
         */
        override fun createFromParcel(parcel: Parcel): UserPreferences = UserPreferences(AppPreferences.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<UserPreferences?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserPreferences> = Creator()
    }
}
