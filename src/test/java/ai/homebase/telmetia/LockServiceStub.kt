package ai.homebase.telmetia

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue

/**
 * A lock service on 127.0.0.1 that records each request ("METHOD path body") and answers with [answer]'s code and
 * body (computed from the path, the raw query and the request body), else from [answers] by path.
 */
class LockServiceStub(private val answers: Map<String, String> = emptyMap(),
                      private val answer: (path: String, query: String?, body: String) -> Pair<Int, String>? = { _, _, _ -> null }) : AutoCloseable {
    val requests = LinkedBlockingQueue<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val path = exchange.requestURI.path
            val request = exchange.requestBody.readBytes().decodeToString()
            requests.add("${exchange.requestMethod} $path $request")
            val (code, text) = answer(path, exchange.requestURI.rawQuery, request) ?: (200 to (answers[path] ?: "{}"))
            val body = text.toByteArray()
            exchange.sendResponseHeaders(code, if (body.isEmpty()) -1 else body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    val url = "http://127.0.0.1:${server.address.port}/"

    override fun close() = server.stop(0)
}
