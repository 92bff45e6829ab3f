/*
 * Gson reads a resident record into PeopleResidentDto, and toPeopleResident copies it into the
 * domain PeopleResident. Only the phone number and image link get defaults, empty strings;
 * birthday, archivedAt and buildingId stay nullable.
 */
package ai.homebase.auxiliary.data.remote.model

import ai.homebase.auxiliary.domain.model.PeopleResident
import com.google.gson.annotations.SerializedName

data class PeopleResidentDto(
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
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("building_id")
    val buildingId: Int?
)

/**
 * Example: phone_number null and archived_at null give phoneNumber "" but leave archivedAt null,
 * so the nullable strings are not all handled alike.
 */
fun PeopleResidentDto.toPeopleResident(): PeopleResident =
    PeopleResident(
        id = id,
        firstName = firstName,
        lastName = lastName,
        email = email,
        phoneNumber = phoneNumber ?: "",
        imageLink = imageLink ?: "",
        birthday = birthday,
        archivedAt = archivedAt,
        createdAt = createdAt,
        updatedAt = updatedAt,
        buildingId = buildingId
    )
