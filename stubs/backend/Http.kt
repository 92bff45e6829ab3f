// Part of the backend stand-ins: reading a request's query string and answering with JSON (or other bytes), shared by the servers in this folder.
package backend

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder

internal fun queryOf(raw: String?): Map<String, String> =
    (raw ?: "").split("&").filter { it.contains("=") }.associate {
        val (k, v) = it.split("=", limit = 2)
        URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
    }

internal fun replyJson(exchange: HttpExchange, code: Int, body: JsonElement) =
    replyBytes(exchange, code, "application/json", Gson().toJson(body).toByteArray(Charsets.UTF_8))

internal fun replyBytes(exchange: HttpExchange, code: Int, contentType: String, bytes: ByteArray) {
    exchange.responseHeaders.add("Content-Type", contentType)
    exchange.sendResponseHeaders(code, bytes.size.toLong())
    exchange.responseBody.use { it.write(bytes) }
}
