/*
 * Events emitted while a payment method is created: an idle state, a message flagged as error or
 * not, a request to start US bank account collection with setup-intent info, and the resulting
 * Stripe US bank account method.
 */
package ai.homebase.payment.presentation.fundingsource.vm

import ai.homebase.auxiliary.util.UiText
import ai.homebase.payment.domain.uc.SetupIntentInfoWithPaymentMethodWrapper
import ai.homebase.payment.domain.uc.SetupIntentInfoWrapper

import com.stripe.android.model.PaymentMethod

sealed class PaymentMethodCreateEvents {
    object Idle : PaymentMethodCreateEvents()

    data class DisplayMessage(val message: UiText, val isError: Boolean) : PaymentMethodCreateEvents()

    data class USBankAccountCollect(
            val setupIntentInfoWrapper: SetupIntentInfoWrapper
    ) : PaymentMethodCreateEvents()

    data class USBankAccountSuccess(
            val paymentMethod: PaymentMethod.USBankAccount,
            val setupIntentInfoWrapper: SetupIntentInfoWithPaymentMethodWrapper
    ) : PaymentMethodCreateEvents()
}
