// Stand-in for the Stripe SDK's bank-account collection (Financial Connections, com.stripe:stripe-android): the resident's bank account is linked to the setup intent by the Stripe side of the backend stand-in, and the intent comes back with it.
package com.stripe.android.payments.bankaccount

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.stripe.android.StripeApi
import com.stripe.android.intentId
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountResponse
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountResult
import com.stripe.android.setupIntentOf

sealed class CollectBankAccountConfiguration {
    data class USBankAccount(val name: String, val email: String?) : CollectBankAccountConfiguration()
}

class CollectBankAccountLauncher private constructor(private val fragment: Fragment, private val callback: (CollectBankAccountResult) -> Unit) {

    /** Links the account off the main thread and answers on it: Completed with the intent, or Failed. */
    fun presentWithSetupIntent(publishableKey: String, clientSecret: String, stripeAccountId: String?, configuration: CollectBankAccountConfiguration) {
        val api = StripeApi(fragment.requireContext(), publishableKey)
        val holder = configuration as CollectBankAccountConfiguration.USBankAccount
        Thread {
            val result = try {
                val form = mapOf("client_secret" to clientSecret, "name" to holder.name) + listOfNotNull(holder.email?.let { "email" to it })
                CollectBankAccountResult.Completed(CollectBankAccountResponse(setupIntentOf(api.post("v1/setup_intents/${intentId(clientSecret)}/link_account", stripeAccountId, form))))
            } catch (e: Exception) {
                CollectBankAccountResult.Failed(e)
            }
            Handler(Looper.getMainLooper()).post { callback(result) }
        }.start()
    }

    companion object {
        fun create(fragment: Fragment, callback: (CollectBankAccountResult) -> Unit) = CollectBankAccountLauncher(fragment, callback)
    }
}
