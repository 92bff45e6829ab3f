/*
 * Gson reads a staff record into PeopleStaffDto, and toPeopleStaff copies it into PeopleStaff. A
 * resident has one nullable building id, but a staff member carries a list of building ids.
 */
package ai.homebase.auxiliary.data.remote.model

import ai.homebase.auxiliary.domain.model.PeopleStaff
import com.google.gson.annotations.SerializedName

data class PeopleStaffDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("phone_number")
    val phoneNumber: String?,
    @SerializedName("image_link")
    val imageLink: String?,
    @SerializedName("birthday")
    val birthday: String?,
    @SerializedName("archived_at")
    val archivedAt: String?,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("buildings")
    val buildings: List<Int>?
)

/**
 * A null buildings list becomes an empty list, and a null phone number or image link becomes an
 * empty string; birthday and archivedAt stay null.
 */
fun PeopleStaffDto.toPeopleStaff(): PeopleStaff =
    PeopleStaff(
        id = id,
        firstName = firstName,
        lastName = lastName,
        email = email,
        phoneNumber = phoneNumber ?: "",
        imageLink = imageLink ?: "",
        birthday = birthday,
        archivedAt = archivedAt,
        updatedAt = updatedAt,
        createdAt = createdAt,
        buildings = buildings.orEmpty()
    )
