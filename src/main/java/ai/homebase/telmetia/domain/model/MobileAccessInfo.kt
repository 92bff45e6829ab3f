/*
 * A plain class rather than a data class, so equals compares references instead of field values.
 */
package ai.homebase.telmetia.domain.model

class MobileAccessInfo(
    val jwtId: String,
    val integrationId: String,
    val jwtAccess: String,
    val badgeNumber: Int,
    val lockIdList: List<String>
)
