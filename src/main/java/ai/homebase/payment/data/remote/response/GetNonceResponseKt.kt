/*
 * Wraps the decoded nonce string unchanged in the domain Nonce type.
 */
package ai.homebase.payment.data.remote.response

import ai.homebase.payment.domain.model.Nonce

fun GetNonceResponse.toNonce(): Nonce =
    Nonce(this.nonce)
