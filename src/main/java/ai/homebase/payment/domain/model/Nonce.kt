/*
 * Wraps a single nonce string as its own typed value.
 */
package ai.homebase.payment.domain.model

data class Nonce(val nonce: String)
