/*
 * Holds an ephemeral key returned by the server and implements Parcelable by hand. writeToParcel
 * writes the fields in a fixed order, and Creator reads them back in that same order, so the two
 * must change together. The companion CREATOR is the object Android uses to rebuild instances.
 */
package ai.homebase.payment.data.remote.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class EphemeralKey(
    @SerializedName("associated_objects")
    val associatedObjects: List<AssociatedObject>,
    @SerializedName("created")
    val created: Int,
    @SerializedName("expires")
    val expires: Int,
    @SerializedName("id")
    val id: String,
    @SerializedName("livemode")
    val livemode: Boolean,
    @SerializedName("object")
    val objectX: String,
    @SerializedName("secret")
    val secret: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The list size goes first so the reader knows how many AssociatedObject entries follow.
        parcel.writeInt(associatedObjects.size)
        for (element in associatedObjects) {
            element.writeToParcel(parcel, flags)
        }
        parcel.writeInt(created)
        parcel.writeInt(expires)
        parcel.writeString(id)
        // livemode is stored as 1 or 0, and createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (livemode) 1 else 0)
        parcel.writeString(objectX)
        parcel.writeString(secret)
    }

    class Creator : Parcelable.Creator<EphemeralKey> {
        override fun createFromParcel(parcel: Parcel): EphemeralKey {
            return EphemeralKey(
                (0 until parcel.readInt()).map {
                    AssociatedObject.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<EphemeralKey?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EphemeralKey> = Creator()
    }
}
