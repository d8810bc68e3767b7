package ru.fendatia.cbr.core.data.source.dynamic

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import ru.fendatia.cbr.core.CbrLogger
import ru.fendatia.cbr.core.data.model.Applicant
import ru.fendatia.cbr.core.data.model.CBRConfig
import ru.fendatia.cbr.core.data.model.CBRSDKIdentity
import ru.fendatia.cbr.core.data.model.remote.response.ResponseMapper
import ru.fendatia.cbr.core.data.source.common.CommonDataSource
import ru.fendatia.log.LogManager

class DataRepositoryImpl(
    private val dataSource: DataSource<CBRSDKIdentity>,
    private val configSource: DataSource<*>,
    private val documentStatusSource: DataSource<*>,
    private val actionSource: DataSource<*>,
    private val levelFlow: DataSource<Boolean>
) : DataRepository {

    internal lateinit var commonDataSource: CommonDataSource
    internal val stringsSource = DataSource<CBRDynamicData.DynamicStrings?>()
    internal val applicantSource = DataSource<Applicant>()
    internal val featureFlagsSource = DataSource<CBRDynamicData.FeatureFlags?>()
    internal val secondDataSource get() = configSource

    constructor(common: CommonDataSource) : this(
        DataSource(CBRSDKIdentity(null, emptyList(), null)), DataSource<CBRConfig>(null, { _, _ -> common.getConfig() }),
        DataSource<Unit>(), DataSource<Unit>(), DataSource()
    ) {
        commonDataSource = common
        dataSource.loader = DocumentsLoader(this)
        stringsSource.loader = StringsLoader(this)
        featureFlagsSource.loader = FeatureFlagsLoader(this)
        applicantSource.loader = { _, _ -> ResponseMapper.toApplicant(common.fetchApplicant(null)) }
    }

    fun commonDataSource(): CommonDataSource = commonDataSource

    override suspend fun prepare() {
        featureFlagsSource.reload()
    }

    override suspend fun fetchStrings(): CBRDynamicData.DynamicStrings =
        stringsSource.getResponse(false).data ?: CBRDynamicData.DynamicStrings()

    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchConfig(): CBRConfig? = configSource.getResponse(false).data as CBRConfig?

    override suspend fun reloadApplicant(): Applicant? {
        applicantSource.reload()
        return applicantSource.dataFlow.value?.data
    }

    override fun dataFlow(): Flow<CBRDynamicData.Snapshot> =
        combine(applicantSource.dataFlow, configSource.dataFlow, dataSource.dataFlow) { applicant, config, identity ->
            CBRDynamicData.Snapshot(
                applicant?.data, config?.data as CBRConfig?, identity?.data,
                applicant?.error ?: config?.error ?: identity?.error
            )
        }

    /**
     * Returns only after all three reloads finish. A failure in one cancels the others and is
     * rethrown here.
     */
    override suspend fun getAll() {
        coroutineScope {
            launch { configSource.reload() }
            launch { dataSource.reload() }
            launch { refresh() }
        }
    }

    private suspend fun updateDocumentStatusAndApplicant(scope: CoroutineScope) {
        var exc: Throwable? = null
        var end: String? = null

        try {
            // Чтение текущего уровня для отслеживания изменений
            val initial = dataSource.getResponse(false)
            // The level is read before the updates run, so it can be compared with the level
            // afterwards.
            end = initial.getData()?.getVerificationLevel()

            val jobT = scope.launch { documentStatusSource.update() }
            val jobS = scope.launch { dataSource.update() }

            joinAll(jobT, jobS)

            // Дополнительная проверка, что уровень изменился
            val updated = dataSource.getResponse(false)
            val level = updated.getData()?.getVerificationLevel()
            // Only a non-null level that differs counts as a change. Null to a value counts; a
            // value to null does not.
            val changed = (level != end) && (level != null)
            CbrLogger.d("DataRepository", "level changed $changed")
            if (changed) {
                levelFlow.update(true)
            }
            this.refresh()
        } catch (t: Throwable) {
            exc = t
        }

        if (exc == null) {
            return
        }

        CbrLogger.d("DataRepository", "updateDocumentStatusAndApplicant: update error ${exc.message}")
        LogManager.v("DataRepository", "update exception: $exc")
    }

    private suspend fun <T> updateDataPart(source: DataSource<T>, value: T) {
        source.update(value)
        // Reloads the identity after any partial update.
        dataSource.reload()
    }

    private suspend fun updateDocumentStatusAndApplicantAction(scope: CoroutineScope) {
        joinAll(
            scope.launch { actionSource.update() },
            scope.launch { dataSource.update() }
        )
    }

    private fun refresh() {}

    companion object {
        suspend fun fetch(common: CommonDataSource): Map<String, String> = common.getRemoteStrings()
    }
}
