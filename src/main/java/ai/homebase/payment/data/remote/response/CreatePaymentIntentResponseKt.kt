/*
 * Converts the network response into the domain PaymentIntentInfo, passing its fields
 * positionally, so their order must match that constructor.
 */
@file:JvmName("CreatePaymentIntentResponseKt")

package ai.homebase.payment.data.remote.response

import ai.homebase.payment.domain.model.PaymentIntentInfo

fun CreatePaymentIntentResponse.toPaymentIntentInfo() =
    PaymentIntentInfo(customerId, secret, publishableKey, clonedPaymentMethod)
