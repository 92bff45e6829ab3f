/*
 * Funding source kinds with Gson names and a lowercase key, parcelled by constant name.
 */
package ai.homebase.auxiliary.enums

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class FundingSourceType constructor(private val key: String) : Parcelable {
  @SerializedName("bank")
  Bank("bank"),
  @SerializedName("card")
  Card("card");

  fun getKey(): String = key

  override fun describeContents(): Int = 0
  /**
   * Stores the constant name, for example "Bank", which createFromParcel expects.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(name)

  companion object CREATOR : Parcelable.Creator<FundingSourceType> {
    // enumValueOf needs an exact constant name; null or unknown input throws instead of returning
    // a default.
    override fun createFromParcel(source: Parcel): FundingSourceType =
        enumValueOf(source.readString()!!)

    override fun newArray(size: Int): Array<FundingSourceType?> = arrayOfNulls(size)
  }
}
