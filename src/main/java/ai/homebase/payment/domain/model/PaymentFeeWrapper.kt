/*
 * Carries a single integer fee value with no other behavior.
 */
package ai.homebase.payment.domain.model

class PaymentFeeWrapper(
    val fee: Int
)
