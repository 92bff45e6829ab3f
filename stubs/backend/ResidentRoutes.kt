// Stand-in for the Homebase backend's resident-app routes (part of backend.HomebaseBackend): the stay's Wi-Fi plan, the building's internet tiers, tier and password changes, the tenant's unit with its stay and roommates, and the stay's key fobs; state in memory, seeded from resident.json beside seed.json.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.io.File
import java.util.Base64
import java.util.WeakHashMap

/**
 * Routes for the signed-in tenant [tenantId] of the seeded [unit] (with its current_lease) in
 * [buildingId]. Every route asks for the tenant's own stay, unit or building: anything else is 403,
 * an unknown stay or tier 404.
 */
class ResidentRoutes(private val data: JsonObject) {

    /** Answers the request; false when it names no resident route. */
    fun answer(exchange: HttpExchange, method: String, parts: List<String>, body: String, query: Map<String, String>,
               tenantId: Int, unit: JsonObject, buildingId: Int, reply: (HttpExchange, Int, JsonElement) -> Unit): Boolean {
        val route = "$method ${parts.mapIndexed { i, p -> if (i > 0 && p.any { it.isDigit() }) "{}" else p }.joinToString("/")}"
        val leaseId = unit.getAsJsonObject("current_lease")?.get("id")?.asString
        fun error(code: Int, message: String) = reply(exchange, code, JsonObject().apply { addProperty("code", code); addProperty("message", message) })
        fun ownLease(id: String) = id == leaseId
        when (route) {
            "GET building/{}/internet/tiers" -> {
                if (parts[1] != buildingId.toString()) return true.also { error(403, "Not your building") }
                reply(exchange, 200, JsonObject().apply {
                    add("intercom_support_faq_url", data.get("intercom_support_faq_url"))
                    add("internet_tiers", JsonArray().apply { tiers().filter { it.get("building_id").asInt == buildingId }.forEach { add(it) } })
                })
            }
            "GET lease/{}/internet" -> {
                if (!ownLease(parts[1])) return true.also { error(403, "Not your stay") }
                val plan = plan(parts[1]) ?: return true.also { error(404, "No internet plan for this stay") }
                val tier = tiers().first { it.get("id").asString == plan.get("tier_id").asString }
                val ssid = plan.getAsJsonObject("ssid").deepCopy().apply {
                    val type = data.getAsJsonArray("tier_types").map { it.asJsonObject }.first { it.get("id").asInt == tier.get("tier_type_id").asInt }
                    add("tier_type", type); add("tier_type_id", type.get("id"))
                }
                reply(exchange, 200, JsonObject().apply {
                    add("intercom_support_faq_url", data.get("intercom_support_faq_url"))
                    add("internet_tier", tier); add("ssid", ssid); add("enable", plan.get("enable"))
                })
            }
            "PUT lease/{}/internet/tier/{}" -> {
                if (!ownLease(parts[1]) || query["tenant_id"] != tenantId.toString()) return true.also { error(403, "Not your stay") }
                val plan = plan(parts[1]) ?: return true.also { error(404, "No internet plan for this stay") }
                val tier = tiers().firstOrNull { it.get("id").asString == parts[4] && it.get("building_id").asInt == buildingId }
                    ?: return true.also { error(404, "No such tier") }
                plan.add("tier_id", tier.get("id"))
                reply(exchange, 200, JsonObject())
            }
            "PUT leases/{}/wifi-configuration" -> {
                if (!ownLease(parts[1]) || query["tenant_id"] != tenantId.toString()) return true.also { error(403, "Not your stay") }
                val plan = plan(parts[1]) ?: return true.also { error(404, "No internet plan for this stay") }
                val encoded = JsonParser.parseString(body).asJsonObject.get("password")?.asString
                val password = encoded?.let { try { String(Base64.getDecoder().decode(it), Charsets.UTF_8) } catch (e: IllegalArgumentException) { null } }
                if (password == null || !meetsCriteria(password)) return true.also { error(422, "The password does not meet the criteria") }
                plan.getAsJsonObject("ssid").addProperty("decrypted_password", password)
                reply(exchange, 200, JsonObject())
            }
            "GET tenant/{}/unit" -> {
                if (parts[1] != tenantId.toString() || query["tenant_id"] != tenantId.toString()) return true.also { error(403, "Not this tenant") }
                val stay = stay(leaseId) ?: return true.also { error(404, "No stay for this unit") }
                val lease = unit.getAsJsonObject("current_lease").deepCopy().apply {
                    listOf("admin_id", "prelease_id", "created_at", "updated_at", "deleted_at", "tenants").forEach { add(it, stay.get(it)) }
                }
                reply(exchange, 200, JsonObject().apply { add("unit", unit.deepCopy().apply { add("current_lease", lease); add("current_lease_id", lease.get("id")) }) })
            }
            "GET stays/{}/fobs" -> {
                if (!ownLease(parts[1])) return true.also { error(403, "Not your stay") }
                val stay = stay(parts[1]) ?: return true.also { error(404, "No such stay") }
                reply(exchange, 200, JsonObject().apply { add("fobs", stay.get("fobs")) })
            }
            else -> return false
        }
        return true
    }

    private fun tiers() = data.getAsJsonArray("internet_tiers").map { it.asJsonObject }

    private fun plan(leaseId: String) = data.getAsJsonArray("internet_plans").map { it.asJsonObject }.firstOrNull { it.get("lease_id").asString == leaseId }

    private fun stay(leaseId: String?) = data.getAsJsonArray("stays").map { it.asJsonObject }.firstOrNull { it.get("lease_id").asString == leaseId }

    /** At least 8 characters, with a letter and a digit. */
    private fun meetsCriteria(password: String) = password.length >= 8 && password.any { it.isLetter() } && password.any { it.isDigit() }

    companion object {
        private val ROUTES = setOf("GET building/{}/internet/tiers", "GET lease/{}/internet", "PUT lease/{}/internet/tier/{}",
            "PUT leases/{}/wifi-configuration", "GET tenant/{}/unit", "GET stays/{}/fobs")

        fun matches(method: String, parts: List<String>) =
            "$method ${parts.mapIndexed { i, p -> if (i > 0 && p.any { it.isDigit() }) "{}" else p }.joinToString("/")}" in ROUTES

        private val routes = WeakHashMap<HomebaseBackend, ResidentRoutes>()

        /** This backend's resident routes, seeded from resident.json beside seed.json on first use. */
        fun of(backend: HomebaseBackend): ResidentRoutes = synchronized(routes) {
            routes.getOrPut(backend) { ResidentRoutes(JsonParser.parseString(File(HomebaseBackend.seedFile().parentFile, "resident.json").readText()).asJsonObject) }
        }
    }
}
