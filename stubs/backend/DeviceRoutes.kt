// Stand-in for the Homebase backend's device endpoints (part of backend.HomebaseBackend): the unit's devices, their commands and logs, computed from the seeded state.
package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * Device routes for one signed-in resident (or a visitor, on its code's doors). Commands change the device in [data] (a light turned on
 * reads back on, a renamed device reads back renamed) and add an entry to its log.
 */
class DeviceRoutes(private val data: JsonObject, private val resident: JsonObject) {
    private val gson = Gson()

    /** Answers the request; false when it names no device route or no device of the unit. */
    fun answer(exchange: HttpExchange, method: String, parts: List<String>, body: String, query: Map<String, String>): Boolean {
        val request = if (body.isBlank()) JsonObject() else JsonParser.parseString(body).asJsonObject
        val actor = query["tenant_id"] ?: request.get("tenant_id")?.takeUnless { it.isJsonNull }?.asString
        if (actor != null && actor != resident.get("tenant_id").asString) {
            reply(exchange, 403, error(403, "Not this resident"))
            return true
        }
        if (parts.size == 4 && parts[0] == "user" && parts[2] == "devices" && method == "GET") {
            if (parts[1] != resident.get("id").asString) reply(exchange, 403, error(403, "Not this user"))
            else if (parts[3] == "unqualified") reply(exchange, 200, JsonObject().apply { add("devices", array(devices().map { dto(it, false) })) })
            else if (parts[3] == "qualified") reply(exchange, 200, JsonObject().apply { add("hubs", array(listOf(hub(devices())))) })
            else return false
            return true
        }
        val id = when {
            parts.size == 3 && parts[0] == "logs" && parts[1] == "device" -> parts[2]
            parts.size >= 2 -> parts[1]
            else -> return false
        }
        val device = devices().firstOrNull { it.get("id").asString == id } ?: return false
        val props = device.getAsJsonObject("properties")
        val command = "${parts[0]}/${parts.drop(2).joinToString("/")}"
        when {
            method == "GET" && parts.size == 2 && parts[0] == "devices" -> reply(exchange, 200, JsonObject().apply { add("devices", array(listOf(dto(device, true)))) })
            method == "GET" && parts[0] == "logs" -> {
                val since = query["occurred_on_min"] ?: ""
                val logs = data.getAsJsonArray("device_logs").map { it.asJsonObject }
                    .filter { it.get("device_id").asString == id && it.get("occurred_on").asString >= since }
                reply(exchange, 200, JsonObject().apply { add("device_logs", array(logs)) })
            }
            method == "GET" && command == "lock/fobs" -> reply(exchange, 200, JsonObject().apply { add("fobs", device.get("fobs") ?: JsonArray()) })
            method == "PUT" && command == "device/name" -> {
                val name = request.get("name")?.asString
                if (name.isNullOrBlank()) return replied(exchange, 422, "A name is needed")
                device.addProperty("name", name)
                log(device, "rename", name)
                reply(exchange, 200, JsonObject())
            }
            method != "POST" || props == null -> return false
            command == "light/on" || command == "light/off" -> {
                props.addProperty("power", if (command == "light/on") 100 else 0)
                log(device, parts[2], "")
                reply(exchange, 200, JsonObject().apply {
                    addProperty("id", id)
                    add("message", JsonObject().apply { addProperty("power", parts[2]) })
                })
            }
            command == "thermostat/mode" || command == "thermostat/goal/cool" || command == "thermostat/goal/heat" || command == "ac/fanspeed" -> {
                val (key, value) = when (command) {
                    "thermostat/mode" -> "mode" to request.get("mode")
                    "ac/fanspeed" -> "fan" to request.get("fan")
                    else -> (if (command.endsWith("cool")) "coolTemperature" else "heatTemperature") to request.get("temperature")
                }
                if (value == null || value.isJsonNull) return replied(exchange, 422, "A $key is needed")
                props.add(key, value)
                log(device, key, value.asString)
                reply(exchange, 200, JsonObject().apply {
                    addProperty("id", id)
                    add("message", JsonObject().apply { listOf("coolTemperature", "heatTemperature", "mode", "fan").forEach { add(it, props.get(it)) } })
                })
            }
            command == "light/brightness" -> {
                if (!props.get("dimmable").asBoolean) return replied(exchange, 422, "This light does not dim")
                listOf("hue", "saturation", "brightness", "intensity").forEach { key -> request.get(key)?.let { props.add(key, it) } }
                props.add("dim", props.get("brightness"))
                log(device, "brightness", props.get("brightness").asString)
                reply(exchange, 200, JsonObject())
            }
            command == "washer/start" || command == "washer/stop" || command == "dryer/start" || command == "dryer/stop" -> {
                if (!props.get("is_on").asBoolean || !props.get("remote_control_enabled").asBoolean) {
                    return replied(exchange, 428, "Remote start is not enabled on the appliance")
                }
                val module = if (parts[0] == "washer") props.getAsJsonObject(request.get("module")?.asString ?: "main")
                    ?: return replied(exchange, 422, "No such module") else props
                val running = parts[2] == "start"
                module.addProperty("state", if (running) "IN_PROGRESS" else "PAUSED")
                module.addProperty("descriptive_state", if (running) "Running" else "Paused")
                log(device, parts[2], request.get("module")?.asString ?: "")
                reply(exchange, 200, JsonObject().apply {
                    addProperty("id", id)
                    add("message", JsonObject().apply {
                        listOf("descriptive_state", "state", "time_remaining", "time_remaining_unit").forEach { add(it, module.get(it) ?: JsonNull.INSTANCE) }
                    })
                })
            }
            command == "washer/off" || command == "dryer/off" -> {
                props.addProperty("is_on", false)
                (props.getAsJsonObject("main") ?: props).addProperty("state", "POWER_OFF")
                log(device, "off", "")
                reply(exchange, 200, JsonObject().apply {
                    addProperty("id", id)
                    add("message", JsonObject().apply {
                        addProperty("descriptive_state", "Off")
                        addProperty("is_on", false)
                        addProperty("state", "POWER_OFF")
                    })
                })
            }
            command == "refrigerator/temperature" -> {
                val module = props.getAsJsonObject(request.get("module")?.asString?.lowercase() ?: "") ?: return replied(exchange, 422, "No such module")
                val temperature = request.get("temperature")?.asInt ?: return replied(exchange, 422, "A temperature is needed")
                if (temperature < module.get("min_temperature").asInt || temperature > module.get("max_temperature").asInt) {
                    return replied(exchange, 422, "Temperature out of range")
                }
                module.addProperty("target_temperature", temperature)
                log(device, "temperature", "${request.get("module").asString} $temperature")
                reply(exchange, 200, JsonObject().apply {
                    addProperty("id", id)
                    add("message", JsonObject().apply { addProperty("targetTemperature", temperature) })
                })
            }
            command == "lock/unlock" -> {
                // The intercom's door opens only for a resident whose intercom account is linked.
                if (device.get("label").asString == "butterfly-mx" && resident.get("intercom_linked")?.asBoolean != true) {
                    return replied(exchange, 412, "Intercom account not linked")
                }
                if (props.get("online_status").asString != "online") return replied(exchange, 409, "Lock is offline")
                props.addProperty("bolt_status", "Unlocked")
                log(device, "unlock", "")
                reply(exchange, 200, JsonObject())
            }
            else -> return false
        }
        return true
    }

