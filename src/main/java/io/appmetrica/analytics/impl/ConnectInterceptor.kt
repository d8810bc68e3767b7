/*
 * Connection step in an interceptor chain: it asks the call's exchange finder for a connection and
 * turns it into a codec. It then stores a new ConnectionExchange on the call, marks both bodies
 * open, and proceeds with a copy of the chain that carries the exchange.
 */
package io.appmetrica.analytics.impl

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/** Opens a connection to the target server and proceeds to the next interceptor. */
object ConnectInterceptor : Interceptor {
  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val realChain = chain as CallChain
    val call = realChain.call
    // The guard flags are read together under the call's lock so they stay consistent; a failed
    // check throws IllegalStateException.
    synchronized(call) {
      check(call.expectMoreExchanges) { "released" }
      check(!call.responseBodyOpen)
      check(!call.requestBodyOpen)
    }
    val exchangeFinder = call.exchangeFinder
    val client = call.client
    val codec = try {
      exchangeFinder.find(
          realChain.connectTimeoutMillis,
          realChain.readTimeoutMillis,
          realChain.writeTimeoutMillis,
          client.pingIntervalMillis,
          client.retryOnConnectionFailure,
          realChain.request.method != "GET"
      ).newCodec(client, realChain)
    } catch (e: RouteFailure) {
      // A RouteFailure is tracked by its last connect exception and rethrown unchanged; other
      // IOExceptions are tracked, then wrapped in RouteFailure.
      exchangeFinder.trackFailure(e.lastConnectException)
      throw e
    } catch (e: IOException) {
      exchangeFinder.trackFailure(e)
      throw RouteFailure(e)
    }
    val exchange = ConnectionExchange(call, call.eventListener, exchangeFinder, codec)
    call.interceptorScopedExchange = exchange
    call.exchange = exchange
    synchronized(call) {
      call.requestBodyOpen = true
      call.responseBodyOpen = true
    }
    if (call.canceled) throw IOException("Canceled")
    return realChain.copy(exchange = exchange).proceed(realChain.request)
  }
}
