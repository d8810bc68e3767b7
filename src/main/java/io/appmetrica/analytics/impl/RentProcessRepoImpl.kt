/*
 * Runs rent operations against RentApi, using mappers on both sides of each call. Each operation
 * maps its parameters to a request DTO, makes the suspend API call, and maps the response to a
 * RentProcessEntity. A finished process that carries an error is turned into a typed exception
 * instead of being returned. Only postRent converts HTTP failures, and only a 409 becomes a domain
 * exception. No state is kept between calls.
 */
package io.appmetrica.analytics.impl

import io.appmetrica.analytics.impl.RentProcessEntity.RentProcessError
import retrofit2.HttpException as HttpResponseException

internal class RentProcessRepoImpl(
    private val api: RentApi,
    private val responseMapper: RentProcessResultMapper,
    private val postRequestMapper: RentRequestMapper,
    private val putRequestMapper: PutRentAsyncRequestMapper,
    private val locationMapper: UserLocationRequestMapper,
) : RentProcessRepository {

    override suspend fun putRent(
        rentId: String,
        params: RentParams,
    ): RentProcessEntity {
        // putRent does not catch HttpException, so HTTP errors reach the caller unchanged.
        val rentRequest = putRequestMapper.map(params)
        val response = api.putRentAsync(rentId, rentRequest)
        return responseMapper.map(response).also {
            it.throwIfError()
        }
    }

    /**
     * The typed exception thrown by throwIfError is not an HttpException, so the catch below does
     * not intercept it.
     */
    override suspend fun postRent(params: PostRentParams): RentProcessEntity {
        try {
            val rentRequest = postRequestMapper.toRequest(params)
            val response = api.postRentAsync(rentRequest)
            return responseMapper.map(response).also {
                it.throwIfError()
            }
        } catch (e: HttpResponseException) {
            // Only 409 has a mapping, so a 403 or 400 goes through sealedExceptionOrNull, gets
            // null, and the original HttpException is rethrown. Example: a 400 response leads to
            // sealedExceptionOrNull returning null and the original exception being thrown.
            if (e.code() in listOf(403, 400, 409)) {
                throw e.sealedExceptionOrNull() ?: e
            }
            // Any other status code is rethrown unchanged.
            throw e
        }
    }

    override suspend fun postUserLocation(params: PostUserLocationRequest) {
        val dto = locationMapper.toRequest(params)
        // The API call's result is not read; the method succeeds unless the call throws.
        api.postUserLocationCollection(dto)
    }

    override suspend fun find(rentId: String): RentProcessEntity {
        // Unlike postRent, this call has no HTTP handling, so HttpException propagates as is.
        val response = api.getRentChangeStatusProcess(rentId)
        return responseMapper.map(response).also {
            it.throwIfError()
        }
    }

    /**
     * An unfinished process is returned even if its error field is set. A finished process with a
     * null error also returns normally.
     */
    private fun RentProcessEntity.throwIfError() {
        if (!isFinished) return
        error?.throwSealedOrNull()
    }

    /**
     * Every branch builds a non-null exception that is then thrown, so this never returns. The
     * Nothing? type only lets callers use it after ?. on the error.
     */
    private fun RentProcessError.throwSealedOrNull(): Nothing? {
        val sealedException = when (this) {
            is RentProcessError.OfferExpiredError -> OfferExpiredException()
            is RentProcessError.OfferProblemError -> OfferProblemException()
            is RentProcessError.OtherPaymentProblemsError -> OtherPaymentProblemsException()
            is RentProcessError.NotEnoughMoneyError -> NotEnoughMoneyException()
            is RentProcessError.NoSignalFromCarError -> NoSignalFromCarException()
            is RentProcessError.StatusNotPermittedInGeozoneError -> StatusNotPermittedInGeozoneException()
            is RentProcessError.CorporateFundsLimitExceededError -> CorporateFundsLimitExceededException(corporateName)
            is RentProcessError.ProhibitedTimeForCorporateRentsError -> ProhibitedTimeForCorporateRentsException(
                companyName = corporateName,
                weekDayFrom = weekDayFrom,
                weekDayTo = weekDayTo,
                weekendDayFrom = weekendDayFrom,
                weekendDayTo = weekendDayTo
            )

            is RentProcessError.CarNotAvailableError -> CarNotAvailableException()
            is RentProcessError.TooFarFromTheCarError -> TooFarFromTheCarException()
            is RentProcessError.CarNotReadyToCloseError -> CarNotReadyToCloseException(
                carStateErrors = carStateErrors
            )

            is RentProcessError.AnotherCommandRunningError -> AnotherCommandRunningException()
            is RentProcessError.StrategyNotFoundError -> StrategyNotFoundException()
            is RentProcessError.InternalServerError -> InternalServerRentProcessException()
            is RentProcessError.BluetoothTransactionFailedError -> BluetoothTransactionFailedException()
            is RentProcessError.LivenessFaceAuthRequiredError -> LivenessFaceAuthRequiredException()
            is RentProcessError.LivenessFaceAuthVerifyingError -> LivenessFaceAuthVerifyingException()
            is RentProcessError.LivenessFaceAuthFailedError -> LivenessFaceAuthFailedException()
            else -> UnknownRentProcessException()
        }
        // Any error subtype not listed above ends up as UnknownRentProcessException.
        throw sealedException
    }

    private fun HttpResponseException.sealedExceptionOrNull(): SealedException? = when {
        // A 409 maps to ConflictError without reading the body; other statuses give null.
        code() == 409 -> ConflictError().toSealedException()
        else -> null
    }
}
