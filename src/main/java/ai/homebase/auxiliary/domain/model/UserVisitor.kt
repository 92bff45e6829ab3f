/*
 * A visitor user whose display name comes from the nickname, which also carries the last-activity
 * time, buildings and access code. It is packed into an Android Parcel by hand. writeToParcel
 * writes every field in a fixed sequence, and Creator.createFromParcel reads them back in that
 * same sequence. Adding, removing or reordering a field on one side without the other misaligns
 * every later read.
 */
package ai.homebase.auxiliary.domain.model

import ai.homebase.auxiliary.domain.enums.ActorType
import ai.homebase.auxiliary.model.UserPreferences
import android.os.Parcel
import android.os.Parcelable

data class UserVisitor(
    override val id: String,
    override val actorId: Int,
    override val actorType: ActorType,
    override var email: String,
    override var phoneNumber: String?,
    override var isVerified: Boolean,
    override val intercomIdentifier: String,
    override val telmetiaUser: TelmetiaUser?,
    override var sessionData: SessionData,
    override var userPreferences: UserPreferences,

    var nickname: String,
    val lastActiveAt: String,
    val buildings: List<Building>,
    val accessCode: AccessCode,
) : User(), Parcelable {

    /**
     * Takes the nickname's first character plus the second if there is one, so "Ann" gives "An"
     * and "A" gives "A". The nickname must be non-empty, since first() throws on an empty string.
     */
    override val initials: String
        get() = "${nickname.first()}${nickname.getOrNull(1) ?: ""}"

    override val fullName: String
        get() = nickname

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(actorId)
        // The enum is stored by name, so the read side's valueOf must find a constant with that
        // exact name.
        parcel.writeString(actorType.name)
        parcel.writeString(email)
        parcel.writeString(phoneNumber)
        // Written as 1 or 0 and read back as true for any non-zero value.
        parcel.writeInt(if (isVerified) 1 else 0)
        parcel.writeString(intercomIdentifier)
        // Presence flag precedes the optional Telmetia user
        telmetiaUser?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        sessionData.writeToParcel(parcel, flags)
        userPreferences.writeToParcel(parcel, flags)

        parcel.writeString(nickname)
        parcel.writeString(lastActiveAt)
        // The count goes first so the reader knows how many Building records follow; two buildings
        // write 2, then two records.
        parcel.writeInt(buildings.size)
        buildings.forEach { it.writeToParcel(parcel, flags) }
        accessCode.writeToParcel(parcel, flags)
    }

    class Creator : Parcelable.Creator<UserVisitor> {
        override fun createFromParcel(parcel: Parcel): UserVisitor {
            // Kotlin evaluates named arguments in the order they appear here, which keeps the
            // reads in the write order; each !! throws if a required string came back null.
            return UserVisitor(
                id = parcel.readString()!!,
                actorId = parcel.readInt(),
                actorType = ActorType.valueOf(parcel.readString()!!),
                email = parcel.readString()!!,
                phoneNumber = parcel.readString(),
                isVerified = parcel.readInt() != 0,
                intercomIdentifier = parcel.readString()!!,
                telmetiaUser = if (parcel.readInt() != 0) {
                    TelmetiaUser.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                sessionData = SessionData.CREATOR.createFromParcel(parcel),
                userPreferences = UserPreferences.CREATOR.createFromParcel(parcel),
                nickname = parcel.readString()!!,
                lastActiveAt = parcel.readString()!!,
                buildings = List(parcel.readInt()) { Building.CREATOR.createFromParcel(parcel) },
                accessCode = AccessCode.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<UserVisitor?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserVisitor> = Creator()
    }
}
