// Stand-in for the Homebase backend's payment routes (balances, ledger, statements, funding sources, autopay, charges, the stripe/* calls): state in memory, seeded from payment.json beside seed.json.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.WeakHashMap

/**
 * The payment routes of one backend. Amounts are integer cents; line items keep positive amounts and
 * their type gives the sign (payments and credits lower the balance). Every route needs a session;
 * a tenant may reach only its own balance and funding sources.
 */
class PaymentRoutes(paymentSeed: File, seed: File) {
    internal val data: JsonObject = JsonParser.parseString(paymentSeed.readText()).asJsonObject
    private val seedData = JsonParser.parseString(seed.readText()).asJsonObject
    private val residents = seedData.getAsJsonArray("residents").map { it.asJsonObject }
    private val unitStay = seedData.getAsJsonObject("unit").getAsJsonObject("current_lease").get("id").asString
    private val nonces = mutableSetOf<String>()
    internal val intents = mutableMapOf<String, JsonObject>()
    private var nextId = 1000

    fun answers(method: String, parts: List<String>): Boolean = route(method, parts) != null

    fun answer(exchange: HttpExchange, method: String, parts: List<String>, body: String, residentId: String, reply: (HttpExchange, Int, JsonElement) -> Unit) = synchronized(this) {
        val tenantId = residents.first { it.get("id").asString == residentId }.get("tenant_id").asInt
        val query = query(exchange)
        val json = if (body.isBlank()) JsonObject() else JsonParser.parseString(body).asJsonObject
        val answer: Pair<Int, JsonElement> = when (route(method, parts)) {
            "balance" -> withBalance(parts[1], tenantId) { 200 to balanceDto(it) }
            "statement" -> withBalance(parts[1], tenantId) {
                replyBytes(exchange, 200, "application/pdf", statementPdf(it, query["date"] ?: ""))
                return@synchronized
            }
            "payment" -> withBalance(parts[1], tenantId) { pay(it, tenantId, json.get("funding_source_id").asInt, json.get("amount").asInt, json.get("nonce")?.asString) }
            "autopay-create" -> withBalance(parts[1], tenantId) { saveAutoPay(it, tenantId, json, null) }
            "autopay-update" -> withBalance(parts[1], tenantId) { saveAutoPay(it, tenantId, json, parts[4]) }
            "autopay-delete" -> withBalance(parts[1], tenantId) { balance ->
                val removed = balance.getAsJsonArray("recurring_payments").removeAll { it.asJsonObject.get("id").asString == parts[4] && it.asJsonObject.get("tenant_id").asInt == tenantId }
                if (removed) 200 to JsonObject() else 404 to error(404, "No such autopay")
            }
            "sources" -> if (parts[1].toInt() != tenantId) 403 to error(403, "Not this tenant") else 200 to JsonObject().apply {
                add("tenant_funding_sources", JsonArray().apply { sources(tenantId).forEach { add(sourceDto(it)) } })
            }
            "source-default" -> setDefault(tenantId, parts[1].toInt(), json.get("new_funding_source_id").asInt)
            "source-delete" -> deleteSource(tenantId, parts[1].toInt(), parts[4].toInt())
            "fee" -> source(tenantId, parts[1].toInt())?.let { 200 to JsonObject().apply { addProperty("fee_amount", fee(it, query["amount"]!!.toInt())) } }
                ?: (404 to error(404, "No such funding source"))
            "nonce" -> 200 to JsonObject().apply { addProperty("nonce", UUID.randomUUID().toString().also { nonces.add(it) }) }
            "merchant-accounts" -> 200 to data.get("merchant_accounts")
            "stripe-key" -> 200 to ephemeralKey(tenantId)
            "setup-intent" -> 200 to JsonObject().apply {
                // In this file only this line sets a setup intent's status, so it stays at
                // requires_payment_method. With Stripe, confirming the setup intent from the app
                // with a payment method moves it on, to succeeded once the method is attached.
                val intent = newIntent("seti", tenantId, 0, null).apply { addProperty("status", "requires_payment_method") }
                // This stub builds the customer id from the tenant number, and ephemeral keys and
                // payment intents use the same form. Stripe gives each customer a generated id
                // after "cus_".
                addProperty("customer_id", "cus_$tenantId")
                addProperty("secret", intent.get("client_secret").asString)
                addProperty("publishable_key", stripe("publishable_key"))
            }
            "payment-intent" -> source(tenantId, json.get("payment_method_id").asString)?.let { source ->
                val amount = json.get("amount").asInt
                val intent = newIntent("pi", tenantId, amount + fee(source, amount), source.get("id").asInt)
                intent.addProperty("balance_id", json.get("balance_id").asString)
                intent.addProperty("requested_amount", amount)
                200 to JsonObject().apply {
                    addProperty("customer", "cus_$tenantId")
                    addProperty("paymentIntent", intent.get("client_secret").asString)
                    addProperty("publishableKey", stripe("publishable_key"))
                    addProperty("paymentMethod", source.get("funding_source_id").asString)
                }
            } ?: (404 to error(404, "No such payment method"))
            "payment-intent-confirm" -> confirmIntent(tenantId, json)
            "payment-method-save" -> json.get("setup_intent_id")?.takeUnless { it.isJsonNull }?.asString.let { seti ->
                val intent = seti?.let { intents[it] }
                if (seti != null && (intent?.get("tenant_id")?.asInt != tenantId || intent.get("status").asString != "succeeded"
                        || intent.getAsJsonObject("payment_method")?.get("id")?.asString != json.get("payment_method_id").asString)) 422 to error(422, "Setup intent not confirmed with this payment method")
                else 200 to JsonObject().also { saveMethod(tenantId, json) }
            }
            "verify-microdeposit" -> verify(tenantId, json)
            else -> 404 to error(404, "No route")
        }
        reply(exchange, answer.first, answer.second)
    }

