/*
 * Holds an id and a serial; data class equality compares both.
 */
package ai.homebase.telmetia.domain.model

data class Mt20w(val id: String, val serial: String)
