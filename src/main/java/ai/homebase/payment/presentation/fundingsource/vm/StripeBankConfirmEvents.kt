/*
 * Declares the outcomes of a Stripe bank confirmation as events: success, invalid payment details,
 * failure, an error carrying a UiText message, and Idle as the resting value.
 */
package ai.homebase.payment.presentation.fundingsource.vm

import ai.homebase.auxiliary.util.UiText
import androidx.compose.runtime.Stable

@Stable
sealed class StripeBankConfirmEvents {
    object BankConfirmSuccess : StripeBankConfirmEvents()

    object InvalidPaymentDetails : StripeBankConfirmEvents()

    /**
     * [message] actual error message to show user.
     */
    data class ErrorMessage(val message: UiText) : StripeBankConfirmEvents()

    object BankConfirmFailure : StripeBankConfirmEvents()
    object Idle :StripeBankConfirmEvents()
}