    /** The route's name, or null when the path is not a payment route. */
    private fun route(method: String, p: List<String>): String? = when {
        method == "GET" && p.size == 3 && p[0] == "balance" && p[2] == "resident" -> "balance"
        method == "GET" && p.size == 4 && p[0] == "balances" && p[2] == "line-items" && p[3] == "pdf" -> "statement"
        method == "POST" && p.size == 3 && p[0] == "balance" && p[2] == "payment" -> "payment"
        method == "POST" && p.size == 4 && p[0] == "balance" && p[2] == "recurring" && p[3] == "payment" -> "autopay-create"
        method == "PUT" && p.size == 5 && p[0] == "balance" && p[2] == "recurring" && p[3] == "payment" -> "autopay-update"
        method == "DELETE" && p.size == 5 && p[0] == "balance" && p[2] == "recurring" && p[3] == "payment" -> "autopay-delete"
        method == "GET" && p.size == 4 && p[0] == "tenant" && p[2] == "funding" && p[3] == "sources" -> "sources"
        method == "PUT" && p.size == 5 && p[0] == "tenant" && p[2] == "funding" && p[3] == "source" && p[4] == "default" -> "source-default"
        method == "DELETE" && p.size == 5 && p[0] == "tenant" && p[2] == "funding" && p[3] == "source" -> "source-delete"
        method == "GET" && p.size == 3 && p[0] == "fundingsource" && p[2] == "fee" -> "fee"
        method == "GET" && p == listOf("nonce") -> "nonce"
        method == "GET" && p == listOf("account", "tenant", "merchant-accounts") -> "merchant-accounts"
        method == "POST" && p == listOf("stripe", "key") -> "stripe-key"
        method == "POST" && p == listOf("stripe", "setup-intent") -> "setup-intent"
        method == "POST" && p == listOf("stripe", "payment-intent") -> "payment-intent"
        method == "PUT" && p == listOf("stripe", "payment-intent", "confirm") -> "payment-intent-confirm"
        method == "POST" && p == listOf("stripe", "payment-method", "save") -> "payment-method-save"
        method == "POST" && p == listOf("stripe", "payment-method", "verify-microdeposit") -> "verify-microdeposit"
        else -> null
    }

