// Stand-in for the Homebase backend's guest access and sign-up endpoints (part of backend.HomebaseBackend): visitor codes from seed.json and access.json, visitors, their sessions and doors, and accounts signed up here.
package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.io.File
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Collections
import java.util.Date
import java.util.TimeZone
import java.util.UUID

/**
 * Codes are Active, Upcoming or Deactivated (revoked or past their end) by the clock; hours in
 * access.json count from the stand-in's start. A visitor signs up with its inviter, then opens a
 * session on a code, which grants the code's doors: it lists them and unlocks them (through
 * [DeviceRoutes], as a resident would) while the code is active. Sign-up keeps its accounts in [data]'s residents
 * (verified 0 and no usable password until the emailed link is followed and a password set), so the
 * backend's own sign-in finds them; [signIn] answers the set-password call as a sign-in would, and
 * the signed-in resident ([signedInResident], by its token) confirms its name and phone.
 */
class AccessRoutes(
    private val data: JsonObject,
    private val signIn: (HttpExchange, JsonObject) -> Unit,
    private val userDto: (JsonObject) -> JsonObject,
    private val signedInResident: (HttpExchange) -> JsonObject?,
) {
    private val gson = Gson()
    private val started = System.currentTimeMillis()
    private val extra = JsonParser.parseString(accessFile().readText()).asJsonObject

    private class Code(val id: String, val code: String, val name: String, val createdBy: String, val start: Date, val end: Date?, val revoked: Boolean, val doors: List<String>)
    private class Visitor(val id: String, val userId: Int, val actorId: Int, var nickname: String, val invitedBy: String, val createdAt: String, val token: String, var codeId: String? = null)
    private class Account(val email: String, val resident: JsonObject, var verificationId: String, var key: String, var verified: Boolean = false, val resetId: String = UUID.randomUUID().toString(), val resetToken: String = newToken())

    private val codes: List<Code> = extra.getAsJsonArray("codes").map { it.asJsonObject }.map {
        Code(it.get("id").asString, it.get("code").asString, it.get("name").asString, it.get("created_by").asString,
            Date(started + it.get("starts_in_hours").asLong * HOUR), it.get("ends_in_hours").takeUnless { e -> e.isJsonNull }?.let { e -> Date(started + e.asLong * HOUR) },
            it.get("revoked")?.asBoolean ?: false, it.getAsJsonArray("doors").map { d -> d.asString })
    } + data.getAsJsonArray("visitor_access_codes").map { it.asJsonObject }.map {
        val more = extra.getAsJsonObject("seed_codes").getAsJsonObject(it.get("code").asString)
        Code(more.get("id").asString, it.get("code").asString, it.get("nickname").asString, more.get("created_by").asString,
            DATE.parse(more.get("access_start").asString), DATE.parse(it.get("valid_until").asString), false, more.getAsJsonArray("doors").map { d -> d.asString })
    }
    private val visitors: MutableList<Visitor> = Collections.synchronizedList(mutableListOf())
    private val accounts: MutableList<Account> = Collections.synchronizedList(mutableListOf())

    /** The verification emails sent: address and the link in it. */
    val outbox: MutableList<Pair<String, String>> = Collections.synchronizedList(mutableListOf())

    /** Answers the request; false when it is none of these routes (or devices asked by someone not a visitor). */
    fun answer(exchange: HttpExchange, method: String, parts: List<String>, body: String, query: Map<String, String>): Boolean {
        val request = if (body.isBlank() || !body.trimStart().startsWith("{")) JsonObject() else JsonParser.parseString(body).asJsonObject
        val visitor = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.let { t -> visitors.firstOrNull { it.token == t } }
        val path = parts.joinToString("/")
        when {
            method == "POST" && path == "access-codes/lookup" -> {
                val code = codes.firstOrNull { it.code == request.get("code")?.asString } ?: return replied(exchange, 400, "Access code not found")
                reply(exchange, 200, dto(code))
            }
            method == "POST" && path == "signup/visitor" -> signUpVisitor(exchange, request)
            method == "POST" && parts.size == 3 && parts[0] == "access-codes" && parts[2] == "sessions" -> {
                val code = codes.firstOrNull { it.id == parts[1] } ?: return replied(exchange, 404, "No such access code")
                when {
                    visitor == null -> return replied(exchange, 401, "Access token not valid")
                    visitor.id != request.get("visitorId")?.asString -> return replied(exchange, 403, "Not this visitor")
                    status(code) != "Active" -> return replied(exchange, 403, "Access code is ${status(code).lowercase()}")
                }
                visitor!!.codeId = code.id
                val now = DATE.format(Date())
                reply(exchange, 200, JsonObject().apply {
                    addProperty("id", UUID.randomUUID().toString())
                    addProperty("createdAt", now)
                    addProperty("updatedAt", now)
                    add("deletedAt", JsonNull.INSTANCE)
                    addProperty("accessCodeId", code.id)
                    addProperty("name", code.name)
                })
            }
            method == "PUT" && parts.size == 2 && parts[0] == "visitors" -> {
                if (visitor == null) return replied(exchange, 401, "Access token not valid")
                if (visitor.actorId.toString() != parts[1]) return replied(exchange, 403, "Not this visitor")
                val nickname = request.get("nickname")?.asString?.trim()
                if (nickname.isNullOrEmpty()) return replied(exchange, 422, "A nickname is needed")
                visitor.nickname = nickname
                reply(exchange, 200, JsonObject().apply {
                    add("visitor", JsonObject().apply {
                        addProperty("created_at", visitor.createdAt)
                        addProperty("id", visitor.actorId)
                        addProperty("invited_by", visitor.invitedBy)
                        addProperty("last_active_at", DATE.format(Date()))
                        addProperty("nickname", visitor.nickname)
                        addProperty("updated_at", DATE.format(Date()))
                    })
                })
            }
            method == "GET" && parts.size == 4 && parts[0] == "user" && parts[2] == "devices" && parts[3] == "unqualified" && visitor != null -> {
                if (visitor.id != parts[1]) return replied(exchange, 403, "Not this user")
                val code = codes.firstOrNull { it.id == visitor.codeId }
                if (code != null && status(code) != "Active") return replied(exchange, 403, "Access code is ${status(code).lowercase()}")
                val doors = data.getAsJsonArray("devices").map { it.asJsonObject }.filter { code != null && it.get("id").asString in code.doors }
                reply(exchange, 200, JsonObject().apply { add("devices", JsonArray().apply { doors.forEach { add(door(it)) } }) })
            }
            method == "POST" && parts.size == 3 && parts[0] == "lock" && parts[2] == "unlock" && visitor != null -> {
                val code = codes.firstOrNull { it.id == visitor.codeId }
                if (code == null || parts[1] !in code.doors) return replied(exchange, 403, "Not a door of this access code")
                if (status(code) != "Active") return replied(exchange, 403, "Access code is ${status(code).lowercase()}")
                val guest = JsonObject().apply {
                    addProperty("tenant_id", visitor.actorId); addProperty("first_name", visitor.nickname); addProperty("last_name", ""); addProperty("actor_type", "Visitor")
                }
                if (!DeviceRoutes(data, guest).answer(exchange, method, parts, "", emptyMap())) return replied(exchange, 404, "No such door")
            }
            method == "POST" && path == "signup/user" -> {
                val email = request.get("email")?.asString?.trim() ?: ""
                val names = listOf("first_name", "last_name", "phone_number").map { request.get(it)?.takeUnless { v -> v.isJsonNull }?.asString?.trim() ?: "" }
                if (names.any { it.isEmpty() }) return replied(exchange, 422, "Name and phone number are needed")
                startVerification(exchange, email, names)
            }
            method == "POST" && path == "signup" -> startVerification(exchange, request.get("email")?.asString?.trim() ?: "", null)
            method == "GET" && parts.size == 5 && path.startsWith("signup/check/email/verification/") -> {
                val account = account(parts[4], query["key"]) ?: return replied(exchange, 404, "No such verification")
                if (!account.email.equals(query["email"], ignoreCase = true)) return replied(exchange, 404, "No such verification")
                reply(exchange, 200, JsonObject().apply {
                    addProperty("email_verified", account.verified)
                    if (account.verified) {
                        addProperty("password_reset_id", account.resetId)
                        addProperty("token", account.resetToken)
                    }
                })
            }
            method == "GET" && parts.size == 4 && path.startsWith("signup/verify/email/") -> {
                val account = account(parts[3], query["key"]) ?: return replied(exchange, 404, "No such verification")
                account.verified = true
                reply(exchange, 200, JsonObject().apply { addProperty("email_verified", true) })
            }
            method == "POST" && parts.size == 5 && path.startsWith("signup/resend/email/verification/") -> {
                val account = account(parts[4], request.get("key")?.asString) ?: return replied(exchange, 404, "No such verification")
                mail(exchange, account)
                reply(exchange, 200, JsonObject())
            }
            method == "POST" && path == "signup/password" -> setPassword(exchange, request)
            method == "POST" && parts.size == 5 && path.startsWith("signup/confirm/user/") && parts[4] == "information" -> {
                val resident = signedInResident(exchange) ?: return replied(exchange, 401, "Access token not valid")
                if (resident.get("id").asString != parts[3]) return replied(exchange, 403, "Not this user")
                val names = listOf("first_name", "last_name", "phone_number").map { request.get(it)?.takeUnless { v -> v.isJsonNull }?.asString?.trim() ?: "" }
                if (names.any { it.isEmpty() }) return replied(exchange, 422, "Name and phone number are needed")
                listOf("first_name", "last_name", "phone_number").zip(names).forEach { (k, v) -> resident.addProperty(k, v) }
                reply(exchange, 200, JsonObject().apply { add("user", userDto(resident)) })
            }
            else -> return false
        }
        return true
    }

    private fun signUpVisitor(exchange: HttpExchange, request: JsonObject) {
        val inviter = data.getAsJsonArray("residents").map { it.asJsonObject }.firstOrNull { it.get("id").asString == request.get("invited_by")?.asString }
        if (inviter == null) {
            replied(exchange, 422, "Unknown inviter")
            return
        }
        val now = DATE.format(Date())
        val visitor = Visitor(UUID.randomUUID().toString(), 9000 + visitors.size, 500 + visitors.size, request.get("nickname")?.asString ?: "", inviter.get("id").asString, now, newToken())
        visitors.add(visitor)
        val visitorDto = JsonObject().apply {
            addProperty("id", visitor.actorId)
            addProperty("email", "")
            addProperty("first_name", "")
            addProperty("last_name", "")
            addProperty("image_link", "")
            add("telmetia_user", JsonNull.INSTANCE)
            addProperty("last_active_at", now)
            addProperty("nickname", visitor.nickname)
            add("buildings", JsonArray().apply { add(data.get("building")) })
        }
        reply(exchange, 200, JsonObject().apply {
            add("session", JsonObject().apply {
                add("access_token", token(visitor.token))
                add("refresh_token", token(newToken()))
                addProperty("session_id", UUID.randomUUID().toString())
                addProperty("user_id", visitor.id)
            })
            add("visitor", JsonObject().apply {
                addProperty("created_at", now)
                addProperty("id", visitor.actorId)
                addProperty("nickname", visitor.nickname)
                addProperty("updated_at", now)
                add("user", JsonObject().apply {
                    addProperty("id", visitor.id)
                    addProperty("user_id", visitor.userId)
                    addProperty("created_at", now)
                    addProperty("email", "")
                    add("phone_number", JsonNull.INSTANCE)
                    addProperty("user_type", "Visitor")
                    addProperty("verified", 0)
                    add("user", visitorDto)
                    add("notification_settings", JsonNull.INSTANCE)
                    add("notification_feed", JsonNull.INSTANCE)
                    add("preferences", JsonNull.INSTANCE)
                })
                add("telmetia_user", JsonNull.INSTANCE)
            })
        })
    }

    /** A new account (or a new verification for one not finished): its resident row, and the email sent. */
    private fun startVerification(exchange: HttpExchange, email: String, names: List<String>?) {
        if (!email.contains("@")) {
            replied(exchange, 422, "A valid email is needed")
            return
        }
        val residents = data.getAsJsonArray("residents")
        var account = accounts.firstOrNull { it.email.equals(email, ignoreCase = true) }
        if (account?.resident?.get("verified")?.asInt == 1 || (account == null && residents.any { it.asJsonObject.get("email").asString.equals(email, ignoreCase = true) })) {
            replied(exchange, 409, "Email already registered")
            return
        }
        if (account == null) {
            val resident = JsonObject().apply {
                addProperty("id", UUID.randomUUID().toString())
                addProperty("user_id", 100 + residents.size())
                addProperty("tenant_id", 200 + residents.size())
                addProperty("email", email)
                addProperty("password", UUID.randomUUID().toString())
                listOf("first_name", "last_name", "phone_number").forEach { addProperty(it, "") }
                addProperty("verified", 0)
                addProperty("active", true)
                addProperty("created_at", DATE.format(Date()))
                add("preferences", JsonNull.INSTANCE)
            }
            residents.add(resident)
            account = Account(email, resident, "", "")
            accounts.add(account)
        }
        names?.let { listOf("first_name", "last_name", "phone_number").zip(it).forEach { (k, v) -> account.resident.addProperty(k, v) } }
        account.verificationId = UUID.randomUUID().toString()
        account.key = newToken()
        mail(exchange, account)
        reply(exchange, 200, JsonObject().apply {
            addProperty("key", account.key)
            addProperty("email_verification_id", account.verificationId)
        })
    }

    private fun setPassword(exchange: HttpExchange, request: JsonObject) {
        fun field(name: String) = request.get(name)?.takeUnless { it.isJsonNull }?.asString
        fun decoded(name: String) = field(name)?.let { try { String(Base64.getMimeDecoder().decode(it), Charsets.UTF_8) } catch (e: IllegalArgumentException) { null } }
        val account = accounts.firstOrNull { it.verificationId == field("email_verification_id") && it.email.equals(field("email"), ignoreCase = true) }
        val password = decoded("password")
        when {
            account == null || !account.verified -> replied(exchange, 403, "Email not verified")
            account.resetId != field("password_reset_id") || account.resetToken != field("token") -> replied(exchange, 403, "Password request not valid")
            request.get("tos_accepted")?.asBoolean != true -> replied(exchange, 422, "The terms of service must be accepted")
            password == null || password != decoded("password_confirm") -> replied(exchange, 422, "The passwords don't match")
            password.length < 8 -> replied(exchange, 422, "The password is too short")
            else -> {
                account.resident.addProperty("password", password)
                account.resident.addProperty("verified", 1)
                signIn(exchange, JsonObject().apply {
                    addProperty("email", account.email)
                    addProperty("password", field("password"))
                })
            }
        }
    }

    private fun account(verificationId: String, key: String?): Account? =
        accounts.firstOrNull { it.verificationId == verificationId && it.key == key }

    private fun mail(exchange: HttpExchange, account: Account) {
        val link = "http://127.0.0.1:${exchange.localAddress.port}/api/signup/verify/email/${account.verificationId}?key=${account.key}"
        outbox.add(account.email to link)
    }

    private fun status(code: Code): String {
        val now = Date()
        return when {
            code.revoked || (code.end != null && now.after(code.end)) -> "Deactivated"
            now.before(code.start) -> "Upcoming"
            else -> "Active"
        }
    }

    private fun dto(code: Code): JsonObject = JsonObject().apply {
        addProperty("id", code.id)
        addProperty("createdAt", DATE.format(code.start))
        addProperty("createdBy", code.createdBy)
        addProperty("accessEnd", code.end?.let { DATE.format(it) })
        addProperty("accessStart", DATE.format(code.start))
        addProperty("code", code.code)
        addProperty("name", code.name)
        addProperty("status", status(code))
    }

    /** A door in the device list's shape (no properties in the unqualified list). */
    private fun door(device: JsonObject): JsonObject = JsonObject().apply {
        addProperty("id", device.get("id").asString)
        add("building_id", data.getAsJsonObject("building").get("id"))
        addProperty("device_type_id", 3)
        add("hubs", JsonArray())
        addProperty("label", device.get("label")?.asString ?: device.get("type").asString)
        add("serial_number", JsonNull.INSTANCE)
        addProperty("name", device.get("name").asString)
        addProperty("device_model_id", device.get("model_id")?.asInt ?: 0)
        addProperty("display", true)
        addProperty("device_service_provider_id", device.get("provider_id")?.asInt ?: 3)
        add("device_policy_settings", JsonNull.INSTANCE)
        add("properties", JsonNull.INSTANCE)
    }

    private fun token(value: String): JsonObject = JsonObject().apply {
        addProperty("token", value)
        addProperty("expires_at", DATE.format(Date(System.currentTimeMillis() + 24 * HOUR)))
    }

    private fun replied(exchange: HttpExchange, code: Int, message: String): Boolean {
        reply(exchange, code, JsonObject().apply {
            addProperty("code", code)
            addProperty("message", message)
        })
        return true
    }

    private fun reply(exchange: HttpExchange, code: Int, body: JsonElement) = replyJson(exchange, code, body)

    companion object {
        private const val HOUR = 3_600_000L

        private val DATE = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }

        private fun newToken(): String = UUID.randomUUID().toString().replace("-", "")

        /** access.json beside this file, from the repository root or from app/. */
        fun accessFile(): File = listOf(File("stubs/backend/access.json"), File("../stubs/backend/access.json")).first { it.exists() }
    }
}
