/*
 * A suspend function object that fetches an applicant through the owner's common data source and
 * maps the response with ResponseMapper.toApplicant.
 */
package ru.fendatia.cbr.core.data.source.dynamic

import ru.fendatia.cbr.core.data.model.Applicant
import ru.fendatia.cbr.core.data.model.remote.response.ResponseMapper

internal class ApplicantKeeperLambda(private val owner: DataRepositoryImpl) : suspend (String?, Applicant) -> Applicant {
    override suspend operator fun invoke(token: String?, prevApplicant: Applicant): Applicant {
        // A null token falls back to currentKey() rather than defaultKey(), and prevApplicant is
        // never read.
        return ResponseMapper.toApplicant(this.owner.commonDataSource.fetchApplicant(token ?: this.owner.cbrDynamicData.currentKey()))
    }
}