    // ---- balances ----

    private fun balances(): List<JsonObject> = data.getAsJsonArray("balances").map { it.asJsonObject }

    /** The balance, when the tenant is a resident of its stay (seed.json's residents hold its unit's current stay). */
    private inline fun withBalance(id: String, tenantId: Int, block: (JsonObject) -> Pair<Int, JsonElement>): Pair<Int, JsonElement> {
        val balance = balances().firstOrNull { it.get("id").asString == id } ?: return 404 to error(404, "No such balance")
        if (balance.get("stay_id").asString != unitStay || residents.none { it.get("tenant_id").asInt == tenantId }) return 403 to error(403, "Not a resident of this stay")
        return block(balance)
    }

    private fun lineItems(balance: JsonObject): List<JsonObject> = balance.getAsJsonArray("line_items").map { it.asJsonObject }

    private fun lowersBalance(item: JsonObject): Boolean = item.get("transactable_type").asString.let {
        it == PAYMENT || it == CREDIT
    }

    private fun signed(item: JsonObject): Int = item.get("amount").asInt.let { if (lowersBalance(item)) -it else it }

    private fun total(balance: JsonObject): Int = lineItems(balance).sumOf { signed(it) }

    private fun balanceDto(balance: JsonObject): JsonObject = JsonObject().apply {
        val id = balance.get("id").asString
        add("balance_header", balance.get("balance_header"))
        add("balance_recurring_payments", JsonArray().apply { balance.getAsJsonArray("recurring_payments").forEach { add(recurringPaymentDto(balance, it.asJsonObject)) } })
        addProperty("currency", balance.get("currency").asString)
        add("late_fee_settings", balance.get("late_fee_settings"))
        add("late_fee_suspension", balance.get("late_fee_suspension"))
        add("ledger", JsonObject().apply {
            var running = 0
            val applied = lineItems(balance).sortedBy { it.get("applied_on").asString }.map { item ->
                running += signed(item)
                lineItemDto(id, item, running)
            }
            add("applied", JsonArray().apply {
                applied.groupBy { it.get("month_of").asString }.toSortedMap(reverseOrder()).forEach { (month, items) ->
                    add(JsonObject().apply {
                        add("balance_line_items", JsonArray().apply { items.reversed().forEach { add(it) } })
                        addProperty("date", month)
                        addProperty("header", MONTH_HEADER.format(DAY.parse(month)))
                    })
                }
            })
            val charges = balance.getAsJsonArray("recurring_charges").map { it.asJsonObject }
            add("recurring", JsonObject().apply {
                add("recurring_charges", JsonArray().apply {
                    charges.forEach { charge -> add(charge.deepCopy().apply {
                        addProperty("balance_id", id)
                        addProperty("created_at", CREATED)
                        addProperty("updated_at", CREATED)
                        add("deleted_at", JsonNull.INSTANCE)
                    }) }
                })
                addProperty("total_recurring_charges", charges.sumOf { it.get("amount").asInt })
            })
            val upcoming = balance.getAsJsonObject("upcoming")
            val scheduled = upcoming.getAsJsonArray("line_items").map { it.asJsonObject }
            add("upcoming", JsonObject().apply {
                add("balance_line_items", JsonArray().apply { scheduled.forEach { add(lineItemDto(id, it, running + it.get("amount").asInt)) } })
                addProperty("display", scheduled.isNotEmpty())
                listOf("header", "date", "header_date", "header_description").forEach { addProperty(it, upcoming.get(it).asString) }
            })
        })
        addProperty("total_balance", total(balance))
    }

