/*
 * Wraps the decoded fee amount unchanged in the domain PaymentFeeWrapper.
 */
package ai.homebase.payment.data.remote.response

import ai.homebase.payment.domain.model.PaymentFeeWrapper

fun GetFundingSourceFeeResponse.toPaymentFeeWrapper(): PaymentFeeWrapper =
    PaymentFeeWrapper(fee)
