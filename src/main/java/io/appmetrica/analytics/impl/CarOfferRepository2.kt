/*
 * Returns a car offer for a rent id and car type, serving it from the key-value cache when
 * present. On a miss it calls the API with fixed card types and actions, maps the result, records
 * the limit and offset in its page info and caches it. HTTP failures become wrapped sealed
 * exceptions where possible. Calling refresh clears the cache, so the next fetch goes to the API.
 */
package io.appmetrica.analytics.impl

import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CarOfferRepository2(
    val api: CarOfferApi,
    val cache: KeyValueStore,
    val mapper: CarOffersMapper,
    val converter: Moshi,
) : CarOfferRepository {

    val regularCardTypes = listOf("regular_brief_card", "regular_detailed_card")
    val detailedActions = listOf("open_fix_package", "scroll_to_detailed_cards", "start_rent", "open_regular_calculator")

    override suspend fun fetchOffer(id: String, limit: Int?, offset: Int?, type: String?): CarOffer {
        // The cache key is only id and type, so a hit is returned whatever limit and offset are
        // asked for.
        cache.getValue(id, type)?.let { return it }

        try {
            return api.getCarOffers(
                rentId = id,
                limit = limit,
                offset = offset,
                carType = type,
                cardTypes = regularCardTypes,
                detailedCardAction = detailedActions,
            ).let(mapper::map).also {
                it.pageInfo().setOffset(offset)
                it.pageInfo().setLimit(limit)
                cache.putValue(id, type, it)
            }
        } catch (e: HttpResponseException) {
            // The when yields a wrapped exception or null; on null the elvis rethrows the original
            // HttpResponseException unchanged.
            throw when (e.statusCode) {
                406 -> SealedExceptionFactory.wrap(NotAcceptableError())
                else -> {
                    var result: ProcessingException? = null
                    val error = e.response?.error
                    if (error != null) {
                        // The error body is parsed as a SealedException; a missing body or a null
                        // parse result leaves the result null.
                        val adapter = converter.adapter(SealedException::class.java, Util.NO_ANNOTATIONS, null)
                        val createdException = adapter.fromJson(error.bodyText()) as SealedException?
                        if (createdException != null) {
                            result = SealedExceptionFactory.wrap(createdException)
                        }
                    }
                    result
                }
            } ?: e
        }
    }

    override suspend fun refresh() {
        cache.clear()
    }
}
