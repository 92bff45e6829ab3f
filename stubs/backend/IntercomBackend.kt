// Stand-in for the door intercom vendor's servers (accounts/OAuth, SIP credentials and the mobile API, which can't be had): a small HTTPS server on 127.0.0.1, its state in memory, seeded from intercom.json beside it.
package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.KeyStore
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Collections
import java.util.Date
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/**
 * Serves, on one host, what the SDK asks of the vendor's accounts host (/oauth/..., /api/mobile/regions/,
 * /api/v1/account/...) and of its API host (/mobile/v3/...); DomainManager.localServer points both here.
 * Tokens it issues are checked on every later call (401 when unknown or expired); refresh tokens are
 * single use. It also serves the page the app opens to link a resident's intercom account
 * (/oauth/elnorel/{resident id}): a sign-in that, with the account's email and password, has [link]
 * mark the resident linked on the Homebase backend, and whose answer tells the app through its
 * butterflyAuthSuccess.postMessage.
 */
class IntercomBackend(seed: File, private val ssl: SSLContext, private val port: Int = DEFAULT_PORT, private val link: (residentId: String) -> Boolean = { false }) {
    private val gson = Gson()
    private val data: JsonObject = JsonParser.parseString(seed.readText()).asJsonObject
    private val accessTtlMillis = data.get("access_token_ttl_seconds").asLong * 1000
    private val client = data.getAsJsonObject("client")
    val clientId: String = client.get("id").asString
    val clientSecret: String = client.get("secret").asString

    private class Session(val userId: String, var accessToken: String, var expiresAt: Long, var refreshToken: String)
    private class Grant(val userId: String, val redirectUri: String?, val challenge: String?)
    private class IncomingCall(val guid: String, val panelId: String, val loggedAt: Date)

    private val sessions: MutableList<Session> = Collections.synchronizedList(mutableListOf())
    private val codes = ConcurrentHashMap<String, Grant>()
    private val calls = ConcurrentHashMap<String, IncomingCall>()
    private var server: HttpsServer? = null

    /** What was asked, in order ("POST /oauth/token/", "GET /mobile/v3/users/me" ...). */
    val requests: MutableList<String> = Collections.synchronizedList(mutableListOf<String>())

    /** Door releases done, in order: "user 7 unit 5 panel 11 front_door_view". */
    val doorReleases: MutableList<String> = Collections.synchronizedList(mutableListOf<String>())

    /** "https://127.0.0.1:port", for DomainManager.localServer. */
    val url: String get() = "https://127.0.0.1:" + server!!.address.port

