/*
 * Holds an admin user's identity, session, preferences and notification feed fields required by
 * the notification-user contract, plus names, image, super-admin flag, buildings and a mutable
 * current building id; full name and initials are computed from the names on each read.
 */
package ai.homebase.auxiliary.domain.model

import ai.homebase.auxiliary.domain.enums.ActorType
import ai.homebase.auxiliary.domain.model.interfaces.INotificationUser
import ai.homebase.auxiliary.model.UserPreferences

data class UserAdmin(
    override val id: String,
    override val actorId: Int,
    override val actorType: ActorType,
    override var email: String,
    override var isVerified: Boolean,
    override var phoneNumber: String?,
    override val intercomIdentifier: String,
    override val telmetiaUser: TelmetiaUser?,
    override var sessionData: SessionData,
    override var userPreferences: UserPreferences,
    override val notificationFeed: NotificationFeed?,
    override var notificationFeedSettings: NotificationSettings?,

    val firstName: String,
    val lastName: String,
    val imageLink: String,
    val isSuperAdmin: Boolean,
    val buildings: List<Building>,
    var currentBuildingId: Int?
): User(), INotificationUser {
    /**
     * Joins the names with one space, so "Ada" and "Lovelace" give "Ada Lovelace".
     */
    override val fullName get() = "$firstName $lastName"

    /**
     * Takes the first character of each name, so "Ada" and "Lovelace" give "AL"; first() throws if
     * either name is empty.
     */
    override val initials get() = "${firstName.first()}${lastName.first()}"
}
