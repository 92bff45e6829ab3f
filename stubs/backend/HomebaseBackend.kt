// Stand-in for the Homebase backend (the app's REST API, which can't be had): a small HTTP server on 127.0.0.1, its state in memory, seeded from seed.json beside it.
package backend

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Answers under /api/ in the JSON shapes the app's DTOs read. Sign-in checks the seeded password;
 * every signed-in call checks the bearer token it issued (401 when unknown or expired, so the app's
 * refresh path runs).
 */
class HomebaseBackend(seed: File, private val port: Int = DEFAULT_PORT) {
    private val gson = Gson()
    private val data: JsonObject = JsonParser.parseString(seed.readText()).asJsonObject
    private val accessTtlMillis = data.get("access_token_ttl_seconds").asLong * 1000

    private class Session(val id: String, val residentId: String, var accessToken: String, var accessExpiresAt: Long, val refreshToken: String, val deviceName: String = "", val signedInAt: Long = System.currentTimeMillis())

    private val sessions = ConcurrentHashMap<String, Session>()
    private var server: HttpServer? = null

    /** The lock service (stubs/backend/LockService.kt), at the host root and under /lock/ as the configuration says. */
    val lockService = LockService(data.getAsJsonObject("lock_service"), data.getAsJsonObject("configuration").get("telmetia_lock_api_url").asString)

    /** Guest access and sign-up (stubs/backend/AccessRoutes.kt); accounts it creates sign in here. */
    val access = AccessRoutes(data, { exchange, request -> signIn(exchange, request) }, ::userDto) { exchange ->
        sessions.values.firstOrNull { it.accessToken == bearer(exchange) && it.accessExpiresAt > System.currentTimeMillis() }?.let { resident(it.residentId) }
    }