    fun start(): IntercomBackend {
        val https = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        https.httpsConfigurator = HttpsConfigurator(ssl)
        https.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                reply(exchange, 500, error("server_error", e.toString()))
            }
        }
        https.start()
        server = https
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** Signs the user in as another app of the vendor's would: returns its access and refresh tokens. */
    fun issueTokens(email: String): Pair<String, String> {
        val session = newSession(user(email)!!.get("id").asString)
        return session.accessToken to session.refreshToken
    }

    /** Ages every issued access token past its expiry, as time passing would. */
    fun expireAccessTokens() {
        synchronized(sessions) { sessions.forEach { it.expiresAt = 0 } }
    }

    /** A visitor rings at the panel: the call is logged and the push its residents get is returned (the rest is at calls/{guid}). */
    fun ring(panelId: String): Map<String, String> {
        val panel = panel(panelId)
        val call = IncomingCall(UUID.randomUUID().toString(), panelId, Date())
        calls[call.guid] = call
        return mapOf("call_status" to "connecting_sip", "guid" to call.guid, "panel_id" to panelId,
            "panel_sip" to panel.get("sip").asString, "panel_xmpp" to panel.get("xmpp").asString)
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val method = exchange.requestMethod
        requests.add("$method $path")
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        when {
            method == "GET" && path == "/oauth/authorize" -> authorize(exchange)
            method == "POST" && (path == "/oauth/token" || path == "/oauth/token/") -> token(exchange, body)
            path.startsWith("/oauth/elnorel/") && method in setOf("GET", "POST") -> linkPage(exchange, path.removePrefix("/oauth/elnorel/"), method, body)
            method == "GET" && path == "/api/mobile/regions/" -> withUser(exchange) { user ->
                reply(exchange, 200, JsonObject().apply { add("regions", JsonArray().apply { add(user.get("region")) }) })
            }
            method == "GET" && path == "/api/v1/account/tokens/" -> withUser(exchange) { user ->
                reply(exchange, 200, sipValue("tokens", user.getAsJsonObject("sip").get("token")))
            }
            method == "GET" && path == "/api/v1/account/usernames/" -> withUser(exchange) { user ->
                reply(exchange, 200, sipValue("usernames", user.getAsJsonObject("sip").get("username")))
            }
            method == "GET" && path == "/mobile/v3/users/me" -> withUser(exchange) { user ->
                reply(exchange, 200, userDocument(user))
            }
            method == "POST" && path == "/mobile/v3/open_door" -> withUser(exchange) { user ->
                openDoor(exchange, user, JsonParser.parseString(body).asJsonObject.getAsJsonObject("data"))
            }
            method == "GET" && path.startsWith("/mobile/v3/calls/") -> withUser(exchange) { user ->
                val call = calls[path.removePrefix("/mobile/v3/calls/")]
                if (call == null || tenants(user).none { it.getAsJsonArray("panels").any { p -> p.asString == call.panelId } }) {
                    reply(exchange, 404, error("not_found", "No such call"))
                } else {
                    reply(exchange, 200, callDocument(call))
                }
            }
            else -> reply(exchange, 404, error("not_found", "No route for $method $path"))
        }
    }

    /** The sign-in page, submitted: the email and password come with the request; answers with the redirect. */
    private fun authorize(exchange: HttpExchange) {
        val q = query(exchange.requestURI.rawQuery)
        val user = account(q["email"], q["password"])
        when {
            // Client and response_type errors are answered here as JSON to the browser. An OAuth
            // 2.0 authorization server sends errors other than a bad client or redirect URI back
            // to the redirect URI as error and state parameters.
            q["client_id"] != clientId -> reply(exchange, 400, error("invalid_client", "Unknown client"))
            q["response_type"] != "code" -> reply(exchange, 400, error("unsupported_response_type", "Only code"))
            user == null -> reply(exchange, 401, error("access_denied", "Wrong email or password"))
            else -> {
                val code = newToken()
                // redirect_uri is stored as given, without being compared to any registered value.
                // The token grant only requires the same value to be repeated.
                codes[code] = Grant(user.get("id").asString, q["redirect_uri"], q["code_challenge"])
                val location = q["redirect_uri"] + "?code=" + code + (q["state"]?.let { "&state=" + URLEncoder.encode(it, "UTF-8") } ?: "")
                exchange.responseHeaders.add("Location", location)
                exchange.sendResponseHeaders(302, -1)
                exchange.close()
            }
        }
    }

    /** The account-linking sign-in page for a resident: the form, or its answer when posted. */
    private fun linkPage(exchange: HttpExchange, residentId: String, method: String, body: String) {
        val form = """<form method="post" action="/oauth/elnorel/$residentId"><input type="email" name="email" placeholder="Email">""" +
            """<input type="password" name="password" placeholder="Password"><button type="submit">Link intercom account</button></form>"""
        val p = queryOf(body)
        val (code, content) = when {
            method == "GET" -> 200 to form
            account(p["email"], p["password"]) == null -> 401 to "<p>Wrong email or password</p>$form"
            !link(residentId) -> 404 to "<p>No such resident</p>"
            else -> 200 to """<p>Intercom account linked</p><script>butterflyAuthSuccess.postMessage("linked");</script>"""
        }
        replyBytes(exchange, code, "text/html; charset=utf-8", "<!DOCTYPE html><html><body>$content</body></html>".toByteArray(Charsets.UTF_8))
    }

    /** The token endpoint: password, authorization_code and refresh_token grants, JSON or form body. */
    private fun token(exchange: HttpExchange, body: String) {
        // A Content-Type check by substring treats any type containing "json" as a JSON body;
        // OAuth 2.0 token requests are defined as form-encoded, so accepting JSON goes beyond a
        // standard token endpoint.
        val json = exchange.requestHeaders.getFirst("Content-Type")?.contains("json") == true
        val p: Map<String, String> = if (json) {
            JsonParser.parseString(body).asJsonObject.entrySet().filter { !it.value.isJsonNull }.associate { it.key to it.value.asString }
        } else query(body)
        // Client credentials come in the body, or as HTTP Basic (AppAuth's ClientSecretBasic)
        val basic = exchange.requestHeaders.getFirst("Authorization")?.takeIf { it.startsWith("Basic ") }?.let {
            String(Base64.getDecoder().decode(it.removePrefix("Basic ")), Charsets.UTF_8).split(":", limit = 2).map { s -> URLDecoder.decode(s, "UTF-8") }
        }
        val id = basic?.get(0) ?: p["client_id"]
        val secret = basic?.getOrNull(1) ?: p["client_secret"]
        if ((id != null || secret != null) && (id != clientId || secret != clientSecret)) {
            reply(exchange, 401, error("invalid_client", "Client authentication failed"))
            return
        }
        val named = id != null
        when (p["grant_type"]) {
            "password" -> {
                val user = account(p["username"], p["password"])
                if (!named) reply(exchange, 401, error("invalid_client", "Client authentication required"))
                else if (user == null) reply(exchange, 400, error("invalid_grant", "Wrong email or password"))
                else reply(exchange, 200, tokenResponse(newSession(user.get("id").asString)))
            }
            "authorization_code" -> {
                val grant = p["code"]?.let { codes.remove(it) }
                val verifier = p["code_verifier"]
                when {
                    !named -> reply(exchange, 401, error("invalid_client", "Client authentication required"))
                    grant == null || grant.redirectUri != p["redirect_uri"] -> reply(exchange, 400, error("invalid_grant", "Unknown code"))
                    // code_challenge_method is never read, so every stored challenge is checked as
                    // S256. PKCE also defines the plain method, which is the default when no
                    // method is sent, so a plain challenge fails here.
                    grant.challenge != null && (verifier == null || s256(verifier) != grant.challenge) -> reply(exchange, 400, error("invalid_grant", "PKCE verification failed"))
                    else -> reply(exchange, 200, tokenResponse(newSession(grant.userId)))
                }
            }
            "refresh_token" -> {
                // The refresh grant needs only a matching refresh token. Client credentials are
                // refused above only when present and wrong, whereas an OAuth 2.0 server makes a
                // client that was issued a secret authenticate on refresh. The session's expiry is
                // not consulted, so here a refresh token stays usable until it is rotated.
                val session = synchronized(sessions) { sessions.firstOrNull { it.refreshToken == p["refresh_token"] } }
                if (session == null) {
                    // An unknown refresh token gets 401 here, while an OAuth 2.0 token endpoint
                    // answers invalid_grant with 400 and keeps 401 for invalid_client.
                    reply(exchange, 401, error("invalid_grant", "Refresh token not valid"))
                } else {
                    session.accessToken = newToken()
                    session.refreshToken = newToken()
                    session.expiresAt = System.currentTimeMillis() + accessTtlMillis
                    reply(exchange, 200, tokenResponse(session))
                }
            }
            else -> reply(exchange, 400, error("unsupported_grant_type", "Grant ${p["grant_type"]}"))
        }
    }

    /** Releases the door when the panel belongs to the user's tenancy in that unit and the building allows it. */
    private fun openDoor(exchange: HttpExchange, user: JsonObject, resource: JsonObject?) {
        fun related(name: String) = resource?.getAsJsonObject("relationships")?.getAsJsonObject(name)?.getAsJsonObject("data")?.get("id")?.asString
        val unitId = related("unit")
        val panelId = related("panel")
        val method = resource?.getAsJsonObject("attributes")?.get("release_method")?.asString
        if (resource?.get("type")?.asString != "open_door" || unitId == null || panelId == null || method == null) {
            reply(exchange, 422, error("invalid", "An open_door resource names a unit, a panel and a release_method"))
            return
        }
        val tenant = tenants(user).firstOrNull { it.get("unit").asString == unitId }
        when {
            tenant == null || tenant.getAsJsonArray("panels").none { it.asString == panelId } ->
                reply(exchange, 403, error("forbidden", "Panel $panelId is not one of unit $unitId's"))
            !find("buildings", tenant.get("building").asString).get("open_door_button_enabled").asBoolean ->
                reply(exchange, 403, error("forbidden", "Door release is disabled in this building"))
            else -> {
                doorReleases.add("user ${user.get("id").asString} unit $unitId panel $panelId $method")
                reply(exchange, 201, JsonObject().apply {
                    add("data", resource.deepCopy().apply { addProperty("id", doorReleases.size.toString()) })
                })
            }
        }
    }

    private fun withUser(exchange: HttpExchange, block: (JsonObject) -> Unit) {
        // "Bearer " is removed case-sensitively, so a token sent with the scheme spelled "bearer"
        // keeps its prefix and matches no session.
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val session = synchronized(sessions) { sessions.firstOrNull { it.accessToken == token } }
        when {
            // These 401 answers carry no WWW-Authenticate header, which HTTP requires on a 401
            // response.
            session == null -> reply(exchange, 401, error("invalid_token", "Access token not valid"))
            session.expiresAt < System.currentTimeMillis() -> reply(exchange, 401, error("invalid_token", "Access token expired"))
            else -> block(users().first { it.get("id").asString == session.userId })
        }
    }

    /** users/me as a JSON:API document: the user, and its tenants, units, buildings and panels included. */
    private fun userDocument(user: JsonObject): JsonObject {
        val included = JsonArray()
        val tenantRefs = JsonArray()
        tenants(user).forEach { tenant ->
            val panels = tenant.getAsJsonArray("panels").map { it.asString }
            tenantRefs.add(ref("tenants", tenant.get("id").asString))
            included.add(resource("tenants", tenant.get("id").asString, JsonObject().apply { addProperty("unit_id", tenant.get("unit").asLong) },
                JsonObject().apply {
                    add("unit", JsonObject().apply { add("data", ref("units", tenant.get("unit").asString)) })
                    add("building", JsonObject().apply { add("data", ref("buildings", tenant.get("building").asString)) })
                    add("panels", JsonObject().apply { add("data", JsonArray().apply { panels.forEach { add(ref("panels", it)) } }) })
                }))
            included.add(resource("units", tenant.get("unit").asString, find("units", tenant.get("unit").asString), null))
            included.add(resource("buildings", tenant.get("building").asString, find("buildings", tenant.get("building").asString), null))
            panels.forEach { included.add(resource("panels", it, JsonObject().apply { add("name", panel(it).get("name")) }, null)) }
        }
        val attributes = JsonObject().apply {
            listOf("first_name", "last_name", "email", "phone_number").forEach { add(it, user.get(it)) }
        }
        return JsonObject().apply {
            add("data", resource("users", user.get("id").asString, attributes,
                JsonObject().apply { add("tenants", JsonObject().apply { add("data", tenantRefs) }) }))
            add("included", included)
        }
    }

    private fun callDocument(call: IncomingCall): JsonObject {
        val panel = panel(call.panelId)
        val attributes = JsonObject().apply {
            addProperty("guid", call.guid)
            add("panel_name", panel.get("name"))
            addProperty("call_type", "voip")
            addProperty("panel_id", call.panelId.toLong())
            add("panel_sip", panel.get("sip"))
            addProperty("notification_type", "visitor")
            addProperty("logged_at", DATE.format(call.loggedAt))
        }
        return JsonObject().apply { add("data", resource("calls", call.guid, attributes, null)) }
    }

    private fun resource(type: String, id: String, attributes: JsonObject, relationships: JsonObject?) = JsonObject().apply {
        addProperty("type", type)
        addProperty("id", id)
        add("attributes", attributes.deepCopy().apply { remove("id"); remove("sip"); remove("xmpp") })
        relationships?.let { add("relationships", it) }
    }

    private fun ref(type: String, id: String) = JsonObject().apply { addProperty("type", type); addProperty("id", id) }

    private fun sipValue(key: String, value: JsonElement) = JsonObject().apply { add(key, JsonObject().apply { add("sip", value) }) }

    private fun tokenResponse(session: Session) = JsonObject().apply {
        addProperty("access_token", session.accessToken)
        addProperty("token_type", "Bearer")
        addProperty("expires_in", accessTtlMillis / 1000)
        addProperty("refresh_token", session.refreshToken)
        addProperty("created_at", System.currentTimeMillis() / 1000)
    }

    private fun newSession(userId: String): Session =
        Session(userId, newToken(), System.currentTimeMillis() + accessTtlMillis, newToken()).also { sessions.add(it) }

    private fun users(): List<JsonObject> = data.getAsJsonArray("users").map { it.asJsonObject }

    private fun user(email: String?): JsonObject? = users().firstOrNull { it.get("email").asString.equals(email, ignoreCase = true) }

    /** The user with this email and password; null when either is wrong. */
    private fun account(email: String?, password: String?): JsonObject? = user(email)?.takeIf { it.get("password").asString == password }

    private fun tenants(user: JsonObject): List<JsonObject> = user.getAsJsonArray("tenants").map { it.asJsonObject }

    private fun find(kind: String, id: String): JsonObject = data.getAsJsonArray(kind).map { it.asJsonObject }.first { it.get("id").asString == id }

    private fun panel(id: String): JsonObject = find("panels", id)

    private fun newToken(): String = UUID.randomUUID().toString().replace("-", "")

    private fun s256(verifier: String): String = Base64.getUrlEncoder().withoutPadding()
        .encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray(Charsets.US_ASCII)))

    private fun query(raw: String?): Map<String, String> = queryOf(raw)

    private fun error(code: String, message: String): JsonObject = JsonObject().apply {
        addProperty("error", code)
        addProperty("error_description", message)
    }

    private fun reply(exchange: HttpExchange, code: Int, body: JsonElement) = replyJson(exchange, code, body)

    companion object {
        const val DEFAULT_PORT = 18443

        private val DATE = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").apply { timeZone = TimeZone.getTimeZone("UTC") }

        /** intercom.json beside this file, from the repository root or from app/. */
        fun seedFile(): File = listOf(File("stubs/backend/intercom.json"), File("../stubs/backend/intercom.json")).first { it.exists() }

        /** A server SSLContext from a PKCS12 key store (e.g. one made with keytool -genkeypair -ext san=ip:127.0.0.1). */
        fun sslContext(keyStore: File, password: CharArray): SSLContext {
            val store = KeyStore.getInstance("PKCS12").apply { keyStore.inputStream().use { load(it, password) } }
            val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(store, password) }
            return SSLContext.getInstance("TLS").apply { init(keys.keyManagers, null, null) }
        }

        /** args: key store (PKCS12), its password, [port] */
        @JvmStatic
        fun main(args: Array<String>) {
            val backend = IntercomBackend(seedFile(), sslContext(File(args[0]), args[1].toCharArray()), args.getOrNull(2)?.toInt() ?: DEFAULT_PORT).start()
            println("Intercom vendor stand-in on ${backend.url} (set DomainManager.localServer to it)")
        }
    }
}
