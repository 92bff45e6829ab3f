// Stand-in for the Stripe Android SDK's client (com.stripe:stripe-android, whose servers can't be reached and which has no host setting): cards become payment methods on the device, intents are read and confirmed from the Stripe side of the backend stand-in at the setting stripe_api_url.
package com.stripe.android

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.stripe.android.model.CardBrand
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.SetupIntent
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.Calendar
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

interface ApiResultCallback<in ResultType> {
    fun onSuccess(result: ResultType)
    fun onError(e: Exception)
}

class Stripe(context: Context, private val publishableKey: String) {
    internal val api = StripeApi(context, publishableKey)

    /**
     * Checks the card as Stripe would (number by its brand's lengths and the Luhn sum, month, expiry not
     * passed, CVC length) and answers on the main thread: a payment method carrying the brand and the
     * last four digits of the number typed, or the reason it was refused.
     */
    fun createPaymentMethod(paymentMethodCreateParams: PaymentMethodCreateParams, callback: ApiResultCallback<PaymentMethod>, stripeAccountId: String? = null) {
        val card = paymentMethodCreateParams.card
        val digits = card.number.filter { it != ' ' && it != '-' }
        val brand = CardBrand.fromNumber(digits)
        val now = Calendar.getInstance()
        val problem = when {
            digits.isEmpty() || !digits.all { it.isDigit() } || digits.length !in brand.lengths || !luhn(digits) -> "Your card number is incorrect."
            card.expiryMonth !in 1..12 -> "Your card's expiration month is invalid."
            card.expiryYear * 12 + card.expiryMonth < now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1 -> "Your card's expiration date is in the past."
            card.cvc.length != brand.cvcLength || !card.cvc.all { it.isDigit() } -> "Your card's security code is invalid."
            else -> null
        }
        val main = Handler(Looper.getMainLooper())
        if (problem != null) main.post { callback.onError(IllegalArgumentException(problem)) }
        else main.post { callback.onSuccess(PaymentMethod("pm_" + UUID.randomUUID().toString().replace("-", "").take(24), card = PaymentMethod.Card(brand, digits.takeLast(4)))) }
    }

    /** Confirms the setup intent with its payment method and the online mandate; throws when Stripe refuses. */
    fun confirmSetupIntent(fragment: Fragment, confirmSetupIntentParams: ConfirmSetupIntentParams, stripeAccountId: String? = null) {
        val params = confirmSetupIntentParams
        api.post("v1/setup_intents/${intentId(params.clientSecret)}/confirm", stripeAccountId, mapOf(
            "client_secret" to params.clientSecret,
            "payment_method" to params.paymentMethodId,
            "mandate_data[customer_acceptance][type]" to params.mandateData.type.code
        ))
    }

    private fun luhn(digits: String): Boolean = digits.reversed().mapIndexed { i, c ->
        val d = c - '0'
        if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
    }.sum() % 10 == 0
}

suspend fun Stripe.retrievePaymentIntent(clientSecret: String, stripeAccountId: String? = null): PaymentIntent = withContext(Dispatchers.IO) {
    val json = api.get("v1/payment_intents/${intentId(clientSecret)}", stripeAccountId, clientSecret)
    PaymentIntent(json.getString("id"), json.optLong("amount"))
}

suspend fun Stripe.retrieveSetupIntent(clientSecret: String, stripeAccountId: String? = null): SetupIntent = withContext(Dispatchers.IO) {
    setupIntentOf(api.get("v1/setup_intents/${intentId(clientSecret)}", stripeAccountId, clientSecret))
}

/** The process-wide publishable key. */
class PaymentConfiguration private constructor(val publishableKey: String) {
    companion object {
        private var instance: PaymentConfiguration? = null

        fun init(context: Context, publishableKey: String) {
            instance = PaymentConfiguration(publishableKey)
        }

        fun getInstance(context: Context): PaymentConfiguration =
            instance ?: throw IllegalStateException("PaymentConfiguration was not initialized")
    }
}

/** An intent's id is the client secret's part before "_secret_". */
internal fun intentId(clientSecret: String) = clientSecret.substringBefore("_secret_")

internal fun setupIntentOf(json: JSONObject): SetupIntent {
    val method = json.optJSONObject("payment_method")?.let { pm ->
        val bank = pm.optJSONObject("us_bank_account")
        PaymentMethod(pm.getString("id"), usBankAccount = bank?.let {
            PaymentMethod.USBankAccount(PaymentMethod.USBankAccount.USBankAccountType.of(it.optString("account_type")), it.optString("bank_name"), it.optString("last4"))
        })
    }
    return SetupIntent(json.getString("id"), json.getString("client_secret"), SetupIntent.Status.of(json.optString("status")), method)
}

/** Stripe's REST API (form-encoded requests, JSON answers) at the host the app's stripe_api_url names. */
internal class StripeApi(context: Context, private val publishableKey: String) {
    private val host = context.getString(context.resources.getIdentifier("stripe_api_url", "string", context.packageName))

    fun get(path: String, account: String?, clientSecret: String) =
        call("GET", path + "?client_secret=" + URLEncoder.encode(clientSecret, "UTF-8"), account, null)

    fun post(path: String, account: String?, form: Map<String, String>) =
        call("POST", path, account, form.entries.joinToString("&") { URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8") })

    private fun call(method: String, path: String, account: String?, body: String?): JSONObject {
        val connection = URL(host + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", "Bearer $publishableKey")
        if (account != null) connection.setRequestProperty("Stripe-Account", account)
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        val ok = connection.responseCode in 200..299
        val json = JSONObject((if (ok) connection.inputStream else connection.errorStream).bufferedReader().use { it.readText() })
        if (!ok) throw IOException(json.optJSONObject("error")?.optString("message") ?: "Stripe answered ${connection.responseCode}")
        return json
    }
}
