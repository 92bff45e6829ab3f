// Stand-in for Stripe's REST API (api.stripe.com, which can't be reached from here) as the Stripe stand-in in stubs/com/stripe calls it: the intents the payment routes created, read by their client secret, a bank account linked to a setup intent, and its confirmation with the mandate.
package backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import java.util.UUID

/**
 * Answers under /stripe/v1/ from PaymentRoutes' intents. Each call names its intent's client secret;
 * a connected account, when given (Stripe-Account), must be the backend's.
 */
class StripeApiRoutes(private val routes: PaymentRoutes) {

    fun handle(exchange: HttpExchange) = synchronized(routes) {
        val parts = exchange.requestURI.path.removePrefix("/stripe/").trim('/').split("/")
        val get = exchange.requestMethod == "GET"
        val form = queryOf(if (get) exchange.requestURI.rawQuery else exchange.requestBody.readBytes().toString(Charsets.UTF_8))
        val account = exchange.requestHeaders.getFirst("Stripe-Account")
        val intent = parts.getOrNull(2)?.let { routes.intents[it] }
        val kind = parts.getOrNull(1)
        val answer: Pair<Int, JsonElement> = when {
            parts[0] != "v1" || intent == null || form["client_secret"] != intent.get("client_secret").asString
                || (account != null && account != routes.stripe("account_id"))
                || (kind == "payment_intents") != intent.get("id").asString.startsWith("pi_") -> 404 to error("No such intent")
            get && parts.size == 3 -> 200 to intentDto(intent)
            !get && parts.size == 4 && kind == "setup_intents" && parts[3] == "link_account" -> link(intent)
            !get && parts.size == 4 && kind == "setup_intents" && parts[3] == "confirm" -> confirm(intent, form)
            else -> 404 to error("Unrecognized request URL")
        }
        replyJson(exchange, answer.first, answer.second)
    }

    private fun intentDto(intent: JsonObject) = JsonObject().apply {
        listOf("id", "client_secret", "status", "payment_method").forEach { key -> intent.get(key)?.let { add(key, it) } }
        if (intent.get("id").asString.startsWith("pi_")) addProperty("amount", intent.get("amount").asInt)
    }

    /** The account the customer links at their bank (payment.json's stripe.linked_bank_accounts) becomes the intent's payment method. */
    private fun link(intent: JsonObject): Pair<Int, JsonElement> {
        if (intent.get("status").asString != "requires_payment_method") return 400 to error("This SetupIntent already has a payment method")
        val bank = routes.data.getAsJsonObject("stripe").getAsJsonObject("linked_bank_accounts").getAsJsonObject("cus_" + intent.get("tenant_id").asInt)
            ?: return 400 to error("No bank account was linked")
        intent.add("payment_method", JsonObject().apply {
            addProperty("id", "pm_usba_" + UUID.randomUUID().toString().replace("-", "").take(16))
            addProperty("type", "us_bank_account")
            add("us_bank_account", bank.deepCopy())
        })
        intent.addProperty("status", "requires_confirmation")
        return 200 to intentDto(intent)
    }

    /** Confirming needs the intent's own payment method and, for a bank account, the customer's online acceptance of the mandate. */
    private fun confirm(intent: JsonObject, form: Map<String, String>): Pair<Int, JsonElement> {
        val method = intent.getAsJsonObject("payment_method")
        return when {
            intent.get("status").asString != "requires_confirmation" || method == null -> 400 to error("This SetupIntent can't be confirmed in its state")
            form["payment_method"] != method.get("id").asString -> 400 to error("The payment method isn't this SetupIntent's")
            form["mandate_data[customer_acceptance][type]"] != "online" -> 400 to error("A mandate accepted online is required")
            else -> {
                intent.addProperty("status", "succeeded")
                200 to intentDto(intent)
            }
        }
    }

    private fun error(message: String) = JsonObject().apply {
        add("error", JsonObject().apply { addProperty("type", "invalid_request_error"); addProperty("message", message) })
    }
}
