/*
 * Decides how a request should use a stored response. CacheStrategy carries the request to send
 * over the network (null when none is needed) and the cached metadata to use (null when unusable).
 * Factory reads the date, expiry, validator and Age headers once, in its init block. compute then
 * rejects the cache for TLS, no-store, Vary or request conditions, compares the response's current
 * age with its freshness window, and otherwise adds an ETag or date condition to the request.
 * CacheHeaderUtils merges stored headers with those of a later network response.
 */
package io.appmetrica.analytics.impl

import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.Headers
import okhttp3.Request

/**
 * Each return in compute sets at least one of the two fields, so both are never null together.
 */
class CacheStrategy internal constructor(
    @JvmField val request: Request?,
    @JvmField val cacheResponse: CacheResponseMetadata?
) {
    class Factory(private val request: Request, private val cacheResponse: CacheResponseMetadata?) {
        private val sentRequestMillis: Long
        private val receivedResponseMillis: Long

        /**
         * The parsed date drives the age and freshness math, while the raw string is kept to echo
         * verbatim in If-Modified-Since.
         */
        private var servedDate: Date? = null
        private var servedDateString: String? = null

        private var lastModified: Date? = null
        private var lastModifiedString: String? = null

        private var expires: Date? = null

        /** Value of the Age header in seconds, or -1 if it is absent.  */
        private var ageSeconds = -1

        /** ETag header value used for conditional caching.  */
        private var etag: String? = null

        init {
            val carrier: CacheResponseMetadata? = cacheResponse

            if (carrier != null) {
                this.sentRequestMillis = carrier.sentRequestAtMillis
                this.receivedResponseMillis = carrier.receivedResponseAtMillis
                val headers = carrier.responseHeaders
                for (i in 0..<headers.size) {
                    val fieldName = headers.name(i)
                    if ("Date".equals(fieldName, ignoreCase = true)) {
                        // The value is looked up by name rather than index, so duplicate Date
                        // headers all parse the same lookup. Since later matches overwrite the
                        // string, it ends on the last occurrence.
                        servedDate = headers["Date"]?.let { HttpDateParser.parse(it) }
                        servedDateString = headers.value(i)
                    } else if ("Expires".equals(fieldName, ignoreCase = true)) {
                        expires = headers["Expires"]?.let { HttpDateParser.parse(it) }
                    } else if ("Last-Modified".equals(fieldName, ignoreCase = true)) {
                        lastModified = headers["Last-Modified"]?.let { HttpDateParser.parse(it) }
                        lastModifiedString = headers.value(i)
                    } else if ("ETag".equals(fieldName, ignoreCase = true)) {
                        etag = headers.value(i)
                    } else if (("Age".equals(fieldName, ignoreCase = true))) {
                        // Clamp to a non-negative Int, -1 when the value is not a number.
                        this.ageSeconds = headers.value(i).toLongOrNull()
                            ?.coerceIn(0L, Int.MAX_VALUE.toLong())?.toInt() ?: -1
                    }
                }
            } else {
                // With no cached response the timestamps stay zero, and compute returns before any
                // of them is read.
                sentRequestMillis = 0
                receivedResponseMillis = 0
            }
        }

        /**
         * Returns a strategy to satisfy `request` using `cacheResponse`.
         */
        fun compute(): CacheStrategy {
            // cacheResponse is null, then a new request that does not use the cache.
            val carrier: CacheResponseMetadata = cacheResponse ?: return CacheStrategy(request, null)

            // Drop the cached response if it's missing a required handshake.
            if (request.url.isHttps && !carrier.isTls) return CacheStrategy(request, null)

            // If the request is HTTPS and the cached response lacks TLS, the strategy has already
            // bypassed the cache by this point.
            val responseCaching = carrier.cacheControl

            // If this response shouldn't have been stored, it should never be used
            // as a response source.
            if (request.cacheControl.noStore || responseCaching.noStore || carrier.responseHeaders["Vary"] == "*") {
                return CacheStrategy(request, null)
            }

            val requestCaching = request.cacheControl
            // A request that sends its own no-cache or its own If-Modified-Since/If-None-Match
            // goes straight to the network, so caller-supplied conditions are never replaced.
            if (requestCaching.noCache || request.hasConditions()) return CacheStrategy(request, null)

            val ageMillis = cacheResponseAge()
            var freshMillis = computeFreshnessLifetime(responseCaching.maxAgeSeconds)

            // The request's max-age can only shorten freshness. For example, a response max-age of
            // 600 s and a request max-age of 60 s leave freshMillis at 60000.
            if (requestCaching.maxAgeSeconds != -1) {
                freshMillis = freshMillis.coerceAtMost(TimeUnit.SECONDS.toMillis(requestCaching.maxAgeSeconds.toLong()))
            }

            var minFreshMillis: Long = 0
            if (requestCaching.minFreshSeconds != -1) {
                minFreshMillis = TimeUnit.SECONDS.toMillis(requestCaching.minFreshSeconds.toLong())
            }

            var maxStaleMillis: Long = 0
            // must-revalidate on the response makes the request's max-stale count as zero.
            if (!responseCaching.mustRevalidate && requestCaching.maxStaleSeconds != -1) {
                maxStaleMillis = TimeUnit.SECONDS.toMillis(requestCaching.maxStaleSeconds.toLong())
            }

            // Example with fresh 60 s, min-fresh 20 s and max-stale 0. An age of 30 s gives 50000
            // < 60000, so the cache is served with no network request. An age of 50 s gives 70000,
            // which falls through to validation. A response no-cache always validates.
            if (!responseCaching.noCache && ageMillis + minFreshMillis < freshMillis + maxStaleMillis) {
                return CacheStrategy(null, carrier)
            }

            val conditionName: String
            val conditionValue: String?
            val etag = etag
            // An ETag takes priority. Otherwise Last-Modified is used, then Date, as the
            // If-Modified-Since value.
            if (etag != null) {
                conditionName = "If-None-Match"
                conditionValue = etag
            } else {
                if (lastModified != null) {
                    conditionName = "If-Modified-Since"
                    conditionValue = lastModifiedString
                } else if (servedDate != null) {
                    conditionName = "If-Modified-Since"
                    conditionValue = servedDateString
                } else {
                    // No conditions to add.
                    return CacheStrategy(request, null)
                }
            }

            // The `!!` holds because each raw string is set in the same header branch as its
            // parsed date.
            val conditionalRequest: Request = request.newBuilder()
                .addHeader(conditionName, conditionValue!!)
                .build()
            return CacheStrategy(conditionalRequest, carrier)
        }

        /**
         * Returns the number of milliseconds that the response was fresh for, starting from the served
         * date.
         */
        private fun computeFreshnessLifetime(responseMaxAgeSeconds: Int): Long {
            // A response max-age wins over Expires and over the Last-Modified heuristic.
            if (responseMaxAgeSeconds != -1) {
                return TimeUnit.SECONDS.toMillis(responseMaxAgeSeconds.toLong())
            }

            val expires = expires
            // Expires is measured from the Date header, or from the receive time when Date is
            // absent. If the response was served at T with Expires T+10 min, the result is 600000.
            // An Expires at or before the served time gives 0.
            if (expires != null) {
                val servedMillis = servedDate?.time ?: receivedResponseMillis
                val delta = expires.time - servedMillis
                return if (delta > 0L) delta else 0L
            }

            // Heuristic freshness for responses without a query: a tenth of the time since last modification.
            val lastModified = lastModified
            // This heuristic applies only to URLs without a query. A response served 100 days
            // after its last modification stays fresh for 10 days. Note that this path falls back
            // to the send time, not the receive time.
            if (lastModified != null && request.url.query == null) {
                val servedMillis = servedDate?.time ?: sentRequestMillis
                val delta = servedMillis - lastModified.time
                return if (delta > 0L) delta / 10 else 0L
            }

            // With no freshness information the lifetime is 0. Such a response is served from
            // cache only within a request max-stale window.
            return 0L
        }

        /**
         * Returns the current age of the cached response in milliseconds. When the cache response's
         * age is greater than its freshness duration, the response is stale.
         */
        private fun cacheResponseAge(): Long {
            val served = servedDate

            // Start with the Date header when it's specified.
            var apparentReceivedAge: Long = 0
            // This is the apparent age at receipt. It is clamped at 0 so a Date later than the
            // receive time cannot make it negative.
            if (served != null) {
                apparentReceivedAge = (receivedResponseMillis - served.time).coerceAtLeast(0)
            }

            // The Age header, when given, raises the age if it is larger.
            var receivedAge = apparentReceivedAge
            // The Age header raises the age only when it is larger than the Date-based age.
            if (ageSeconds != -1) {
                receivedAge = receivedAge.coerceAtLeast(TimeUnit.SECONDS.toMillis(ageSeconds.toLong()))
            }
            val nowMillis: Long = NowProvider.currentTimeMillis()
            // The result sums the age at receipt, the round trip and the time held since receipt.
            // Example: an Age of 5 s, sent at 1000, received at 1300 and now 61300 gives 5000 +
            // 300 + 60000 = 65300.
            return receivedAge + (receivedResponseMillis - sentRequestMillis) + (nowMillis - receivedResponseMillis)
        }

        private fun Request.hasConditions(): Boolean {
            return header("If-Modified-Since") != null || header("If-None-Match") != null
        }
    }

    object CacheHeaderUtils {
        /**
         * Combine cached headers with network headers.
         */
        fun combineHeaders(cachedHeaders: Headers, networkHeaders: Headers): Headers {
            val result = Headers.Builder()

            for (index in 0..<cachedHeaders.size) {
                val fieldName = cachedHeaders.name(index)
                val value = cachedHeaders.value(index)
                // A cached header is kept unless it is a Warning whose value starts with "1", or
                // an end-to-end header the network response also sends. Content headers are always
                // kept from the cache.
                if ((!"Warning".equals(
                        fieldName,
                        ignoreCase = true
                    ) || !value.startsWith("1")) && (isContentSpecificHeader(fieldName) || !isEndToEnd(
                        fieldName
                    ) || networkHeaders[fieldName] == null)
                ) {
                    result.add(fieldName, value)
                }
            }

            // Network end-to-end headers are added, so they replace the overlapping cached ones.
            // Network content headers and hop-by-hop headers are dropped.
            for (index in 0..<networkHeaders.size) {
                val fieldName = networkHeaders.name(index)
                if (isContentSpecificHeader(fieldName)) {
                    continue
                }
                if (isEndToEnd(fieldName)) {
                    result.add(fieldName, networkHeaders.value(index))
                }
            }

            return result.build()
        }

        /**
         * Returns true for the headers that describe the body's content.
         */
        private fun isContentSpecificHeader(fieldName: String): Boolean {
            // Names are compared ignoring case, as header names are case-insensitive.
            return "Content-Length".equals(
                fieldName,
                ignoreCase = true
            ) || "Content-Encoding".equals(
                fieldName,
                ignoreCase = true
            ) || "Content-Type".equals(fieldName, ignoreCase = true)
        }

        /**
         * Returns true if `fieldName` is an end-to-end HTTP header.
         */
        fun isEndToEnd(fieldName: String): Boolean {
            // Any name outside this fixed hop-by-hop list counts as end-to-end.
            return !"Connection".equals(fieldName, ignoreCase = true) && !"Keep-Alive".equals(
                fieldName,
                ignoreCase = true
            )
                    && !"Proxy-Authenticate".equals(
                fieldName,
                ignoreCase = true
            ) && !"Proxy-Authorization".equals(
                fieldName,
                ignoreCase = true
            )
                    && !"TE".equals(fieldName, ignoreCase = true) && !"Trailers".equals(
                fieldName,
                ignoreCase = true
            )
                    && !"Transfer-Encoding".equals(fieldName, ignoreCase = true) && !"Upgrade".equals(
                fieldName,
                ignoreCase = true
            )
        }
    }
}
