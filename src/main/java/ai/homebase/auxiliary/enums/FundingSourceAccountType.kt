/*
 * Funding account kinds with Gson names and a lowercase key, parcelled by constant name.
 */
package ai.homebase.auxiliary.enums

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class FundingSourceAccountType(private val key: String) : Parcelable {
  @SerializedName("credit")
  Credit("credit"),
  @SerializedName("debit")
  Debit("debit"),
  @SerializedName("checking")
  Checking("checking"),
  @SerializedName("saving")
  Saving("saving");

  fun getKey(): String = key

  override fun describeContents(): Int = 0
  /**
   * Writes name rather than key, so Credit is stored as "Credit", not "credit".
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(name)

  companion object CREATOR : Parcelable.Creator<FundingSourceAccountType> {
    // Reads the stored name back with enumValueOf; a null string throws on !!, and a name matching
    // no constant throws IllegalArgumentException.
    override fun createFromParcel(source: Parcel): FundingSourceAccountType =
        enumValueOf(source.readString()!!)

    override fun newArray(size: Int): Array<FundingSourceAccountType?> = arrayOfNulls(size)
  }
}
