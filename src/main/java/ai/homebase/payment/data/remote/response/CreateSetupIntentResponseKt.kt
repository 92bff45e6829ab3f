/*
 * Converts the setup-intent response into SetupIntentInfo, passing its fields positionally in
 * constructor order.
 */
@file:JvmName("CreateSetupIntentResponseKt")

package ai.homebase.payment.data.remote.response

import ai.homebase.payment.domain.model.SetupIntentInfo

fun CreateSetupIntentResponse.toSetupIntentInfo() =
    SetupIntentInfo(customerId, secret, publishableKey)
