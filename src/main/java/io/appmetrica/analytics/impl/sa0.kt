/*
 * Resolves an ImageRequest into a drawable result inside an interceptor chain. The entry point a
 * first maps the request data through the registered mappers. It then asks e for a cache key and a
 * cached value, and returns early on a hit. Otherwise it hands the work, as ya0, to
 * CoroutineLauncher.B with request.t. The companion function c does the uncached work: it fetches
 * through d, decodes a VA1 source through b or takes an I70 result as it is, and then applies the
 * request's transformations. Both d and b try factories in registry order and, when the created
 * fetcher or decoder yields null, resume with the next factory.
 */
package io.appmetrica.analytics.impl

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import coil.request.ImageRequest
import java.util.concurrent.CancellationException

class sa0(
    @JvmField val a: qi1,
    @JvmField val b: WF1,
    @JvmField val c: hq1,
    @JvmField val d: ro?
) : Wy0 {

    /**
     * Built from the same a, c and d as this instance; a uses it both to derive the cache key and
     * to look up the cached value.
     */
    @JvmField
    val e = hR0(a, c, d)

    override suspend fun a(chain: yi1): Any? {
        try {
            val request = chain.d
            var data: Any = request.b
            val size = chain.e
            val listener = chain.f
            val options = c.c(request, size)
            val scale = options.e
            // Map the data with every registered mapper that accepts its type.
            val mappers = a.j.b
            // Each mapper's type is checked against the current data, so the output of one mapper
            // can feed a later one; a null result leaves data unchanged.
            for (i in 0 until mappers.size) {
                val (mapper, type) = mappers[i]
                if (type.isAssignableFrom(data.javaClass)) {
                    val mapped = mapper.a(data, options)
                    if (mapped != null) {
                        data = mapped
                    }
                }
            }
            val cacheKey = e.b(request, data, options, listener)
            // A null key skips the cache lookup entirely and goes straight to the full pipeline.
            if (cacheKey != null) {
                val cacheValue = e.a(request, cacheKey, size, scale)
                if (cacheValue != null) {
                    return hR0.c(chain, request, cacheKey, cacheValue)
                }
            }
            // The key is passed on even when null, so the later stages receive whatever a
            // computed.
            return CoroutineLauncher.B(request.t, ya0(this, request, data, options, listener, cacheKey, chain, null))
        } catch (cause: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of the cancellation being
            // reported as a failed result.
            if (cause is CancellationException) {
                throw cause
            }
            return hq1.a(chain.a(), cause)
        }
    }

    /**
     * Returns the first non-null fetch result, throwing once no factory remains. For example, with
     * factories [F0, F1, F2], if F0's type does not match and F1's fetcher returns null, the
     * search continues at F2.
     */
    suspend fun d(components: EV, request: ImageRequest, data: Any, options: T21, listener: zb0): Cd0 {
        val fetchResult: Cd0
        var index = 0
        while (true) {
            // Find the next fetcher factory that accepts the data.
            val fetchers = components.d
            var found: Pair<Dd0, Int>? = null
            while (index < fetchers.size) {
                val (factory, type) = fetchers[index]
                if (type.isAssignableFrom(data.javaClass)) {
                    val fetcher = factory.a(data, options)
                    if (fetcher != null) {
                        found = Pair(fetcher, index)
                        break
                    }
                }
                index++
            }
            if (found == null) {
                throw IllegalStateException("Unable to create a fetcher that supports: $data")
            }
            val fetcher = found.first
            // Moving past the factory just used stops the loop from recreating the same fetcher
            // forever.
            index = found.second + 1
            val result = fetcher.a()
            if (result != null) {
                fetchResult = result
                break
            }
        }
        return fetchResult
    }

    companion object {

        /**
         * Works like d for decoders, but every factory is offered the source with no type check;
         * the disk cache key is taken only when source.a is a Wd0.
         */
        @JvmStatic
        suspend fun b(
            owner: sa0,
            source: VA1,
            components: EV,
            request: ImageRequest,
            data: Any,
            options: T21,
            listener: zb0
        ): sa0.a {
            val decoded: a20
            var index = 0
            while (true) {
                // Find the next decoder factory that accepts the fetched source.
                val factories = components.e
                var found: Pair<b20, Int>? = null
                while (index < factories.size) {
                    val decoder = factories[index].a(source, options)
                    if (decoder != null) {
                        found = Pair(decoder, index)
                        break
                    }
                    index++
                }
                if (found == null) {
                    throw IllegalStateException("Unable to create a decoder that supports: $data")
                }
                val decoder = found.first
                index = found.second + 1
                val result = decoder.a()
                if (result != null) {
                    decoded = result
                    break
                }
            }
            val diskCacheKey = (source.a as? Wd0)?.c
            return sa0.a(decoded.a, decoded.b, source.c, diskCacheKey)
        }

        @JvmStatic
        suspend fun c(owner: sa0, request: ImageRequest, data: Any, options: T21, listener: zb0): sa0.a {
            var currentOptions = options
            var components = owner.a.j
            var fetchResult: Cd0? = null
            var result: sa0.a = try {
                // The adjusted options from owner.c.d are used for fetching, decoding and
                // transformations alike.
                currentOptions = owner.c.d(currentOptions)
                // A decoder factory set on the request takes precedence over the registered ones.
                val decoderFactory = request.g
                // All five lists are copied, so the shared registry owner.a.j is left unchanged,
                // and the request's factory at index 0 is tried before any registered decoder.
                if (decoderFactory != null) {
                    val decoders = ArrayList(components.e)
                    decoders.add(0, decoderFactory)
                    components = EV(
                        go.a(ArrayList(components.a)),
                        go.a(ArrayList(components.b)),
                        go.a(ArrayList(components.c)),
                        go.a(ArrayList(components.d)),
                        go.a(decoders)
                    )
                }
                val fetched = owner.d(components, request, data, currentOptions, listener)
                fetchResult = fetched
                when (fetched) {
                    is VA1 -> CoroutineLauncher.B(request.u) {
                        b(owner, fetched, components, request, data, currentOptions, listener)
                    }
                    is I70 -> sa0.a(fetched.a, fetched.b, fetched.c, null)
                }
            } finally {
                // Close the fetched source whether decoding succeeded or not.
                (fetchResult as? VA1)?.a?.let { no.a(it) }
            }
            val transformations = request.h
            if (transformations.isNotEmpty()) {
                // Transformations run only for a BitmapDrawable result or when request.l is set;
                // any other result is returned untransformed.
                if (result.a is BitmapDrawable || request.l) {
                    result = CoroutineLauncher.B(
                        request.v,
                        za0(owner, result, currentOptions, transformations, listener, request, null)
                    ) as sa0.a
                }
            }
            val drawable = result.a
            if (drawable is BitmapDrawable) {
                // Calls the platform's Bitmap.prepareToDraw so the bitmap can be readied for
                // drawing before it is displayed.
                drawable.bitmap?.prepareToDraw()
            }
            return result
        }
    }

    /**
     * Result of the pipeline: the drawable, the flag b and the source c; d holds the disk cache
     * key and is null on the I70 path.
     */
    class a(
        @JvmField val a: Drawable,
        @JvmField val b: Boolean,
        @JvmField val c: u00,
        @JvmField val d: String?
    )
}
