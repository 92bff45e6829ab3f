package ai.homebase.telmetia

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue

/** A lock service on 127.0.0.1 that records each request ("METHOD path body") and answers from [answers] by path. */
class LockServiceStub(private val answers: Map<String, String> = emptyMap()) : AutoCloseable {
    val requests = LinkedBlockingQueue<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val path = exchange.requestURI.path
            requests.add("${exchange.requestMethod} $path ${exchange.requestBody.readBytes().decodeToString()}")
            val body = (answers[path] ?: "{}").toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    val url = "http://127.0.0.1:${server.address.port}/"

    override fun close() = server.stop(0)
}
