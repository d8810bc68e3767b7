/*
 * A suspend function object that fetches an action through the owner's common data source and maps
 * the response into an Applicant.
 */
package ru.fendatia.cbr.core.data.source.dynamic

import ru.fendatia.cbr.core.data.model.Applicant
import ru.fendatia.cbr.core.data.model.remote.response.ResponseMapper

internal class ApplicantActionKeeperLambda(private val owner: DataRepositoryImpl) : suspend (String?, Applicant) -> Applicant {
    override suspend operator fun invoke(token: String?, prevAction: Applicant): Applicant {
        // A null token falls back to defaultKey(), and prevAction is never read.
        return ResponseMapper.toAction(this.owner.commonDataSource.fetchAction(token ?: this.owner.cbrDynamicData.defaultKey()))
    }
}
