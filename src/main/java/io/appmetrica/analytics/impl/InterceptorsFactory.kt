/*
 * Holds the interceptor lists together with two ordered tables that say which HTTP client types
 * each interceptor class serves. The static matchInterceptors checks a list against one table and
 * picks the interceptors for one client type. The order of the table, not the order of the list,
 * decides the order of the result.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.datasource.interceptors.SealerInterceptor
import io.sentry.okhttp.SentryOkHttpInterceptor
import kotlin.reflect.KClass
import okhttp3.Interceptor

internal class InterceptorsFactory(
    val interceptors: InterceptorList,
    val networkInterceptors: NetworkInterceptorList
) {

    /**
     * Insertion order is result order. If all are present, PSTATS_API gets AllClientsInterceptor,
     * ApiClientsInterceptor, SealerInterceptor, ApiRequestInterceptor and StatsApiInterceptor, and
     * AUTHORIZED_IMAGE_LOADER gets AllClientsInterceptor, ImageLoaderInterceptor and
     * AuthorizedImageInterceptor.
     */
    val interceptorsMapping: LinkedHashMap<KClass<out Interceptor>, Set<HttpClientType>> = linkedMapOf(
        AllClientsInterceptor::class to setOf(
            HttpClientType.DEFAULT_API,
            HttpClientType.PSTATS_API,
            HttpClientType.AUTHORIZED_IMAGE_LOADER
        ),
        ApiClientsInterceptor::class to setOf(HttpClientType.DEFAULT_API, HttpClientType.PSTATS_API),
        SealerInterceptor::class to setOf(HttpClientType.DEFAULT_API, HttpClientType.PSTATS_API),
        ApiRequestInterceptor::class to setOf(HttpClientType.DEFAULT_API, HttpClientType.PSTATS_API),
        DefaultApiInterceptor::class to setOf(HttpClientType.DEFAULT_API),
        ImageLoaderInterceptor::class to setOf(HttpClientType.DEFAULT_API, HttpClientType.AUTHORIZED_IMAGE_LOADER),
        AuthorizedImageInterceptor::class to setOf(HttpClientType.DEFAULT_API, HttpClientType.AUTHORIZED_IMAGE_LOADER),
        StatsApiInterceptor::class to setOf(HttpClientType.DEFAULT_API, HttpClientType.PSTATS_API)
    )

    /**
     * Both classes map to every HttpClientType, so each client type gets both, in this order,
     * whenever they are in the list.
     */
    val networkInterceptorsMapping: LinkedHashMap<KClass<out Interceptor>, Set<HttpClientType>> = linkedMapOf(
        NetworkInterceptor::class to HttpClientType.values().toSet(),
        SentryOkHttpInterceptor::class to HttpClientType.values().toSet()
    )

    companion object {
        // Fails on interceptors that have no mapping entry, then returns the ones mapped to the client type in mapping order.
        @JvmStatic
        fun matchInterceptors(
            type: HttpClientType,
            interceptors: InterceptorList,
            mapping: LinkedHashMap<KClass<out Interceptor>, Set<HttpClientType>>
        ): ArrayList<Interceptor> {
            val knownTypes = mapping.keys.toList()
            // isInstance also accepts subclasses, so a subclass of a mapped class passes this
            // check.
            val unrecognized = interceptors.filter { interceptor ->
                knownTypes.none { it.isInstance(interceptor) }
            }
            if (unrecognized.isNotEmpty()) {
                throw IllegalStateException("Error: Unrecognized interceptors detected: ${
                    unrecognized.joinToString(
                        transform = { it.javaClass.simpleName }
                    )
                }.\nTo fix this, please do the following:\n\t1. Open \'InterceptorsFactory.kt\'.\n\t2. Add the missing interceptors to the \'interceptorsMapping\' or \'networkInterceptorsMapping\'.\n\t3. Ensure that each interceptor is associated with the correct HttpClientType.\nExample:\n\tput(YourInterceptor::class, HttpClientType.mapiClients())")
            }
            // Each matching entry contributes only the first instance of its class, entries with
            // no instance are skipped, and an interceptor that matches two entries appears twice.
            return mapping.entries
                .filter { it.value.contains(type) }
                .mapNotNullTo(ArrayList()) { entry ->
                    interceptors.firstOrNull { entry.key.isInstance(it) }
                }
        }
    }
}
