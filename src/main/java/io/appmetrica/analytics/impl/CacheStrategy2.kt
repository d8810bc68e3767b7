package io.appmetrica.analytics.impl

import java.net.HttpURLConnection.HTTP_BAD_METHOD
import java.net.HttpURLConnection.HTTP_GONE
import java.net.HttpURLConnection.HTTP_MOVED_PERM
import java.net.HttpURLConnection.HTTP_MOVED_TEMP
import java.net.HttpURLConnection.HTTP_MULT_CHOICE
import java.net.HttpURLConnection.HTTP_NOT_AUTHORITATIVE
import java.net.HttpURLConnection.HTTP_NOT_FOUND
import java.net.HttpURLConnection.HTTP_NOT_IMPLEMENTED
import java.net.HttpURLConnection.HTTP_NO_CONTENT
import java.net.HttpURLConnection.HTTP_OK
import java.net.HttpURLConnection.HTTP_REQ_TOO_LONG
import okhttp3.Request
import okhttp3.Response

/**
 * Pairs the request to send on the network with the cached response to return or validate.
 */
class CacheStrategy2(
    @JvmField val networkRequest: Request?,
    @JvmField val cacheResponse: Response?
) {

    /**
     * Decides from status code and Cache-Control whether a response may be stored.
     */
    object Factory {

        @JvmStatic
        fun isCacheable(request: Request, response: Response): Boolean {
            // Listed codes fall through to the no-store check. Any code not listed is never
            // cacheable.
            when (response.code) {
                HTTP_OK, HTTP_GONE, HTTP_REQ_TOO_LONG, HTTP_NOT_IMPLEMENTED, HTTP_NOT_AUTHORITATIVE, HTTP_MULT_CHOICE, HTTP_NO_CONTENT, HTTP_MOVED_PERM, HTTP_NOT_FOUND, HTTP_BAD_METHOD,
                308 /* permanent redirect */ ->
                    // These codes can be cached by default.
                    Unit
                // maxAgeSeconds is -1 when the response has no max-age directive.
                HTTP_MOVED_TEMP, 307 /* temporary redirect */ -> if ((response.headers["Expires"] == null
                            && response.cacheControl.maxAgeSeconds == -1 && !response.cacheControl.isPublic && !response.cacheControl.isPrivate)
                ) {
                    // Responses to redirect codes are cached only if explicit caching headers are present.
                    return false
                }
                else -> return false
            }
            // A 'no-store' directive on request or response prevents the response from being cached.
            return !response.cacheControl.noStore && !request.cacheControl.noStore
        }
    }
}
