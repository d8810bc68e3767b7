// Stand-in for the error-reporting (Sentry) server, which is outside: a plain HTTP server on this
// machine (loopback, the JDK's com.sun.net.httpserver) that takes the envelopes the Sentry SDK
// sends (POST api/PROJECT/envelope/, gzip-compressed or plain) and keeps their items in memory.
//
// API for tests:
//   ErrorReportingStandIn.start(): String   starts it on a free port and points the app's DSN setting
//                                           (BuildConfig.SENTRY_DSN_SETTING) at it; returns the DSN.
//                                           The app reads the setting as it starts.
//   ErrorReportingStandIn.items             the envelope items received, in order: their type and payload
//   ErrorReportingStandIn.events            the payloads (JSON) of the events received
//   ErrorReportingStandIn.stop()            stops it and clears the setting
package eu.syvirel.standin

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import io.appmetrica.analytics.impl.BuildConfig
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.zip.GZIPInputStream

object ErrorReportingStandIn {

    /** An item of an envelope: its type ("event", "session", "user_report" ...) and its payload. */
    class Item(val type: String, val payload: String)

    val items = CopyOnWriteArrayList<Item>()

    val events: List<String>
        get() = items.filter { it.type == "event" }.map { it.payload }

    private var server: HttpServer? = null

    private val headerAdapter = Moshi.Builder().build().adapter(Map::class.java)

    @JvmStatic
    @Synchronized
    fun start(): String {
        val http = server ?: HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).also {
            it.createContext("/") { exchange -> handle(exchange) }
            it.start()
            server = it
        }
        return "http://standin@127.0.0.1:${http.address.port}/1".also { System.setProperty(BuildConfig.SENTRY_DSN_SETTING, it) }
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
        System.clearProperty(BuildConfig.SENTRY_DSN_SETTING)
    }

    private fun handle(exchange: HttpExchange) {
        val code = if (exchange.requestMethod == "POST" && exchange.requestURI.path.endsWith("/envelope/")) {
            val body = exchange.requestBody.readBytes()
            val gzip = exchange.requestHeaders.getFirst("Content-Encoding") == "gzip"
            items += parse(if (gzip) GZIPInputStream(body.inputStream()).readBytes() else body)
            200
        } else 404
        exchange.sendResponseHeaders(code, -1)
        exchange.close()
    }

    /**
     * An envelope: a header line, then its items, each a header line (its type, and the payload's
     * length in bytes where given) and the payload (up to the line's end where no length is given).
     */
    private fun parse(bytes: ByteArray): List<Item> {
        fun lineEnd(from: Int) = (from until bytes.size).firstOrNull { bytes[it] == '\n'.code.toByte() } ?: bytes.size
        val parsed = mutableListOf<Item>()
        var at = lineEnd(0) + 1
        while (at < bytes.size) {
            val headerEnd = lineEnd(at)
            val header = String(bytes, at, headerEnd - at)
            at = headerEnd + 1
            if (header.isBlank()) continue
            val fields = headerAdapter.fromJson(header)!!
            val end = (fields["length"] as Double?)?.let { at + it.toInt() } ?: lineEnd(at)
            parsed += Item(fields["type"] as String, String(bytes, at, end - at))
            at = end + 1
        }
        return parsed
    }
}
