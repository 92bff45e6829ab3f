/*
 * Represents a tenant user with identity, contact, session and notification data plus the lease,
 * unit and building they occupy, fulfilling both User and INotificationUser. Display values are
 * derived from the first and last names.
 */
package ai.homebase.auxiliary.domain.model

import ai.homebase.auxiliary.domain.enums.ActorType
import ai.homebase.auxiliary.domain.model.interfaces.INotificationUser
import ai.homebase.auxiliary.enums.IntegrationActivationType
import ai.homebase.auxiliary.model.UserPreferences

data class UserTenant(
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
    override val notificationFeed: NotificationFeed?,
    override var notificationFeedSettings: NotificationSettings?,

    val firstName: String,
    val lastName: String,
    val imageLink: String,

    val leaseId: String?,
    val preLeases: List<PreLease>,
    val building: Building?,
    val unit: Unit?
) : User(), INotificationUser {

    override val fullName: String get() {
        return "$firstName $lastName"
    }

    override val initials: String get() {
        // Both names must be non-empty, because first() throws on an empty string; "Ada" and
        // "Lovelace" give "AL".
        return "${firstName.first()}${lastName.first()}"
    }

    /**
     * Returns null when unit, its lease or activations is null, or when nothing matches; with
     * duplicate types, the earliest entry wins.
     */
    fun getIntegrationActivation(type: IntegrationActivationType): IntegrationActivation? {
        return unit?.lease?.activations?.firstOrNull { it.uniqueId == type }
    }
}
