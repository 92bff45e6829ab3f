/*
 * Closed set of outcomes a payment review screen can emit: idle, a displayable error, or a wrapped
 * payment intent or charge result.
 */
package ai.homebase.payment.presentation.payment

import ai.homebase.auxiliary.util.UiText
import ai.homebase.payment.domain.model.PaymentChargeWrapper
import ai.homebase.payment.domain.model.PaymentIntentWrapper

sealed class PaymentReviewEvents {
    /**
     * Singleton case that carries no data and stands for no pending outcome.
     */
    object Idle : PaymentReviewEvents()
    data class Error(val message: UiText) : PaymentReviewEvents()
    data class PaymentIntent(val paymentIntentWrapper: PaymentIntentWrapper) : PaymentReviewEvents()
    data class PaymentCharge(val paymentChargeWrapper: PaymentChargeWrapper) : PaymentReviewEvents()
}
