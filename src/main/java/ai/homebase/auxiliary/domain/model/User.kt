/*
 * Abstract user profile whose identity, contact and session fields subclasses supply. The derived
 * token properties read through the current sessionData on every access, so assigning a new
 * sessionData or accessToken changes what they return next.
 */
package ai.homebase.auxiliary.domain.model

import ai.homebase.auxiliary.domain.enums.ActorType
import ai.homebase.auxiliary.model.UserPreferences

abstract class User {
    abstract val id: String
    abstract val initials: String
    abstract val fullName: String
    abstract var email: String
    abstract var phoneNumber: String?
    abstract var isVerified: Boolean
    abstract val telmetiaUser: TelmetiaUser?
    abstract val intercomIdentifier: String
    abstract var sessionData: SessionData
    abstract val actorId: Int
    abstract var userPreferences: UserPreferences
    abstract val actorType: ActorType

    val apiAccessToken: String
        get() {
            return sessionData.accessToken.token
        }

    val apiRefreshToken: String
        get() {
            return sessionData.refreshToken.token
        }

    /**
     * Splits the digits 3/3/rest, for example "5551234567" becomes "(555) 123 - 4567", and a null
     * phoneNumber gives "".
     */
    val formattedPhoneNumber: String
        get() {
            phoneNumber?.let {
                return String.format(
                    "(%s) %s - %s",
                    it.substring(0, 3),
                    it.substring(3, 6),
                    it.substring(6, it.length)
                )
            }
            return ""
        }

}
