/*
 * Address value with two street lines and a location string.
 */
package ai.homebase.auxiliary.domain.model

data class BuildingAddress(
    val address1: String,
    val address2: String?,
    val location: String
)
