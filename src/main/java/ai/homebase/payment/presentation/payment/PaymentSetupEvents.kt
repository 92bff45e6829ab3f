/*
 * Lists the one-off outcomes a payment setup screen can receive: nothing pending, an error that
 * may also ask to leave, or a charge or payment intent to carry forward.
 */
package ai.homebase.payment.presentation.payment

import ai.homebase.auxiliary.util.UiText
import ai.homebase.payment.domain.model.PaymentChargeWrapper
import ai.homebase.payment.domain.model.PaymentIntentWrapper

sealed class PaymentSetupEvents {

    object Idle : PaymentSetupEvents()

    data class Error(val message: UiText, val navigateBack: Boolean = false) : PaymentSetupEvents()

    data class Charge(val chargeInfo: PaymentChargeWrapper) : PaymentSetupEvents()

    data class PaymentIntent(val intentInfo: PaymentIntentWrapper) : PaymentSetupEvents()

}
