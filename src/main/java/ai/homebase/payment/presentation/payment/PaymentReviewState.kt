/*
 * Holds the review amounts, with the total derived as amount plus fee.
 */
package ai.homebase.payment.presentation.payment

data class PaymentReviewState(
    val amount: Int = 0,
    val fee: Int = 0
) {
    val total: Int
        get() = amount + fee
}
