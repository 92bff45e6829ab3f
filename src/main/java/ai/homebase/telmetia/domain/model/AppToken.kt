/*
 * Immutable pair of a token and its tempKey, compared by value.
 */
package ai.homebase.telmetia.domain.model

data class AppToken(val token: String, val tempKey: String)