    private fun lineItemDto(balanceId: String, item: JsonObject, balanceAfter: Int): JsonObject = JsonObject().apply {
        val byTenant = item.get("created_by").asString == "tenant"
        val tenant = item.getAsJsonObject("transactable")?.get("tenant_id")?.asInt
        val resident = residents.firstOrNull { it.get("tenant_id").asInt == tenant }
        val name = if (byTenant && resident != null) resident.get("first_name").asString + " " + resident.get("last_name").asString
            else data.getAsJsonObject("admins").getAsJsonObject("admin").get("name").asString
        addProperty("id", item.get("id").asString)
        addProperty("actorable_id", if (byTenant && tenant != null) tenant else data.getAsJsonObject("admins").getAsJsonObject("admin").get("id").asInt)
        addProperty("actorable_type", if (byTenant) "App\\Models\\Tenant" else "App\\Models\\Admin")
        addProperty("amount", item.get("amount").asInt)
        add("applied_on", item.get("applied_on"))
        addProperty("balance_amount_at_application", balanceAfter)
        addProperty("balance_id", balanceId)
        addProperty("created_at", item.get("applied_on").takeUnless { it.isJsonNull }?.asString ?: CREATED)
        addProperty("created_by_initial", name.split(" ").joinToString("") { it.take(1) })
        addProperty("created_by_name", name)
        add("deleted_at", JsonNull.INSTANCE)
        addProperty("description", item.get("description").asString)
        addProperty("month_of", item.get("month_of").asString)
        add("recurring_charge_id", item.get("recurring_charge_id") ?: JsonNull.INSTANCE)
        addProperty("title", item.get("title").asString)
        val transactable = item.getAsJsonObject("transactable")
        addProperty("transactable_id", transactable?.get("id")?.asString ?: ("t-" + item.get("id").asString))
        addProperty("transactable_type", item.get("transactable_type").asString)
        addProperty("updated_at", item.get("applied_on").takeUnless { it.isJsonNull }?.asString ?: CREATED)
        if (transactable != null) add("transactable", JsonObject().apply {
            addProperty("id", transactable.get("id").asString)
            addProperty("created_at", transactable.get("date_received").asString)
            addProperty("updated_at", transactable.get("date_received").asString)
            add("deleted_at", JsonNull.INSTANCE)
            addProperty("tracking_identifier", transactable.get("tracking_identifier").asString)
            add("notes", JsonNull.INSTANCE)
            addProperty("source_details", transactable.get("source_details").asString)
            addProperty("fee", transactable.get("fee").asInt)
            addProperty("tenant_id", transactable.get("tenant_id").asInt)
            addProperty("date_received", transactable.get("date_received").asString)
        }) else add("transactable", JsonNull.INSTANCE)
    }

    private fun recurringPaymentDto(balance: JsonObject, payment: JsonObject): JsonObject = payment.deepCopy().apply {
        addProperty("balance_id", balance.get("id").asString)
        if (get("last_charged_on") == null) add("last_charged_on", JsonNull.INSTANCE)
        addProperty("deleted_at", "")
    }

    /** A payment from a verified source of the tenant, with a nonce issued and not yet used; it is applied at once. */
    private fun pay(balance: JsonObject, tenantId: Int, sourceId: Int, amount: Int, nonce: String?): Pair<Int, JsonElement> {
        val source = source(tenantId, sourceId) ?: return 404 to error(404, "No such funding source")
        if (nonce == null || !nonces.remove(nonce)) return 409 to error(409, "Nonce missing or already used")
        if (source.get("status").asString != "verified") return 422 to error(422, "Funding source not verified")
        if (amount <= 0) return 422 to error(422, "Amount must be positive")
        applyPayment(balance, tenantId, source, amount, fee(source, amount), "ch_" + UUID.randomUUID().toString().take(8))
        return 200 to JsonObject()
    }

