package ai.homebase.auxiliary.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents an integration application
 *
 * @property id The id of the integration application
 * @property apiRefreshTokenId The refresh token id of the integration application
 * @property clientId The client id of the integration application
 * @property clientName The client name of the integration application
 * @property createdBy Who created the integration application
 * @property phoneNumber The phone number of the integration application
 * @property redirectUri The redirect uri of the integration application
 */
@Parcelize
data class IntegrationApplication(
    val id: String,
    val apiRefreshTokenId: String,
    val clientId: String,
    val clientName: String,
    val createdBy: String,
    val phoneNumber: String,
    val redirectUri: String
): Parcelable
