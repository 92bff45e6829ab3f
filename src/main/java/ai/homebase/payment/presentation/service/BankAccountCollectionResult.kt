/*
 * Outcome of a bank account collection: Success carries the Stripe PaymentMethod and setup intent
 * info, while Failure and Cancelled carry nothing.
 */
package ai.homebase.payment.presentation.service

import ai.homebase.payment.domain.uc.SetupIntentInfoWrapper

import com.stripe.android.model.PaymentMethod

sealed class BankAccountCollectionResult {

    data class Success(val paymentMethod: PaymentMethod, val setupIntentInfo: SetupIntentInfoWrapper) :
        BankAccountCollectionResult()

    object Failure : BankAccountCollectionResult()
    object Cancelled : BankAccountCollectionResult()
}
