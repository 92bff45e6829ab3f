/*
 * Defines the Gson mapping for a user record from the remote API. UserDto carries the account
 * fields common to all users, while the role-specific payload under "user" is kept as a raw
 * JsonElement instead of being bound to one class, so Gson does not pick a shape while parsing.
 * The nested admin, tenant and visitor classes describe the field sets that payload can take, with
 * actorType read from "user_type".
 */
package ai.homebase.auxiliary.data.remote.model

import ai.homebase.auxiliary.domain.enums.ActorType
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * "verified" is read as an Int, not a Boolean, and "preferences" stays an unparsed string, so
 * callers must interpret both. The notification settings, notification feed, phone number and
 * preferences are nullable, so a missing or null key yields null.
 */
data class UserDto(
    @SerializedName("id") val id: String,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("email") var email: String,
    @SerializedName("phone_number") var phoneNumber: String?,
    @SerializedName("user_type") val actorType: ActorType,
    @SerializedName("verified") var isEmailVerified: Int,
    @SerializedName("user") var typedUser: JsonElement,
    @SerializedName("notification_settings") var notificationSettings: NotificationSettingsDto?,
    @SerializedName("notification_feed") val notificationFeed: NotificationFeedDto?,
    @SerializedName("preferences") val userPreferencesStr: String?,
) {
    /**
     * Admin shape. It links to a list of buildings, unlike the tenant, which holds at most one
     * building plus its own unit and lease data.
     */
    data class UserAdminDto(
        @SerializedName("id") var id: Int,
        @SerializedName("email") var email: String,
        @SerializedName("first_name") var firstName: String,
        @SerializedName("last_name") var lastName: String,
        @SerializedName("image_link") var imageLink: String,
        @SerializedName("telmetia_user") var telmetiaUser: TelmetiaUserDto?,
        @SerializedName("phone_number") var phoneNumber: String,
        @SerializedName("intercom_user_id") var intercomUserIdentifier: String?,
        @SerializedName("job_title") var jobTitle: String,
        @SerializedName("buildings") var buildingList: List<BuildingDto>,
    )

    /**
     * Tenant shape. "tos_accepted" arrives as an Int. The building, unit, lease id and pre-lease
     * list are nullable and come through as null when their keys are absent or null.
     */
    data class UserTenantDto(
        @SerializedName("id") var id: Int,
        @SerializedName("email") var email: String,
        @SerializedName("first_name") var firstName: String,
        @SerializedName("last_name") var lastName: String,
        @SerializedName("image_link") var imageLink: String,
        @SerializedName("tos_accepted") var tosAccepted: Int,
        @SerializedName("phone_number") var phoneNumber: String,
        @SerializedName("intercom_user_id") var intercomUserIdentifier: String,
        @SerializedName("telmetia_user") var telmetiaUser: TelmetiaUserDto?,
        @SerializedName("building") val building: BuildingDto?,
        @SerializedName("my_unit") var unit: UnitDto?,
        @SerializedName("lease_id") val leaseId: String?,
        @SerializedName("preleases") var preLeases: List<PreLeaseDto>?,
    )

    /**
     * The telmetia user is read from either "telmetiaUser" or "telmetia_user". If both keys
     * appear, Gson keeps the one read last.
     */
    data class UserVisitorDto(
        @SerializedName("id") var id: Int,
        @SerializedName("email") var email: String,
        @SerializedName("first_name") var firstName: String,
        @SerializedName("last_name") var lastName: String,
        @SerializedName("image_link") var imageLink: String,
        @SerializedName(value = "telmetiaUser", alternate = ["telmetia_user"]) var telmetiaUser: TelmetiaUserDto?,
        @SerializedName("last_active_at") val lastActiveAt: String,
        @SerializedName("nickname") var nickname: String,
        @SerializedName("buildings") val buildings: List<BuildingDto>,
    )
}
