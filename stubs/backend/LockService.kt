// Stand-in for the Telmetia lock service (the lock API the app is told of as telmetia_lock_api_url), part of the backend stand-in: its locks, sites, lock types, firmware and users come from seed.json's "lock_service".
package backend

import ai.homebase.telmetia.domain.bluetooth.tools.CRC16
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Answers the lock API at the host root and under /lock/ (the app's routes mix both). Calls about a lock need the
 * Authorization header the app sends (Base64 of {"userId","token"}) of a seeded user (401 otherwise) who may open
 * that lock (403 otherwise); lock types, firmware and app tokens are open. Lock messages carry a byte string as
 * ISO-8859-1 text with its length (2 bytes, big endian) and CRC16: the authentication answer is HMAC-SHA256 of the
 * lock's challenge under the key the lock shares with the service (padded to 128 bytes), commands are an opcode
 * and the lock's command count, a database is 'D', its 4-byte version and its records.
 */
class LockService(private val data: JsonObject, val url: String) {
    private val gson = Gson()
    private val sessions = ConcurrentHashMap<String, JsonObject>()
    private val transfers = ConcurrentHashMap<String, Pair<String, ByteArray>>()

    /** What was asked, in order: "METHOD path body" (path without the "lock/" prefix, body when there is one). */
    val requests = LinkedBlockingQueue<String>()

    fun handle(exchange: HttpExchange) {
        try {
            val path = exchange.requestURI.path.removePrefix("/").removePrefix("lock/").trimEnd('/')
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            requests.add(listOf(exchange.requestMethod, path, body).filter { it.isNotEmpty() }.joinToString(" "))
            val request = if (body.isEmpty()) JsonObject() else JsonParser.parseString(body).asJsonObject
            reply(exchange, 200, route(exchange, exchange.requestMethod + " " + path, path.split("/"), request))
        } catch (e: Refusal) {
            reply(exchange, e.code, error(e.code, e.message!!))
        } catch (e: Exception) {
            reply(exchange, 500, error(500, e.toString()))
        }
    }

    private class Refusal(val code: Int, message: String) : Exception(message)

    private fun route(exchange: HttpExchange, call: String, parts: List<String>, request: JsonObject): JsonElement {
        val query = query(exchange)
        val sessionId = request.get("sessionId")?.asString ?: query["sessionId"]
        return when {
            call == "GET lock-types" -> data.get("lock_types")
            call.matches(Regex("GET locks/[^/]+/firmware")) -> firmware(lock(parts[1]))
            call.matches(Regex("GET locks/[^/]+/appToken/[^/]+")) ->
                lock(parts[1]).getAsJsonObject("app_tokens").get(parts[3]) ?: throw Refusal(404, "No app token for device ${parts[3]}")
            parts[0] == "locks" && parts.size >= 3 -> {
                val lock = lock(parts[1])
                if (!lock.getAsJsonArray("users").contains(user(exchange))) throw Refusal(403, "No access to this lock")
                when (exchange.requestMethod + " " + parts.drop(2).joinToString("/")) {
                    "GET message/authenticate" -> authenticate(lock, query.getValue("challenge"), sessionId)
                    "POST message/configs" -> JsonObject().apply { addProperty("message", "C" + query.getValue("revision")) }
                    "POST audits" -> JsonObject().apply { addProperty("message", "A" + query.getValue("revision")) }
                    "POST audits/save" -> saveAudits(lock, request)
                    "POST battery" -> JsonObject().also { lock.add("battery", request.get("configResponse")) }
                    "GET battery" -> JsonObject().apply { add("configResponse", lock.get("battery")) }
                    "POST message/command/engage" -> command(lock, ENGAGE, sessionId)
                    "POST message/command/reset" -> command(lock, RESET, sessionId)
                    "POST message/command/engage/success" -> engaged(lock, request, true)
                    "POST message/command/engage/fail" -> engaged(lock, request, false)
                    "POST dbconfig", "POST dbconfig/update" -> database(lock)
                    "POST dbconfig/verify" -> JsonPrimitive(verify(lock, request))
                    else -> throw Refusal(404, "No route for $call")
                }
            }
            call.matches(Regex("PUT session/[^/]+/info")) -> {
                user(exchange)
                val session = sessions[parts[1]] ?: throw Refusal(404, "No such session")
                request.entrySet().forEach { (name, items) -> session.getAsJsonArray(name).addAll(items.asJsonArray) }
                JsonObject()
            }
            call.matches(Regex("(GET|POST) sites/[^/]+/mt20w")) -> {
                val site = data.getAsJsonArray("sites").map { it.asJsonObject }.firstOrNull { it.get("id").asString == parts[1] }
                    ?: throw Refusal(404, "No such site")
                if (!site.getAsJsonArray("users").contains(user(exchange))) throw Refusal(403, "No access to this site")
                if (exchange.requestMethod == "GET") JsonObject().apply { add("mt20ws", site.get("mt20ws")) }
                else saveMt20w(site, request.get("serial")?.asString ?: "")
            }
            else -> throw Refusal(404, "No route for $call")
        }
    }

    /** The id of the seeded user the Authorization header names with its token, else 401. */
    private fun user(exchange: HttpExchange): JsonElement {
        val header = exchange.requestHeaders["Authorization"].orEmpty().mapNotNull {
            try { JsonParser.parseString(String(Base64.getDecoder().decode(it), Charsets.UTF_8)).asJsonObject } catch (e: Exception) { null }
        }
        return users().firstOrNull { u -> header.any { it.get("userId") == u.get("id") && it.get("token") == u.get("token") } }?.get("id")
            ?: throw Refusal(401, "Unknown user or token")
    }

    private fun lock(id: String): JsonObject = locks().firstOrNull { it.get("id").asString == id } ?: throw Refusal(404, "No such lock")

    private fun authenticate(lock: JsonObject, challenge: String, sessionId: String?): JsonObject {
        val key = lock.get("shared_key").asString.toByteArray(Charsets.ISO_8859_1)
        val proof = Mac.getInstance("HmacSHA256").run { init(SecretKeySpec(key, "HmacSHA256")); doFinal(challenge.toByteArray(Charsets.ISO_8859_1)) }
        val session = sessionId ?: UUID.randomUUID().toString()
        sessions.getOrPut(session) { JsonObject().apply { add("sessionInfoItems", JsonArray()); add("sessionInfoItemsWithTS", JsonArray()) } }
        return message(proof.copyOf(128)).apply { addProperty("sessionId", session) }
    }

    private fun command(lock: JsonObject, opcode: Byte, sessionId: String?): JsonObject {
        val count = lock.get("command_count").asInt + 1
        lock.addProperty("command_count", if (opcode == RESET) 0 else count)
        return message(byteArrayOf(opcode, (count shr 24).toByte(), (count shr 16).toByte(), (count shr 8).toByte(), count.toByte()).copyOf(16)).apply {
            addProperty("sessionId", sessionId)
            addProperty("commandId", UUID.randomUUID().toString())
        }
    }

    private fun engaged(lock: JsonObject, request: JsonObject, success: Boolean): JsonObject {
        lock.getAsJsonArray("engagements").add(request.deepCopy().apply { addProperty("success", success) })
        return JsonObject()
    }

    /** The audit trail the app read from the lock is kept; the report goes on while the lock says audits are left. */
    private fun saveAudits(lock: JsonObject, request: JsonObject): JsonObject {
        val left = request.get("auditConfig").asString.firstOrNull()?.code ?: 0
        lock.getAsJsonArray("audits").add(request.get("audits"))
        return JsonObject().apply {
            addProperty("continueReport", left > 0)
            addProperty("auditCountLeft", left)
        }
    }

    /** The lock's database for a transfer with a new record id; verify then takes the version the lock read back. */
    private fun database(lock: JsonObject): JsonObject {
        val database = lock.getAsJsonObject("database")
        val version = hex(database.get("version").asString)
        val records = database.getAsJsonArray("records").joinToString("\n") { it.asString }.toByteArray(Charsets.ISO_8859_1)
        val recordId = UUID.randomUUID().toString()
        transfers[recordId] = lock.get("id").asString to version
        return message(byteArrayOf(DATABASE) + version + records).apply { addProperty("dbRecordId", recordId) }
    }

    private fun verify(lock: JsonObject, request: JsonObject): Boolean {
        val (lockId, version) = transfers[request.get("dbRecordId").asString] ?: return false
        val verified = lockId == lock.get("id").asString && request.get("dbVersion").asString.toByteArray(Charsets.ISO_8859_1).contentEquals(version)
        if (verified) lock.add("installed_database_version", lock.getAsJsonObject("database").get("version"))
        return verified
    }

    private fun firmware(lock: JsonObject): JsonObject {
        val versions = data.getAsJsonArray("firmware").filter { it.asJsonObject.get("DeviceType") == lock.get("type") }
        return JsonObject().apply {
            add("firmwareVersions", JsonArray().apply { versions.forEach { add(it) } })
            add("simpleLock", JsonObject().apply {
                add("id", lock.get("id"))
                add("type", lock.get("type"))
                add("currentFirmwareVersion", versions.firstOrNull { it.asJsonObject.get("Version") == lock.get("firmware_version") })
            })
        }
    }

    /** An MT20W's serial is 32 hex digits (the app pads shorter ones with zeros). */
    private fun saveMt20w(site: JsonObject, serial: String): JsonObject {
        if (!serial.matches(Regex("[0-9a-fA-F]{32}"))) throw Refusal(400, "Serial must be 32 hex digits")
        site.getAsJsonArray("mt20ws").add(JsonObject().apply {
            addProperty("id", UUID.randomUUID().toString())
            addProperty("serial", serial)
        })
        return JsonObject()
    }

    /** A message to write to the lock: the bytes, their length and CRC16, each as ISO-8859-1 text. */
    private fun message(bytes: ByteArray): JsonObject = JsonObject().apply {
        addProperty("message", String(bytes, Charsets.ISO_8859_1))
        addProperty("length", String(byteArrayOf((bytes.size shr 8).toByte(), bytes.size.toByte()), Charsets.ISO_8859_1))
        addProperty("crc", String(CRC16.crc(bytes), Charsets.ISO_8859_1))
    }

    private fun hex(text: String): ByteArray = text.chunked(2).map { it.toInt(16).toByte() }.toByteArray()

    private fun locks(): List<JsonObject> = data.getAsJsonArray("locks").map { it.asJsonObject }

    private fun users(): List<JsonObject> = data.getAsJsonArray("users").map { it.asJsonObject }

    private fun query(exchange: HttpExchange): Map<String, String> = queryOf(exchange.requestURI.rawQuery)

    private fun error(code: Int, message: String): JsonObject = JsonObject().apply {
        addProperty("code", code)
        addProperty("message", message)
    }

    private fun reply(exchange: HttpExchange, code: Int, body: JsonElement) = replyJson(exchange, code, body)

    companion object {
        const val ENGAGE: Byte = 0x01
        const val RESET: Byte = 0x02
        const val DATABASE = 'D'.code.toByte()
    }
}
