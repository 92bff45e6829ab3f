// Stand-in for Pusher Channels (the hosted websocket service, which can't be had): a websocket server on 127.0.0.1 speaking enough of the Channels protocol to connect, subscribe and deliver events.
package pusher

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer

/**
 * Clients connect at /app/{key}; a key other than [appKey] is refused (4001). Public channels are
 * subscribed on request; private and presence channels need an auth endpoint, which this stand-in
 * does not serve, so they are refused. [trigger] sends an event to every client subscribed to a channel.
 */
class PusherChannelsStandIn(private val appKey: String, port: Int = DEFAULT_PORT) :
    WebSocketServer(InetSocketAddress(InetAddress.getLoopbackAddress(), port)) {
    private val gson = Gson()
    private val started = CountDownLatch(1)
    private val socketIds = ConcurrentHashMap<WebSocket, String>()
    private val subscriptions = ConcurrentHashMap<WebSocket, MutableSet<String>>()

    init {
        isReuseAddr = true
    }

    fun startAndWait(): PusherChannelsStandIn {
        start()
        check(started.await(5, TimeUnit.SECONDS)) { "Pusher stand-in did not start" }
        return this
    }

    /** The socket ids of the clients connected now. */
    fun connectedSocketIds(): Set<String> = socketIds.values.toSet()

    /** Waits until some client has subscribed to [channel]. */
    fun awaitSubscribed(channel: String, timeoutMillis: Long = 5000): Boolean {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            if (subscriptions.values.any { channel in it }) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Sends [event] with [data] (as JSON text) on [channel]; returns how many clients it reached. */
    fun trigger(channel: String, event: String, data: Any): Int {
        val receivers = subscriptions.filterValues { channel in it }.keys
        receivers.forEach { send(it, event, channel, gson.toJson(data)) }
        return receivers.size
    }

    override fun onStart() = started.countDown()

    override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {
        val key = handshake.resourceDescriptor.substringAfter("/app/").substringBefore("?")
        if (key != appKey) {
            send(conn, "pusher:error", null, gson.toJson(mapOf("message" to "App key $key not in this app", "code" to 4001)))
            conn.close(4001, "App key not in this app")
            return
        }
        val socketId = "${(1..999999).random()}.${(1..999999).random()}"
        socketIds[conn] = socketId
        subscriptions[conn] = ConcurrentHashMap.newKeySet()
        send(conn, "pusher:connection_established", null, gson.toJson(mapOf("socket_id" to socketId, "activity_timeout" to 120)))
    }

    override fun onMessage(conn: WebSocket, message: String) {
        val json = JsonParser.parseString(message).asJsonObject
        val data = json.get("data")?.let { if (it.isJsonPrimitive) JsonParser.parseString(it.asString) else it }
        val channel = (data as? JsonObject)?.get("channel")?.asString
        when (json.get("event")?.asString) {
            "pusher:ping" -> send(conn, "pusher:pong", null, "{}")
            "pusher:subscribe" -> when {
                channel == null -> send(conn, "pusher:error", null, gson.toJson(mapOf("message" to "No channel", "code" to 4000)))
                channel.startsWith("private-") || channel.startsWith("presence-") ->
                    send(conn, "pusher:error", null, gson.toJson(mapOf("message" to "No auth for $channel", "code" to 4009)))
                else -> {
                    subscriptions[conn]?.add(channel)
                    send(conn, "pusher_internal:subscription_succeeded", channel, "{}")
                }
            }
            "pusher:unsubscribe" -> if (channel != null) subscriptions[conn]?.remove(channel)
        }
    }

    override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {
        socketIds.remove(conn)
        subscriptions.remove(conn)
    }

    override fun onError(conn: WebSocket?, ex: Exception) {
        ex.printStackTrace()
    }

    private fun send(conn: WebSocket, event: String, channel: String?, data: String) {
        val message = JsonObject().apply {
            addProperty("event", event)
            if (channel != null) addProperty("channel", channel)
            addProperty("data", data)
        }
        if (conn.isOpen) conn.send(gson.toJson(message))
    }

    companion object {
        const val DEFAULT_PORT = 18081

        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.getOrNull(1)?.toInt() ?: DEFAULT_PORT
            PusherChannelsStandIn(args.firstOrNull() ?: "local-app-key", port).startAndWait()
            println("Pusher Channels stand-in on ws://127.0.0.1:$port")
        }
    }
}
