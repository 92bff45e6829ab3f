/*
 * Pairs a SetupIntentInfoWrapper with a chosen Stripe PaymentMethod, passing the receiver first
 * into one combined wrapper.
 */
@file:JvmName("CreateSetupIntentUcKt")

package ai.homebase.payment.domain.uc

import com.stripe.android.model.PaymentMethod

fun SetupIntentInfoWrapper.toSetupIntentInfoWithPaymentMethodWrapper(
    paymentMethod: PaymentMethod
): SetupIntentInfoWithPaymentMethodWrapper = SetupIntentInfoWithPaymentMethodWrapper(
    this,
    paymentMethod
)
