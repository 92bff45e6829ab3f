/*
 * Two view states, chosen from the building's merchant configuration: StripeDwollaEnable or
 * StripeEnable.
 */
package ai.homebase.payment.presentation.fundingsource.vm

import androidx.compose.runtime.Stable

@Stable
sealed class PaymentMethodCreateViewState {
    @Stable
    object StripeDwollaEnable : PaymentMethodCreateViewState()

    @Stable
    object StripeEnable : PaymentMethodCreateViewState()
}
