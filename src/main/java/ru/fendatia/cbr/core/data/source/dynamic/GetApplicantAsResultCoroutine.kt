/*
 * Exposes the applicant source's result-wrapped fetch on the repository, passing the refresh flag
 * and token through.
 */
package ru.fendatia.cbr.core.data.source.dynamic

import ru.fendatia.cbr.core.data.model.Applicant

internal suspend fun DataRepositoryImpl.getApplicantAsResult(
    forceRefresh: Boolean,
    authToken: String,
): PlacesViewModel<Applicant> = applicantSource().getAsResult(forceRefresh, authToken)
