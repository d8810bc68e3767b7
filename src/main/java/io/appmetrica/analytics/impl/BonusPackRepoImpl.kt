/*
 * Fetches and creates bonus package payments through the API and maps each response to a
 * BonusPackPaymentEntity. Both calls raise UnknownFailure when the mapped errorCode is 406;
 * creation also translates HTTP 406 and 409 responses into WrappedCause and FatalFailure.
 */
package io.appmetrica.analytics.impl

import io.appmetrica.analytics.impl.ResultError.FatalFailure
import io.appmetrica.analytics.impl.ResultError.UnknownFailure
import io.appmetrica.analytics.impl.ResultError.WrappedCause

class BonusPackRepoImpl(
    private val api: BonusPackageApi,
    private val mapper: BonusPackPaymentMapper
) : BonusPackRepo {
    override suspend fun getBonusPackagePayment(paymentId: Long, packageId: String): BonusPackPaymentEntity {
        return api.getBonusPackagePayment(paymentId).let { response ->
            mapper.mapPaymentResult(response).also {
                // A 406 error code inside an otherwise successful response is thrown as
                // UnknownFailure instead of returning the entity.
                if (it.errorCode == 406) {
                    throw UnknownFailure()
                }
            }
        }
    }

    override suspend fun createBonusPackagePayment(
        packageId: String,
        paymentId: String,
        ticket: String?
    ): BonusPackPaymentEntity {
        return try {
            api.createBonusPackagePayment(packageId, paymentId, ticket).let {
                mapper.mapPaymentResult(it).also {
                    if (it.errorCode == 406) {
                        throw UnknownFailure()
                    }
                }
            }
        } catch (error: HttpResponseException) {
            // Example: status 409 becomes FatalFailure wrapping the original exception, while
            // status 500 is rethrown unchanged.
            when (error.statusCode) {
                406 -> {
                    throw WrappedCause(error)
                }
                409 -> {
                    throw FatalFailure(error)
                }
                else -> throw error
            }
        }
    }
}