    private fun applyPayment(balance: JsonObject, tenantId: Int, source: JsonObject, amount: Int, fee: Int, tracking: String) {
        val now = STAMP.format(Date())
        val details = source.get("institution_name").asString + " ending in " + source.get("display_name").asString.takeLast(4)
        balance.getAsJsonArray("line_items").add(JsonObject().apply {
            addProperty("id", "li-" + nextId++)
            addProperty("title", "Payment")
            addProperty("description", details)
            addProperty("amount", amount)
            addProperty("applied_on", now)
            addProperty("month_of", now.take(7) + "-01")
            addProperty("transactable_type", PAYMENT)
            addProperty("created_by", "tenant")
            add("transactable", JsonObject().apply {
                addProperty("id", "pay-" + nextId++)
                addProperty("tenant_id", tenantId)
                addProperty("tenant_funding_source_id", source.get("id").asInt)
                addProperty("fee", fee)
                addProperty("source_details", details)
                addProperty("tracking_identifier", tracking)
                addProperty("date_received", now)
            })
        })
    }

    private fun saveAutoPay(balance: JsonObject, tenantId: Int, json: JsonObject, id: String?): Pair<Int, JsonElement> {
        val payments = balance.getAsJsonArray("recurring_payments")
        val day = json.get("recurs_on_day").asInt
        if (json.get("tenant_id").asInt != tenantId) return 403 to error(403, "Not this tenant")
        if (day !in 1..28) return 422 to error(422, "Day must be 1 to 28")
        if (source(tenantId, json.get("funding_source_id").asInt)?.get("status")?.asString != "verified") return 422 to error(422, "Funding source not verified")
        val payment = if (id == null) {
            if (payments.any { it.asJsonObject.get("tenant_id").asInt == tenantId }) return 409 to error(409, "Autopay already set up")
            JsonObject().apply { addProperty("id", "rp-" + nextId++); addProperty("created_at", STAMP.format(Date())); add("last_charged_on", JsonNull.INSTANCE) }.also { payments.add(it) }
        } else {
            payments.map { it.asJsonObject }.firstOrNull { it.get("id").asString == id && it.get("tenant_id").asInt == tenantId } ?: return 404 to error(404, "No such autopay")
        }
        payment.addProperty("tenant_id", tenantId)
        payment.addProperty("tenant_funding_source_id", json.get("funding_source_id").asInt)
        payment.addProperty("amount", json.get("amount").asInt)
        payment.addProperty("recurs_on_day", day)
        payment.addProperty("pay_full_amount_due", json.get("pay_full_amount_due").asBoolean)
        payment.addProperty("starts_on", nextOn(day))
        payment.addProperty("updated_at", STAMP.format(Date()))
        return 200 to JsonObject().apply { add("balance_recurring_payment", recurringPaymentDto(balance, payment)) }
    }

    /** The next date with that day of the month, at midnight. */
    private fun nextOn(day: Int): String {
        val calendar = java.util.Calendar.getInstance()
        if (calendar.get(java.util.Calendar.DAY_OF_MONTH) >= day) calendar.add(java.util.Calendar.MONTH, 1)
        calendar.set(java.util.Calendar.DAY_OF_MONTH, day)
        return DAY.format(calendar.time) + " 00:00:00"
    }

    // ---- funding sources ----

    private fun sources(tenantId: Int): List<JsonObject> =
        data.getAsJsonArray("funding_sources").map { it.asJsonObject }.filter { it.get("tenant_id").asInt == tenantId }

    private fun source(tenantId: Int, id: Int): JsonObject? = sources(tenantId).firstOrNull { it.get("id").asInt == id }

    private fun source(tenantId: Int, stripeId: String): JsonObject? = sources(tenantId).firstOrNull { it.get("funding_source_id").asString == stripeId }