    private fun devices(): List<JsonObject> {
        val unitId = data.getAsJsonObject("unit").get("id").asInt
        return data.getAsJsonArray("devices").map { it.asJsonObject }.filter { it.get("unit_id").asInt == unitId }
    }

    /** The unit's hub, as DeviceDto.hubs and the qualified list carry it. */
    private fun hub(devices: List<JsonObject>?): JsonObject = JsonObject().apply {
        val unit = data.getAsJsonObject("unit")
        addProperty("id", unit.get("hub_id").asInt)
        addProperty("type", "App\\Models\\Unit")
        add("unit", unit)
        if (devices != null) add("devices", array(devices.map { dto(it, true) }))
    }

    /** A device in the app's DeviceDto shape; the live properties only in the qualified answers. */
    private fun dto(device: JsonObject, qualified: Boolean): JsonObject = JsonObject().apply {
        addProperty("id", device.get("id").asString)
        add("building_id", data.getAsJsonObject("building").get("id"))
        addProperty("device_type_id", TYPE_IDS[device.get("type").asString] ?: -1)
        add("hubs", array(listOf(hub(null))))
        addProperty("label", device.get("label")?.asString ?: device.get("type").asString)
        add("serial_number", device.get("serial")?.let { serial -> JsonObject().apply { addProperty("id", "sn-" + device.get("id").asString); add("value", serial) } } ?: JsonNull.INSTANCE)
        addProperty("name", device.get("name").asString)
        addProperty("device_model_id", device.get("model_id")?.asInt ?: 0)
        addProperty("display", true)
        addProperty("device_service_provider_id", device.get("provider_id")?.asInt ?: 3)
        add("device_policy_settings", JsonNull.INSTANCE)
        add("properties", if (qualified) device.get("properties") ?: JsonNull.INSTANCE else JsonNull.INSTANCE)
    }

    private fun log(device: JsonObject, command: String, note: String) {
        val logs = data.getAsJsonArray("device_logs")
        val now = DATE.format(Date())
        logs.add(JsonObject().apply {
            addProperty("id", logs.size() + 1)
            addProperty("device_id", device.get("id").asString)
            addProperty("command", command)
            addProperty("note", note)
            add("actor_id", resident.get("tenant_id"))
            addProperty("actor_name", resident.get("first_name").asString + " " + resident.get("last_name").asString)
            addProperty("actor_type", resident.get("actor_type")?.asString ?: "Resident")
            add("building_id", data.getAsJsonObject("building").get("id"))
            addProperty("device_type", device.get("type").asString)
            addProperty("occurred_on", now)
            addProperty("created_at", now)
            addProperty("updated_at", now)
        })
    }

    private fun array(items: List<JsonElement>): JsonArray = JsonArray().apply { items.forEach { add(it) } }

    private fun error(code: Int, message: String): JsonObject = JsonObject().apply {
        addProperty("code", code)
        addProperty("message", message)
    }

    private fun replied(exchange: HttpExchange, code: Int, message: String): Boolean {
        reply(exchange, code, error(code, message))
        return true
    }

    private fun reply(exchange: HttpExchange, code: Int, body: JsonElement) = replyJson(exchange, code, body)

    companion object {
        private val TYPE_IDS = mapOf("light" to 1, "thermostat" to 2, "lock" to 3, "switch" to 6, "refrigerator" to 7, "washer" to 8, "dishwasher" to 9, "dryer" to 10)

        private val ROOTS = setOf("devices", "device", "logs", "light", "washer", "dryer", "refrigerator", "lock", "thermostat", "ac")

        private val DATE = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }

        /** Whether the path is one of the device routes (they all need a signed-in resident). */
        fun matches(parts: List<String>): Boolean =
            parts.firstOrNull() in ROOTS || (parts.size == 4 && parts[0] == "user" && parts[2] == "devices")
    }
}
