/*
 * Sealed processing states: Idle carries nothing, Error carries a UiText message.
 */
package ai.homebase.payment.presentation.balance.vm

import ai.homebase.auxiliary.util.UiText

sealed class PaymentProcessingEvent {
    object Idle: PaymentProcessingEvent()
    data class Error(val message: UiText) : PaymentProcessingEvent()
}