    private fun sourceDto(source: JsonObject): JsonObject = JsonObject().apply {
        listOf("id", "tenant_id", "funding_source_id", "customer_id", "source_type", "display_name", "institution_name", "expiration_date",
            "status", "default", "can_verify", "provider", "api_type", "microdeposit_type", "microdeposit_status", "created_at").forEach { key ->
            add(key, source.get(key) ?: JsonNull.INSTANCE)
        }
        addProperty("link", "")
        addProperty("microdeposits_initiated", if (source.has("microdeposit_amounts")) 1 else 0)
        add("payment_processor", data.get("payment_processor"))
        addProperty("payment_processor_id", data.getAsJsonObject("payment_processor").get("id").asInt)
        addProperty("updated_at", source.get("created_at").asString)
        add("deleted_at", JsonNull.INSTANCE)
        add("balance_recurring_payments", JsonArray().apply {
            balances().forEach { balance ->
                balance.getAsJsonArray("recurring_payments").map { it.asJsonObject }
                    .filter { it.get("tenant_funding_source_id").asInt == source.get("id").asInt }
                    .forEach { add(recurringPaymentDto(balance, it).apply { if (get("last_charged_on").isJsonNull) addProperty("last_charged_on", "") }) }
            }
        })
    }

    private fun setDefault(tenantId: Int, pathTenant: Int, newId: Int): Pair<Int, JsonElement> {
        if (pathTenant != tenantId) return 403 to error(403, "Not this tenant")
        val chosen = source(tenantId, newId) ?: return 404 to error(404, "No such funding source")
        if (chosen.get("status").asString != "verified") return 422 to error(422, "Funding source not verified")
        sources(tenantId).forEach { it.addProperty("default", if (it === chosen) 1 else 0) }
        return 200 to JsonObject()
    }

    /** Deleting a source ends the autopay paid from it; deleting the default makes the oldest verified one left the default. */
    private fun deleteSource(tenantId: Int, pathTenant: Int, id: Int): Pair<Int, JsonElement> {
        if (pathTenant != tenantId) return 403 to error(403, "Not this tenant")
        val source = source(tenantId, id) ?: return 404 to error(404, "No such funding source")
        data.getAsJsonArray("funding_sources").remove(source)
        balances().forEach { balance -> balance.getAsJsonArray("recurring_payments").removeAll { it.asJsonObject.get("tenant_funding_source_id").asInt == id } }
        if (source.get("default").asInt == 1) {
            sources(tenantId).filter { it.get("status").asString == "verified" }.minByOrNull { it.get("created_at").asString }?.addProperty("default", 1)
        }
        return 200 to JsonObject()
    }

    /** The processor's fee in percent of the amount, by source type (bank_fee, card_fee), rounded to the cent. */
    private fun fee(source: JsonObject, amount: Int): Int {
        val percent = data.getAsJsonObject("payment_processor").get(source.get("source_type").asString + "_fee").asString.toDouble()
        return Math.round(amount * percent / 100).toInt()
    }

    // ---- stripe ----

    internal fun stripe(key: String): String = data.getAsJsonObject("stripe").get(key).asString

    private fun ephemeralKey(tenantId: Int): JsonObject = JsonObject().apply {
        val now = System.currentTimeMillis() / 1000
        add("key", JsonObject().apply {
            add("associated_objects", JsonArray().apply { add(JsonObject().apply { addProperty("id", "cus_$tenantId"); addProperty("type", "customer") }) })
            addProperty("created", now)
            addProperty("expires", now + 3600)
            addProperty("id", "ephkey_" + UUID.randomUUID().toString().take(12))
            // Every key is made here in test mode, with livemode false and a secret starting
            // "ek_test_", and none is created by Stripe. Stripe's own ephemeral keys follow the
            // mode of the account key that made them, with "ek_live_" secrets in live mode.
            addProperty("livemode", false)
            addProperty("object", "ephemeral_key")
            addProperty("secret", "ek_test_" + UUID.randomUUID().toString().replace("-", ""))
        })
        addProperty("account_id", stripe("account_id"))
    }

