// Stand-in for the Homebase backend's account endpoints (part of backend.HomebaseBackend): the signed-in user's sessions, email, phone, password and profile image, computed from the seeded resident and the live sessions.
package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.TimeZone
import java.util.UUID

/**
 * Account routes for one signed-in [resident] (of [residents]). [live] are the resident's sessions (the current one is
 * [sessionId]); [signOut] ends a session; [userDto] gives the resident in the app's UserDto shape.
 * Changes are written into [resident], so a later sign-in reads them back.
 */
class AccountRoutes(
    private val residents: List<JsonObject>,
    private val resident: JsonObject,
    private val sessionId: String,
    private val live: List<Live>,
    private val signOut: (String) -> Unit,
    private val userDto: (JsonObject) -> JsonObject
) {
    /** A live session: its id, the device named at sign-in, when it signed in and was last active. */
    class Live(val id: String, val deviceName: String, val signedInAt: Long, val lastActiveAt: Long)

    private val gson = Gson()

    /** Answers the request; false when it names no account route. */
    fun answer(exchange: HttpExchange, method: String, parts: List<String>, body: String): Boolean {
        val request = if (body.isBlank() || !body.trimStart().startsWith("{")) JsonObject() else JsonParser.parseString(body).asJsonObject
        val route = "$method ${parts.mapIndexed { i, p -> if (i > 0 && p.any { it.isDigit() }) "{}" else p }.joinToString("/")}"
        val owner = when (route) {
            "GET user/{}/email/pending", "PUT user/{}/email", "POST user/{}/password" -> parts[1]
            "POST tenant/{}/updateImage" -> resident.get("id").asString.takeIf { parts[1] == resident.get("tenant_id").asString }
            else -> resident.get("id").asString
        }
        if (owner != resident.get("id").asString) return replied(exchange, 403, "Not this user")
        when (route) {
            "GET user/sessions" -> reply(exchange, 200, JsonObject().apply {
                add("sessions", JsonArray().apply { live.sortedBy { it.signedInAt }.forEach { add(session(it, exchange)) } })
            })
            "DELETE user/sessions" -> {
                live.forEach { signOut(it.id) }
                reply(exchange, 200, JsonObject())
            }
            "GET user/{}/email/pending" -> {
                val pending = resident.getAsJsonObject("pending_email") ?: return replied(exchange, 404, "No email change pending")
                reply(exchange, 200, pending)
            }
            "PUT user/{}/email" -> {
                val email = request.get("email")?.asString?.trim().orEmpty()
                when {
                    decode(request.get("password")?.asString) != resident.get("password").asString -> return replied(exchange, 422, "The password is incorrect")
                    !EMAIL.matches(email) -> return replied(exchange, 422, "The email is not valid")
                    residents.any { it !== resident && it.get("email").asString.equals(email, ignoreCase = true) } -> return replied(exchange, 422, "The email is already in use")
                }
                resident.add("pending_email", JsonObject().apply {
                    addProperty("email_verification_id", UUID.randomUUID().toString())
                    addProperty("key", UUID.randomUUID().toString().replace("-", ""))
                    addProperty("new_email", email)
                    addProperty("old_email", resident.get("email").asString)
                    addProperty("valid_until", DATE.format(Date(System.currentTimeMillis() + DAY_MS)))
                })
                reply(exchange, 200, JsonObject())
            }
            "POST user/{}/password" -> {
                val current = decode(request.get("current_password")?.asString)
                val new = decode(request.get("new_password")?.asString).orEmpty()
                when {
                    current != resident.get("password").asString -> return replied(exchange, 422, "The current password is incorrect")
                    new != decode(request.get("new_password_confirmation")?.asString) -> return replied(exchange, 422, "The new passwords do not match")
                    !PASSWORD.matches(new) -> return replied(exchange, 422, "The password does not meet the requirements")
                }
                resident.addProperty("password", new)
                if (request.get("logout_other_devices")?.asBoolean == true) live.filter { it.id != sessionId }.forEach { signOut(it.id) }
                reply(exchange, 200, JsonObject())
            }
            "POST tenant/{}/updateImage" -> {
                if (!body.contains("name=\"image\"")) return replied(exchange, 422, "An image is required")
                val count = (resident.get("image_count")?.asInt ?: 0) + 1
                resident.addProperty("image_count", count)
                resident.addProperty("image_link", "http://127.0.0.1/images/tenant-${parts[1]}-$count.jpg")
                reply(exchange, 200, JsonObject())
            }
            else -> return false
        }
        return true
    }

    private fun session(s: Live, exchange: HttpExchange): JsonObject = JsonObject().apply {
        val location = exchange.remoteAddress.address.hostAddress
        addProperty("client_name", "Homebase")
        addProperty("device_name", s.deviceName)
        addProperty("first_sign_in_date_time", DATE.format(Date(s.signedInAt)))
        addProperty("first_sign_in_location", location)
        addProperty("last_active_date_time", DATE.format(Date(s.lastActiveAt)))
        addProperty("last_active_location", location)
        addProperty("session_id", s.id)
    }

    private fun decode(value: String?): String? =
        try { value?.let { String(Base64.getDecoder().decode(it), Charsets.UTF_8) } } catch (e: IllegalArgumentException) { null }

    private fun replied(exchange: HttpExchange, code: Int, message: String): Boolean {
        reply(exchange, code, JsonObject().apply { addProperty("code", code); addProperty("message", message) })
        return true
    }

    private fun reply(exchange: HttpExchange, code: Int, body: JsonElement) = replyJson(exchange, code, body)

    companion object {
        private const val DAY_MS = 24 * 60 * 60 * 1000L

        private val DATE = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }

        private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")

        /** The app's rule (string password_regex): 8 or more, with a lower-case and upper-case letter and a digit. */
        private val PASSWORD = Regex("^(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9]).{8,}$")

        fun matches(parts: List<String>): Boolean =
            (parts.size == 2 && parts[0] == "user" && parts[1] == "sessions") ||
                (parts.size >= 3 && parts[0] == "user" && parts[2] in setOf("email", "password")) ||
                (parts.size == 3 && parts[0] == "tenant" && parts[2] == "updateImage")
    }
}
