/*
 * Holds one href with its rel label; equality compares both fields.
 */
package ai.homebase.telmetia.domain.model

data class FirmwareLink(val href: String, val rel: String)
