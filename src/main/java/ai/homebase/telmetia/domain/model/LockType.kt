/*
 * Describes a lock kind by id, name and its advertisementValue string.
 */
package ai.homebase.telmetia.domain.model

data class LockType(val id: String, val name: String, val advertisementValue: String)
