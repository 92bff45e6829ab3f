// Stand-in for the Stripe SDK's bank-account collection result (com.stripe:stripe-android): the setup intent with the linked account, cancelled, or failed.
package com.stripe.android.payments.bankaccount.navigation

import com.stripe.android.model.SetupIntent

data class CollectBankAccountResponse(val intent: SetupIntent)

sealed class CollectBankAccountResult {
    data class Completed(val response: CollectBankAccountResponse) : CollectBankAccountResult()
    data class Failed(val error: Throwable) : CollectBankAccountResult()
    object Cancelled : CollectBankAccountResult()
}
