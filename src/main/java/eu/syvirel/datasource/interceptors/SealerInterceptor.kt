/*
 * Adds extra headers to every outgoing OkHttp request. The native sh function, loaded from the BCS
 * library, receives the Android context and the live chain and returns a map of header names to
 * values. Those entries are copied onto a rebuilt copy of the request, and the chain proceeds with
 * that copy.
 */
package eu.syvirel.datasource.interceptors

import android.content.Context
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

internal class SealerInterceptor(private val context: Context) : Interceptor {

    // Implemented in the native "BCS" library; returns the headers added to the request.
    external fun sh(context: Context, chain: Interceptor.Chain): Map<String, String>

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        val headers = sh(
            context,
            chain
        )
        // Request.Builder.header replaces any existing value under the same name, so an entry from
        // sh overrides a header the request already carried.
        headers.forEach { (k, v) ->
            requestBuilder.header(k, v)
        }
        return chain.proceed(requestBuilder.build())
    }

    companion object {
        /**
         * Runs once when the class is first loaded, so the library is in place before sh can be
         * called; if it cannot be found, loadLibrary throws at that point.
         */
        init {
            System.loadLibrary("BCS")
        }
    }
}
