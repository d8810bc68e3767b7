/*
 * Wraps FixOfferApi calls for fix offers, address autocomplete and recent-address deletion.
 * Successful responses go through the mappers, and HTTP failures become FixException cases. For
 * some status codes the error body is parsed with Moshi into a typed error response. If that body
 * is absent or parses to null, the original HttpResponseException is rethrown unchanged. Deletion
 * has no error translation, so its failures reach the caller exactly as the API throws them.
 */
package io.appmetrica.analytics.impl

import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import eu.syvirel.remoterepo.network.models.fix.GetAddressAutocompleteErrorResponse
import eu.syvirel.remoterepo.network.models.fix.GetFixOfferErrorResponse
import eu.syvirel.remoterepo.network.models.fix.PostDeleteFixRecentAddressJsonRequest

internal class FixRepoImpl(
    val api: FixOfferApi,
    val autocompleteMapper: AddressAutocompleteMapper2,
    val offerMapper: FixOfferMapperImpl,
    val jsonParser: Moshi
) : FixRepo {
    override suspend fun getFixOffer(
        carId: String,
        page: Int?,
        limit: Int?,
        address: String?,
        latitude: Double,
        longitude: Double,
        type: String
    ): FixOfferEntity {
        // Only HttpResponseException is caught here; mapper failures and other exceptions pass
        // straight through.
        try {
            return offerMapper.map(
                api.getFixOffer(
                    carId,
                    page,
                    limit,
                    address,
                    latitude,
                    longitude,
                    type
                )
            )
        } catch (e: HttpResponseException) {
            // A 404 becomes Rejected, a 409 becomes OfferConflict when its body parses, and any
            // other status becomes Unexpected.
            when (e.statusCode) {
                404 -> throw FixException.Rejected(e)
                409 -> {
                    // A null error, a null text or a JSON null all leave response null, which
                    // leads to the rethrow below.
                    val response = e.response?.error?.asString()?.let {
                        jsonParser.adapter<GetFixOfferErrorResponse>(
                            GetFixOfferErrorResponse::class.java,
                            Util.NO_ANNOTATIONS,
                            null
                        ).fromJson(it)
                    }
                    if (response != null) {
                        throw FixException.OfferConflict(
                            response.reason,
                            response.humanReadableErrorText,
                            response.address,
                            e
                        )
                    } else {
                        throw e
                    }
                }

                else -> throw FixException.Unexpected(e)
            }
        }
    }

    override suspend fun getAddressAutocomplete(query: String, country: String?): AddressAutocompleteResult {
        try {
            return autocompleteMapper.map(
                api.getAddressAutocomplete(query, country)
            )
        } catch (e: HttpResponseException) {
            when (e.statusCode) {
                // For 400 and 404 the body's title and description become ErrorWithMessage. Here
                // 403 is Rejected, whereas getFixOffer treats 404 as Rejected.
                400, 404 -> {
                    val response = e.response?.error?.asString()?.let {
                        jsonParser.adapter<GetAddressAutocompleteErrorResponse>(
                            GetAddressAutocompleteErrorResponse::class.java,
                            Util.NO_ANNOTATIONS,
                            null
                        ).fromJson(it)
                    }
                    if (response != null) {
                        throw FixException.ErrorWithMessage(
                            response.title,
                            response.description,
                            e
                        )
                    } else {
                        throw e
                    }
                }
                403 -> throw FixException.Rejected(e)
                else -> throw FixException.Unexpected(e)
            }
        }
    }

    /**
     * The id is wrapped into the request body, and nothing is caught, so HTTP errors reach the
     * caller untranslated.
     */
    override suspend fun deleteFixRecentAddress(id: Long) {
        val request = PostDeleteFixRecentAddressJsonRequest(id = id)
        api.deleteFixRecentAddress(request)
    }

}
