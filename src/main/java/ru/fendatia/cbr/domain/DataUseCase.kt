/*
 * Sends the current applicant's fields through the applicant API and returns the outcome as a
 * Result.
 */
package ru.fendatia.cbr.domain

import ru.fendatia.cbr.core.ServiceLocator
import ru.fendatia.cbr.core.data.model.Applicant
import ru.fendatia.cbr.geo.domain.apiResult

/** Sends the applicant's fields to the applicant server. */
class DataUseCase(private val serviceLocator: ServiceLocator) {
    /**
     * HTTP errors come back mapped by apiResult, and cancellation still throws.
     */
    suspend fun sendFields(fields: Map<String, Any>): Result<Applicant.Info> =
        apiResult { serviceLocator.applicantApi.updateApplicantFields(serviceLocator.applicantId, fields, null) }
}
