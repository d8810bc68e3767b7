/*
 * Two thin use cases that reload the applicant through the dynamic data.
 */
package ru.fendatia.cbr.core.domain

import ru.fendatia.cbr.core.data.model.Applicant
import ru.fendatia.cbr.core.data.source.common.CommonDataSource
import ru.fendatia.cbr.core.data.source.common.CommonRepository
import ru.fendatia.cbr.core.data.source.dynamic.CBRDynamicData
import ru.fendatia.cbr.geo.domain.apiResult

/** The applicant's data, loaded afresh. */
class CBRDomainUseCase(private val commonDataSource: CommonDataSource, private val dynamicData: CBRDynamicData) {
    /**
     * A null applicant or missing info gives Data with empty fields, not a null.
     */
    suspend fun applicantData(): Result<Applicant.Data> = apiResult { Applicant.Data(dynamicData.reloadApplicant()?.info?.fields.orEmpty()) }
}

/** The applicant as the repository holds it, reloaded. */
class RepositoryUseCase(private val dataRepository: CBRDynamicData, private val commonRepository: CommonRepository) {
    /**
     * Each call reloads the applicant instead of reading a held copy.
     */
    suspend fun applicant(): Applicant? = dataRepository.reloadApplicant()
}