    private fun newIntent(prefix: String, tenantId: Int, amount: Int, sourceId: Int?): JsonObject {
        val id = prefix + "_" + UUID.randomUUID().toString().replace("-", "").take(16)
        return JsonObject().apply {
            addProperty("id", id)
            addProperty("client_secret", id + "_secret_" + UUID.randomUUID().toString().replace("-", "").take(12))
            addProperty("tenant_id", tenantId)
            addProperty("amount", amount)
            if (sourceId != null) addProperty("source_id", sourceId)
            addProperty("status", "requires_confirmation")
        }.also { intents[id] = it }
    }

    private fun confirmIntent(tenantId: Int, json: JsonObject): Pair<Int, JsonElement> {
        val intent = intents[json.get("payment_intent_id").asString]
        if (intent == null || intent.get("tenant_id").asInt != tenantId) return 404 to error(404, "No such payment intent")
        if (intent.get("status").asString == "succeeded") return 409 to error(409, "Payment intent already confirmed")
        if (!nonces.remove(json.get("nonce")?.asString)) return 409 to error(409, "Nonce missing or already used")
        val source = source(tenantId, intent.get("source_id").asInt) ?: return 404 to error(404, "No such funding source")
        val balance = balances().firstOrNull { it.get("id").asString == json.get("balance_id").asString } ?: return 404 to error(404, "No such balance")
        val requested = intent.get("requested_amount").asInt
        applyPayment(balance, tenantId, source, requested, intent.get("amount").asInt - requested, intent.get("id").asString)
        // The intent is marked succeeded and the payment booked at once, whatever the source type.
        // In Stripe, confirming a payment intent can also leave it processing, as bank debits do
        // for some days, or waiting for a customer action such as card authentication.
        intent.addProperty("status", "succeeded")
        return 200 to JsonObject()
    }

    private fun saveMethod(tenantId: Int, json: JsonObject) {
        val sources = sources(tenantId)
        data.getAsJsonArray("funding_sources").add(JsonObject().apply {
            addProperty("id", nextId++)
            addProperty("tenant_id", tenantId)
            addProperty("funding_source_id", json.get("payment_method_id").asString)
            addProperty("customer_id", "cus_$tenantId")
            addProperty("source_type", json.get("type").asString)
            addProperty("display_name", json.get("display_name").asString)
            addProperty("institution_name", json.get("institution_name").asString)
            addProperty("expiration_date", json.get("expiration")?.takeUnless { it.isJsonNull }?.asString ?: "")
            addProperty("status", "verified")
            addProperty("default", if (sources.none { it.get("default").asInt == 1 }) 1 else 0)
            addProperty("can_verify", 0)
            addProperty("provider", "stripe")
            addProperty("api_type", if (json.get("type").asString == "card") "payment_intents" else "charges")
            addProperty("created_at", STAMP.format(Date()))
        })
    }

    /** Micro-deposit amounts (either order) or the descriptor code; a wrong answer counts as an attempt, too many fail the source. */
    private fun verify(tenantId: Int, json: JsonObject): Pair<Int, JsonElement> {
        val source = source(tenantId, json.get("tenant_funding_source_id").asInt) ?: return 404 to error(404, "No such funding source")
        if (source.get("can_verify")?.asInt != 1) return 422 to error(422, "Funding source can't be verified")
        val expected = source.getAsJsonArray("microdeposit_amounts")?.map { it.asInt }?.sorted()
        val right = when (source.get("microdeposit_type")?.asString) {
            "descriptor_code" -> json.get("descriptor_code")?.asString == source.get("descriptor_code")?.asString
            else -> listOfNotNull(json.get("amount_1")?.asInt, json.get("amount_2")?.asInt).sorted() == expected
        }
        if (!right) {
            val attempts = source.get("verification_attempts").asInt + 1
            source.addProperty("verification_attempts", attempts)
            if (attempts >= data.get("max_verification_attempts").asInt) {
                source.addProperty("microdeposit_status", "attempts_exceeded")
                source.addProperty("status", "verification_failed")
                source.addProperty("can_verify", 0)
            }
            return 400 to error(400, "The amounts don't match")
        }
        source.addProperty("status", "verified")
        source.addProperty("can_verify", 0)
        source.addProperty("microdeposit_status", "succeeded")
        return 200 to JsonObject()
    }

