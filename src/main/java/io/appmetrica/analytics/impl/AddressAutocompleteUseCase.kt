package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.remoterepo.network.models.fix.GetAddressAutocompleteErrorResponse
import retrofit2.HttpException

/**
 * The fixed-price trip's address suggestions for a car (the recent addresses without a query): an
 * answer 400 or 404 with a message is FixException.a, 403 (the car is taken) FixException.b, any other failure FixException.d.
 */
class AddressAutocompleteUseCase(private val api: FixOfferApi) {
    class a(val carId: String, val query: String?)

    suspend fun c(params: a): AddressSuggestions = try {
        AddressSuggestions(
            api.getAddressAutocomplete(params.carId, params.query).list.map {
                AddressSuggestions.a(
                    it.name, it.address, hG0(it.anchorPoint.latitude, it.anchorPoint.longitude),
                    it.fixRecentAddressId, it.badge,
                    when (it.iconType) {
                        "recent" -> AddressSuggestions.a.a.RECENT
                        "address" -> AddressSuggestions.a.a.ADDRESS
                        else -> AddressSuggestions.a.a.UNKNOWN
                    },
                )
            },
        )
    } catch (e: HttpException) {
        when (e.code()) {
            400, 404 -> {
                val message = e.response()?.errorBody()?.string()?.let {
                    ApiClient.moshi.m.adapter(GetAddressAutocompleteErrorResponse::class.java).fromJson(it)
                } ?: throw e
                throw FixException.a(message.title, message.description, e)
            }
            403 -> throw FixException.b(e)
            else -> throw FixException.d(e)
        }
    }
}