    /** What was asked, in order ("GET configuration", "POST authenticate" ...). */
    val requests: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf<String>())

    fun start(): HomebaseBackend {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.createContext("/api/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                reply(exchange, 500, error(500, e.toString()))
            }
        }
        http.createContext("/", lockService::handle)
        http.createContext("/stripe/") { exchange ->
            try {
                StripeApiRoutes(PaymentRoutes.of(this)).handle(exchange)
            } catch (e: Exception) {
                reply(exchange, 500, error(500, e.toString()))
            }
        }
        http.createContext("/users/") { exchange ->
            try {
                mobileCredentialInfo(exchange)
            } catch (e: Exception) {
                reply(exchange, 500, error(500, e.toString()))
            }
        }
        http.start()
        server = http
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** Adds a notification to the building's feed, as the server does when something happens. */
    fun postNotification(notification: JsonObject) = data.getAsJsonArray("notifications").add(notification)

    /** Ages every issued access token past its expiry, as time passing would. */
    fun expireAccessTokens() {
        sessions.values.forEach { it.accessExpiresAt = 0 }
    }

    /** Marks the resident's intercom account linked (the intercom stand-in's sign-in page does it); false for no such resident. */
    fun linkIntercom(residentId: String): Boolean = resident(residentId)?.also { it.addProperty("intercom_linked", true) } != null

    /** Ends the resident's stay: the account carries no building and the unit no devices, as between stays. */
    fun endStay() {
        data.add("building", JsonNull.INSTANCE)
        data.getAsJsonArray("devices").forEach { it.asJsonObject.addProperty("unit_id", -1) }
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/api/").trimEnd('/')
        val method = exchange.requestMethod
        requests.add("$method $path")
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val parts = path.split("/")
        when {
            access.answer(exchange, method, parts, body, query(exchange)) -> {}
            method == "GET" && path == "configuration" -> reply(exchange, 200, data.get("configuration"))
            method == "GET" && path == "version" -> reply(exchange, 200, JsonObject().apply { add("version", data.get("version")) })
            method == "GET" && path == "authenticate/emailStatus" -> emailStatus(exchange)
            method == "POST" && path == "authenticate" -> signIn(exchange, JsonParser.parseString(body).asJsonObject)
            method == "POST" && path == "authenticate/refresh" -> refresh(exchange)
            method == "POST" && parts.size == 2 && parts[0] == "authenticate" -> withSession(exchange) { session ->
                if (session.residentId != parts[1]) reply(exchange, 403, error(403, "Not this user"))
                else reply(exchange, 200, JsonObject().apply { add("user", userDto(resident(session.residentId)!!)) })
            }
            method == "DELETE" && parts.size == 3 && path.startsWith("user/sessions/") -> withSession(exchange) { session ->
                val removed = sessions.values.removeIf { it.id == parts[2] && it.residentId == session.residentId }
                if (removed) reply(exchange, 200, JsonObject()) else reply(exchange, 404, error(404, "No such session"))
            }
            method == "PUT" && parts.size == 3 && parts[0] == "user" && parts[2] == "preferences" -> withSession(exchange) { session ->
                if (session.residentId != parts[1]) {
                    reply(exchange, 403, error(403, "Not this user"))
                } else {
                    val prefs = JsonParser.parseString(body).asJsonObject.get("preferences")
                    resident(parts[1])!!.addProperty("preferences", gson.toJson(prefs))
                    reply(exchange, 200, JsonObject())
                }
            }
            DeviceRoutes.matches(parts) -> withSession(exchange) { s -> if (!DeviceRoutes(data, resident(s.residentId)!!).answer(exchange, method, parts, body, query(exchange))) reply(exchange, 404, error(404, "No route for $method $path")) }
            answeredPayment(exchange, method, parts, body, { ex, then -> withSession(ex) { then(it.residentId) } }, ::reply) -> Unit
            ResidentRoutes.matches(method, parts) -> withSession(exchange) { s -> ResidentRoutes.of(this).answer(exchange, method, parts, body, query(exchange), resident(s.residentId)!!.get("tenant_id").asInt, data.getAsJsonObject("unit"), data.getAsJsonObject("building").get("id").asInt, ::reply) }
            AccountRoutes.matches(parts) -> withSession(exchange) { s -> if (!AccountRoutes(residents(), resident(s.residentId)!!, s.id, sessions.values.filter { it.residentId == s.residentId }.map { AccountRoutes.Live(it.id, it.deviceName, it.signedInAt, it.accessExpiresAt - accessTtlMillis) }, { id -> sessions.remove(id) }, ::userDto).answer(exchange, method, parts, body)) reply(exchange, 404, error(404, "No route for $method $path")) }
            else -> if (!auxiliaryRoute(exchange, method, parts, body)) reply(exchange, 404, error(404, "No route for $method $path"))
        }
    }

    /**
     * The signed-in resident's notification settings and feed, integrations, onboarding bubbles,
     * building resources and account; false when the path is none of these.
     */
    private fun auxiliaryRoute(exchange: HttpExchange, method: String, parts: List<String>, body: String): Boolean {
        val route = "$method ${parts.mapIndexed { i, p -> if (i > 0 && p.any { it.isDigit() }) "{}" else p }.joinToString("/")}"
        val handler: ((Session) -> Unit) = when (route) {
            "PUT notifications/settings/{}" -> { session ->
                val settings = resident(session.residentId)!!.getAsJsonObject("notification_settings")
                if (settings?.get("id")?.asString != parts[2]) reply(exchange, 404, error(404, "No such settings"))
                else {
                    JsonParser.parseString(body).asJsonObject.entrySet().filter { !it.value.isJsonNull }.forEach { settings.add(it.key, it.value) }
                    settings.addProperty("updated_at", DATE.format(Date()))
                    reply(exchange, 200, JsonObject().apply { add("notification_settings", settings) })
                }
            }
            "GET notification-feed/{}/notifications/timestamp" -> { session -> notificationPage(exchange, session, parts[1]) }
            "PATCH notification-feed/{}/last-seen-at" -> { session ->
                if (parts[1] != feedId(session)) reply(exchange, 404, error(404, "No such feed"))
                else { resident(session.residentId)!!.addProperty("last_seen_at", DATE.format(Date())); reply(exchange, 200, JsonObject()) }
            }
            "GET user/activations" -> { session ->
                reply(exchange, 200, JsonObject().apply { add("activations", com.google.gson.JsonArray().apply { activations(session).forEach { add(it) } }) })
            }
            "DELETE user/activation/{}" -> { session ->
                val activation = activations(session).firstOrNull { it.get("id").asString == parts[2] }
                if (activation == null) reply(exchange, 404, error(404, "No such activation"))
                else { activation.addProperty("deleted_at", DATE.format(Date())); reply(exchange, 200, JsonObject()) }
            }
            "GET stays/{}/onboard-bubbles" -> { session ->
                if (parts[1] != leaseId()) reply(exchange, 404, error(404, "No such stay"))
                else reply(exchange, 200, com.google.gson.JsonArray().apply { bubbles(session).forEach { add(it) } })
            }
            "PUT stays/{}/onboard-bubbles/dismiss" -> { session ->
                val dismissed = resident(session.residentId)!!.getAsJsonArray("dismissed_bubbles")
                JsonParser.parseString(body).asJsonObject.getAsJsonArray("identifiers").forEach { if (!dismissed.contains(it)) dismissed.add(it) }
                reply(exchange, 200, JsonObject())
            }
            "GET resources/building/{}" -> { _ -> buildingResources(exchange, parts[2].toInt()) }
            "PUT resources/building/{}" -> { _ ->
                val priorities = JsonParser.parseString(body).asJsonObject.getAsJsonArray("resources").associate { it.asJsonObject.get("id").asString to it.asJsonObject.get("priority") }
                data.getAsJsonArray("resources").map { it.asJsonObject }.forEach { r -> priorities[r.get("id").asString]?.let { r.add("priority", it) } }
                buildingResources(exchange, parts[2].toInt())
            }
            "DELETE resources/{}" -> { _ ->
                val removed = data.getAsJsonArray("resources").removeAll { it.asJsonObject.get("id").asString == parts[1] }
                if (removed) reply(exchange, 200, JsonObject()) else reply(exchange, 404, error(404, "No such resource"))
            }
            "POST user/{}/anonymize" -> { session ->
                if (session.residentId != parts[1]) reply(exchange, 403, error(403, "Not this user"))
                else {
                    resident(session.residentId)!!.apply { addProperty("email", "anonymized-${get("tenant_id").asInt}@deleted.invalid"); addProperty("active", false) }
                    sessions.values.removeIf { it.residentId == session.residentId }
                    reply(exchange, 200, JsonObject())
                }
            }
            else -> return false
        }
        withSession(exchange, handler)
        return true
    }

    private fun feedId(session: Session) = "feed-" + resident(session.residentId)!!.get("tenant_id").asInt

    private fun leaseId() = data.getAsJsonObject("unit").getAsJsonObject("current_lease").get("id").asString

    /** Newest first, paginate_value at a time, older than last_timestamp (epoch seconds) when given. */
    private fun notificationPage(exchange: HttpExchange, session: Session, feed: String) {
        if (feed != feedId(session)) return reply(exchange, 404, error(404, "No such feed"))
        val q = query(exchange)
        val size = q["paginate_value"]?.toInt() ?: 25
        val before = q["last_timestamp"]?.toLong()
        val types = q["notification_types"]?.split(",")
        val page = data.getAsJsonArray("notifications").map { it.asJsonObject }
            .filter { types == null || it.get("type").asString in types }
            .map { n -> n to DATE.parse(n.get("created_at").asString).time / 1000 }
            .filter { before == null || it.second < before }
            .sortedByDescending { it.second }.take(size)
        reply(exchange, 200, JsonObject().apply {
            add("notification_feed", userDto(resident(session.residentId)!!).get("notification_feed"))
            add("notifications", com.google.gson.JsonArray().apply { page.forEach { add(it.first.deepCopy().apply { addProperty("notification_feed_id", feed) }) } })
            if (page.size == size) addProperty("last_timestamp", page.last().second) else add("last_timestamp", JsonNull.INSTANCE)
        })
    }

    private fun activations(session: Session): List<JsonObject> = data.getAsJsonArray("activations").map { it.asJsonObject }
        .filter { it.get("user_id").asString == session.residentId && it.get("deleted_at").isJsonNull }

    private fun bubbles(session: Session): List<JsonObject> {
        val dismissed = resident(session.residentId)!!.getAsJsonArray("dismissed_bubbles")
        return data.getAsJsonArray("onboard_bubbles").map { it.asJsonObject }.filter { !dismissed.contains(it.get("identifier")) }
    }

    /** The building's resources split by resource_type (0 contact, 1 community), each by priority. */
    private fun buildingResources(exchange: HttpExchange, buildingId: Int) {
        val building = data.getAsJsonObject("building")
        if (building.get("id").asInt != buildingId) return reply(exchange, 404, error(404, "No such building"))
        val all = data.getAsJsonArray("resources").map { it.asJsonObject }.filter { it.get("building_id").asInt == buildingId }.sortedBy { it.get("priority").asInt }
        fun of(type: Int) = com.google.gson.JsonArray().apply { all.filter { it.get("resource_type").asInt == type }.forEach { add(it) } }
        reply(exchange, 200, JsonObject().apply {
            add("building_address", JsonObject().apply {
                add("address_1", building.get("address_1")); add("address_2", building.get("address_2"))
                addProperty("location", "${building.get("city_name").asString}, ${building.get("state").asString} ${building.get("zip").asString}")
            })
            add("community_resources", of(1))
            add("contact_resources", of(0))
        })
    }

    /**
     * The lock service's GET /users/{telmetiaUserId}/mobile-credential-info: the Authorization header
     * is base64 JSON {userId, token} of a Telmetia user (a building's or a resident's); a fresh JWT pair
     * is issued with the user's integration, badge and locks.
     */
    private fun mobileCredentialInfo(exchange: HttpExchange) {
        val parts = exchange.requestURI.path.trim('/').split("/")
        requests.add("${exchange.requestMethod} ${parts.joinToString("/")}")
        val telmetiaUsers = residents().mapNotNull { it.get("telmetia_user") } + listOfNotNull(data.getAsJsonObject("building").get("telmetia_user"))
        val authorized = exchange.requestHeaders["Authorization"].orEmpty().mapNotNull {
            try { JsonParser.parseString(String(Base64.getDecoder().decode(it), Charsets.UTF_8)).asJsonObject } catch (e: Exception) { null }
        }.any { auth ->
            telmetiaUsers.filter { it.isJsonObject }.map { it.asJsonObject }.any {
                it.get("id").asString == auth.get("userId")?.asString && it.getAsJsonObject("access_token").get("access_token").asString == auth.get("token")?.asString
            } && auth.get("userId")?.asString == parts.getOrNull(1)
        }
        val credential = data.getAsJsonObject("mobile_credentials").getAsJsonObject(parts.getOrNull(1) ?: "")
        when {
            exchange.requestMethod != "GET" || parts.size != 3 || parts[2] != "mobile-credential-info" -> reply(exchange, 404, error(404, "No route"))
            !authorized -> reply(exchange, 401, error(401, "Telmetia user not authorized"))
            credential == null -> reply(exchange, 404, error(404, "No mobile credential for this user"))
            else -> reply(exchange, 200, JsonObject().apply {
                addProperty("jwtId", UUID.randomUUID().toString())
                addProperty("jwtAccess", newToken())
                addProperty("integrationId", credential.get("integration_id").asString)
                addProperty("badgeNumber", credential.get("badge_number").asInt)
                add("locks", credential.get("locks"))
            })
        }
    }

    private fun emailStatus(exchange: HttpExchange) {
        val email = query(exchange)["email"]
        val resident = residents().firstOrNull { it.get("email").asString.equals(email, ignoreCase = true) }
        when {
            resident == null -> reply(exchange, 400, error(400, "Unknown email"))
            !resident.get("active").asBoolean -> reply(exchange, 424, error(424, "Account not active"))
            resident.get("verified").asInt == 0 -> reply(exchange, 428, error(428, "Email not verified"))
            else -> reply(exchange, 200, JsonObject())
        }
    }

    private fun signIn(exchange: HttpExchange, request: JsonObject) {
        val email = request.get("email")?.asString
        val password = request.get("password")?.asString?.let {
            try { String(Base64.getMimeDecoder().decode(it), Charsets.UTF_8) } catch (e: IllegalArgumentException) { null }
        }
        val resident = residents().firstOrNull { it.get("email").asString.equals(email, ignoreCase = true) }
        if (resident == null || password == null || resident.get("password").asString != password) {
            reply(exchange, 401, error(401, "The email or password is incorrect"))
            return
        }
        val session = Session(UUID.randomUUID().toString(), resident.get("id").asString, newToken(), System.currentTimeMillis() + accessTtlMillis, newToken(), request.get("device_name")?.asString.orEmpty())
        sessions[session.id] = session
        reply(exchange, 200, JsonObject().apply {
            add("user", userDto(resident))
            add("session_data", JsonObject().apply {
                add("access_token", token(session.accessToken, session.accessExpiresAt))
                add("refresh_token", token(session.refreshToken, Long.MAX_VALUE / 2))
                addProperty("session_id", session.id)
                addProperty("user_id", session.residentId)
            })
        })
    }

    private fun refresh(exchange: HttpExchange) {
        val session = sessions.values.firstOrNull { it.refreshToken == bearer(exchange) }
        if (session == null) {
            reply(exchange, 401, error(401, "Refresh token not valid"))
            return
        }
        session.accessToken = newToken()
        session.accessExpiresAt = System.currentTimeMillis() + accessTtlMillis
        reply(exchange, 200, token(session.accessToken, session.accessExpiresAt))
    }

    private fun withSession(exchange: HttpExchange, block: (Session) -> Unit) {
        val token = bearer(exchange)
        val session = sessions.values.firstOrNull { it.accessToken == token }
        when {
            session == null -> reply(exchange, 401, error(401, "Access token not valid"))
            session.accessExpiresAt < System.currentTimeMillis() -> reply(exchange, 401, error(401, "Access token expired"))
            else -> block(session)
        }
    }

    /** The resident in the app's UserDto shape, with the building and the unit (and its stay). */
    private fun userDto(resident: JsonObject): JsonObject {
        val unit = data.getAsJsonObject("unit")
        return JsonObject().apply {
            addProperty("id", resident.get("id").asString)
            addProperty("user_id", resident.get("user_id").asInt)
            addProperty("created_at", resident.get("created_at").asString)
            addProperty("email", resident.get("email").asString)
            addProperty("phone_number", resident.get("phone_number").asString)
            addProperty("user_type", "Resident")
            addProperty("verified", resident.get("verified").asInt)
            add("user", JsonObject().apply {
                addProperty("id", resident.get("tenant_id").asInt)
                addProperty("email", resident.get("email").asString)
                addProperty("first_name", resident.get("first_name").asString)
                addProperty("last_name", resident.get("last_name").asString)
                addProperty("image_link", resident.get("image_link")?.asString ?: DEFAULT_AVATAR)
                addProperty("tos_accepted", 1)
                addProperty("phone_number", resident.get("phone_number").asString)
                addProperty("intercom_user_id", "resident-" + resident.get("tenant_id").asInt)
                add("telmetia_user", resident.get("telmetia_user") ?: JsonNull.INSTANCE)
                add("building", data.get("building"))
                add("my_unit", unit)
                add("lease_id", unit.getAsJsonObject("current_lease")?.get("id") ?: JsonNull.INSTANCE)
                add("preleases", com.google.gson.JsonArray())
            })
            add("notification_settings", resident.get("notification_settings") ?: JsonNull.INSTANCE)
            add("notification_feed", JsonObject().apply {
                addProperty("id", "feed-" + resident.get("tenant_id").asInt)
                addProperty("user_id", resident.get("id").asString)
                addProperty("last_seen_at", (resident.get("last_seen_at") ?: resident.get("created_at")).asString)
            })
            add("preferences", resident.get("preferences") ?: JsonNull.INSTANCE)
        }
    }

    private fun residents(): List<JsonObject> = data.getAsJsonArray("residents").map { it.asJsonObject }

    private fun resident(id: String): JsonObject? = residents().firstOrNull { it.get("id").asString == id }

    private fun token(value: String, expiresAt: Long): JsonObject = JsonObject().apply {
        addProperty("token", value)
        addProperty("expires_at", DATE.format(Date(expiresAt)))
    }

    private fun newToken(): String = UUID.randomUUID().toString().replace("-", "")

    private fun bearer(exchange: HttpExchange): String? =
        exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")

    private fun query(exchange: HttpExchange): Map<String, String> = queryOf(exchange.requestURI.rawQuery)

    private fun error(code: Int, message: String): JsonObject = JsonObject().apply {
        addProperty("code", code)
        addProperty("message", message)
    }

    private fun reply(exchange: HttpExchange, code: Int, body: JsonElement) = replyJson(exchange, code, body)

    companion object {
        const val DEFAULT_PORT = 18080

        /** The link the backend gives a user with no photo of its own (the app shows initials for it, and loads nothing). */
        const val DEFAULT_AVATAR = "https://homebaseimage.azureedge.net/files/default_avatar.png"

        private val DATE = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }

        /** seed.json beside this file, from the repository root or from app/. */
        fun seedFile(): File = listOf(File("stubs/backend/seed.json"), File("../stubs/backend/seed.json")).first { it.exists() }

        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.firstOrNull()?.toInt() ?: DEFAULT_PORT
            HomebaseBackend(seedFile(), port).start()
            println("Homebase backend stand-in on http://127.0.0.1:$port/api/")
        }
    }
}