    // ---- statement ----

    /** A one-page PDF (plain PDF syntax) listing the month's applied line items and the balance after each. */
    private fun statementPdf(balance: JsonObject, date: String): ByteArray {
        val month = date.take(7)
        var running = 0
        val lines = mutableListOf("Statement " + balance.get("id").asString + " - " + month, "")
        lineItems(balance).sortedBy { it.get("applied_on").asString }.forEach { item ->
            running += signed(item)
            if (item.get("month_of").asString.startsWith(month)) {
                lines.add(item.get("applied_on").asString.take(10) + "  " + item.get("title").asString + "  " + money(signed(item)) + "  balance " + money(running))
            }
        }
        lines.add("")
        lines.add("Balance now " + money(total(balance)))
        val text = StringBuilder("BT /F1 11 Tf 50 780 Td 14 TL\n")
        lines.forEach { text.append("(").append(it.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n") }
        text.append("ET")
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${text.length} >>\nstream\n$text\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        )
        val out = ByteArrayOutputStream()
        val offsets = mutableListOf<Int>()
        out.write("%PDF-1.4\n".toByteArray(Charsets.ISO_8859_1))
        objects.forEachIndexed { i, body ->
            offsets.add(out.size())
            out.write("${i + 1} 0 obj\n$body\nendobj\n".toByteArray(Charsets.ISO_8859_1))
        }
        val xref = out.size()
        val table = StringBuilder("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { table.append(String.format("%010d 00000 n \n", it)) }
        table.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        out.write(table.toString().toByteArray(Charsets.ISO_8859_1))
        return out.toByteArray()
    }

    private fun money(cents: Int): String = (if (cents < 0) "-" else "") + String.format(Locale.US, "$%,d.%02d", Math.abs(cents) / 100, Math.abs(cents) % 100)

    private fun query(exchange: HttpExchange): Map<String, String> = queryOf(exchange.requestURI.rawQuery)

    private fun error(code: Int, message: String): JsonObject = JsonObject().apply {
        addProperty("code", code)
        addProperty("message", message)
    }

    companion object {
        private const val PAYMENT = "App\\Models\\PaymentTransactable"
        private const val CREDIT = "App\\Models\\CreditTransactable"
        private const val CREATED = "2023-06-01 00:00:00"
        private val DAY = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        private val STAMP = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        private val MONTH_HEADER = SimpleDateFormat("MMMM yyyy", Locale.US).apply { timeZone = TimeZone.getDefault() }
        private val routes = WeakHashMap<HomebaseBackend, PaymentRoutes>()

        /** This backend's payment routes, seeded from payment.json beside seed.json on first use. */
        fun of(backend: HomebaseBackend): PaymentRoutes = synchronized(routes) {
            routes.getOrPut(backend) {
                val seed = HomebaseBackend.seedFile()
                PaymentRoutes(File(seed.parentFile, "payment.json"), seed)
            }
        }
    }
}

/** Answers a payment route (after the session check) and says whether the path was one. */
fun HomebaseBackend.answeredPayment(exchange: HttpExchange, method: String, parts: List<String>, body: String,
                                    withResident: (HttpExchange, (String) -> Unit) -> Unit, reply: (HttpExchange, Int, JsonElement) -> Unit): Boolean {
    val routes = PaymentRoutes.of(this)
    if (!routes.answers(method, parts)) return false
    withResident(exchange) { residentId -> routes.answer(exchange, method, parts, body, residentId, reply) }
    return true
}
