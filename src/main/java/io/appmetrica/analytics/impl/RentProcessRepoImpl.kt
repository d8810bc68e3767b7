package io.appmetrica.analytics.impl

import io.appmetrica.analytics.impl.RentProcessEntity.RentProcessError

/**
 * Repository over RentApi: each call maps the request, calls the API, maps the response and turns
 * a finished process's error into a typed exception.
 */
internal class RentProcessRepoImpl(
    private val api: RentApi,
    private val responseMapper: RentProcessResultMapper,
    private val postRequestMapper: RentRequestMapper,
    private val putRequestMapper: PutRentAsyncRequestMapper,
    private val locationMapper: UserLocationRequestMapper,
    private val jsonMapper: JsonMapper,
) : RentApi2 {

    override suspend fun update(
        rentId: String,
        params: RentParams,
    ): RentProcessEntity {
        val rentRequest = putRequestMapper.map(params)
        val response = api.putRentAsync(rentId, rentRequest)
        return responseMapper.map(response).also {
            it.throwIfError()
        }
    }

    override suspend fun create(params: PostRentParams): RentProcessEntity {
        try {
            val rentRequest = postRequestMapper.toRequest(params)
            val response = api.postRentAsync(rentRequest)
            return responseMapper.map(response).also {
                it.throwIfError()
            }
        } catch (e: HttpResponseException) {
            // Only 400, 403 and 409 are turned into a typed exception; when none can be built, or
            // for any other status, the original HttpResponseException is rethrown.
            if (e.statusCode in listOf(403, 400, 409)) {
                throw e.sealedExceptionOrNull() ?: e
            }
            throw e
        }
    }

    override suspend fun postUserLocation(params: PostUserLocationRequest) {
        val dto = locationMapper.toRequest(params)
        api.postUserLocationCollection(dto)
    }

    override suspend fun find(rentId: String): RentProcessEntity {
        val response = api.getRentChangeStatusProcess(rentId)
        return responseMapper.map(response).also {
            it.throwIfError()
        }
    }

    private fun RentProcessEntity.throwIfError() {
        // An unfinished process is returned as is, even if it already carries an error value.
        if (!isFinished) return
        // A null error means success; otherwise this call always throws.
        errorValue?.throwSealedOrNull()
    }

    /**
     * The return type is Nothing? so the safe call above compiles; every branch ends in a throw,
     * and unlisted kinds become UnknownRentProcessException.
     */
    private fun RentProcessError.throwSealedOrNull(): Nothing? {
        val sealedException = when (this) {
            is RentProcessError.OfferExpiredError -> OfferExpiredException()
            is RentProcessError.OfferProblemError -> OfferProblemException()
            is RentProcessError.OtherPaymentProblemsError -> OtherPaymentProblemsException()
            is RentProcessError.NotEnoughMoneyError -> NotEnoughMoneyException()
            is RentProcessError.NoSignalFromCarError -> NoSignalFromCarException()
            is RentProcessError.StatusNotPermittedInGeozoneError -> StatusNotPermittedInGeozoneException()
            is RentProcessError.CorporateFundsLimitExceededError -> CorporateFundsLimitExceededException(corporateNameValue)
            is RentProcessError.ProhibitedTimeForCorporateRentsError -> ProhibitedTimeForCorporateRentsException(
                companyName = corporateNameValue,
                weekDayFrom = weekDayFromValue,
                weekDayTo = weekDayToValue,
                weekendDayFrom = weekendDayFromValue,
                weekendDayTo = weekendDayToValue
            )

            is RentProcessError.CarNotAvailableError -> CarNotAvailableException()
            is RentProcessError.TooFarFromTheCarError -> TooFarFromTheCarException()
            is RentProcessError.CarNotReadyToCloseError -> CarNotReadyToCloseException(
                carStateErrorSet = carStateErrorSet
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
        throw sealedException
    }

    private fun HttpResponseException.sealedExceptionOrNull(): SealedException? = when {
        // A 409 maps to ConflictError without reading the body; other statuses parse the body as
        // ApiErrorResponse, giving null when there is no body or it parses to null.
        statusCode == 409 -> ConflictError().toSealedException()
        else -> response?.errorBody?.let { errorBody ->
            jsonMapper.adapter(ApiErrorResponse::class.java, JsonUtil.NO_ANNOTATIONS, null)
                .fromJson(errorBody.string())
                ?.toSealedException()
        }
    }
}
