/*
 * Holds a set of DataSource instances (identity, config, document status, action, level, strings,
 * applicant, feature flags) and offers loading, reloading and one combined snapshot flow built
 * from them. Only the secondary constructor sets commonDataSource and attaches the loaders, and
 * those loaders are handed this repository. Server messages from the serverMessages supplier are
 * collected on an IO-backed supervisor scope, and the running collection is held in socketJob.
 * dataFlow merges the latest applicant, config and identity values, while getAll reloads config
 * and identity at the same time.
 */
package ru.fendatia.cbr.core.data.source.dynamic

import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import ru.fendatia.cbr.core.CbrLogger
import ru.fendatia.cbr.core.data.model.Applicant
import ru.fendatia.cbr.core.data.model.CBRConfig
import ru.fendatia.cbr.core.data.model.CBRMessage
import ru.fendatia.cbr.core.data.model.CBRSDKIdentity
import ru.fendatia.cbr.core.data.source.common.CommonDataSource
import ru.fendatia.log.LogManager

class DataRepositoryImpl(
    internal val dataSource: DataSource<CBRSDKIdentity>,
    private val configSource: DataSource<*>,
    private val documentStatusSource: DataSource<*>,
    private val actionSource: DataSource<*>,
    private val levelFlow: DataSource<Boolean>
) : DataRepository {

    /**
     * Set only by the secondary constructor, so reading it after the primary constructor alone
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var commonDataSource: CommonDataSource
    internal val stringsSource = DataSource<CBRDynamicData.DynamicStrings?>()
    internal val applicantSource = DataSource(Applicant(""))
    internal val featureFlagsSource = DataSource<CBRDynamicData.FeatureFlags?>()
    /**
     * Each read returns the same instance as configSource, and the next getter does the same for
     * applicantSource.
     */
    internal val secondDataSource get() = configSource
    internal val firstDataSource get() = applicantSource
    internal val cbrDynamicData = KeyStore()

    /**
     * The config loader ignores both of its arguments and always returns common.getConfig().
     */
    constructor(common: CommonDataSource) : this(
        DataSource(CBRSDKIdentity(null, emptyList(), null)), DataSource<CBRConfig>(null, { _, _ -> common.getConfig() }),
        DataSource<Unit>(), DataSource<Unit>(), DataSource()
    ) {
        // Assigned before the loaders below are created, since each of them receives this
        // repository.
        commonDataSource = common
        dataSource.loader = DocumentsLoader(this)
        stringsSource.loader = StringsLoader(this)
        featureFlagsSource.loader = FeatureFlagsLoader(this)
        // Each load ignores the first argument and passes null plus the previous value to a new
        // ApplicantKeeperLambda.
        applicantSource.loader = { _, previous -> ApplicantKeeperLambda(this)(null, previous) }
    }

    fun commonDataSource(): CommonDataSource = commonDataSource
    fun keyStore(): KeyStore = cbrDynamicData
    internal fun stringsSource() = stringsSource
    internal fun applicantSource() = applicantSource
    internal fun remoteSource() = dataSource

    /**
     * The unchecked cast only holds when configSource really carries CBRConfig, as the secondary
     * constructor builds it.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun configSource() = configSource as DataSource<CBRConfig>

    /** Tokens that socket events hand over, newest last, and the socket's own scope. */
    internal val pendingIds = LinkedBlockingQueue<String>()
    internal val dispatcher: CoroutineDispatcher = Dispatchers.IO
    internal val scope = CoroutineScope(SupervisorJob() + dispatcher)
    internal var socketJob: Job? = null
    internal var serverMessages: (() -> Flow<CBRMessage.ServerMessage>)? = null
    private val changes = MutableStateFlow(0)

    internal fun notifyChanged() {
        // A StateFlow skips a value equal to its current one, so incrementing gives every call a
        // distinct value to emit.
        changes.value++
    }

    internal suspend fun reloadApplicant(scope: CoroutineScope) {
        // Calls the public overload and drops the returned Applicant.
        reloadApplicant()
    }

    internal suspend fun reloadQueue(scope: CoroutineScope) {
        applicantSource.reload()
    }

    override fun observeServerMessages() {
        // Does nothing when no supplier has been set.
        val messages = serverMessages ?: return
        // Cancels any earlier collection so that only one runs at a time.
        socketJob?.cancel()
        socketJob = messages()
            .onEach(SocketEventsFlowLambda(this))
            .catch(SocketEventsErrorLogger())
            .onCompletion(SocketEventsCloser(this))
            .launchIn(scope)
    }

    override fun closeServerMessages() {
        // socketJob is left in place, and observeServerMessages can start a new collection later.
        socketJob?.cancel()
    }

    override suspend fun prepare() {
        featureFlagsSource.reload()
    }

    override suspend fun fetchStrings(): CBRDynamicData.DynamicStrings =
        stringsSource.getResponse(false).data ?: CBRDynamicData.DynamicStrings()

    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchConfig(): CBRConfig? = configSource.getResponse(false).data as CBRConfig?

    override suspend fun reloadApplicant(): Applicant? {
        applicantSource.reload()
        // Reads the flow's latest value after the reload and yields null when it holds no
        // response.
        return applicantSource.dataFlow.value?.data
    }

    /**
     * combine emits only after all three flows hold a value. The error is taken from the applicant
     * first, then config, then identity.
     */
    override fun dataFlow(): Flow<CBRDynamicData.Snapshot> =
        combine(applicantSource.dataFlow, configSource.dataFlow, dataSource.dataFlow) { applicant, config, identity ->
            CBRDynamicData.Snapshot(
                applicant?.data, config?.data as CBRConfig?, identity?.data,
                applicant?.error ?: config?.error ?: identity?.error
            )
        }

    override suspend fun getAll() {
        // coroutineScope waits for all three children, and a failure in one cancels the others and
        // is rethrown.
        coroutineScope {
            launch { configSource.reload() }
            launch { dataSource.reload() }
            launch { refresh() }
        }
    }

    /**
     * Compares the verification level read before and after the concurrent updates. Any Throwable
     * from these steps is caught and only logged.
     */
    private suspend fun updateDocumentStatusAndApplicant(scope: CoroutineScope) {
        var exc: Throwable? = null
        var end: String? = null

        try {
            // Чтение текущего уровня для отслеживания изменений
            val initial = dataSource.getResponse(false)
            end = initial.getData()?.getVerificationLevel()

            val jobT = scope.launch { documentStatusSource.update() }
            val jobS = scope.launch { dataSource.update() }

            joinAll(jobT, jobS)

            // Дополнительная проверка, что уровень изменился
            val updated = dataSource.getResponse(false)
            val level = updated.getData()?.getVerificationLevel()
            // A change to null is ignored: "A" to null gives false, while null to "A" gives true.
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
        // Updates the given source first, then reloads the identity source.
        source.update(value)
        dataSource.reload()
    }

    private suspend fun updateDocumentStatusAndApplicantAction(scope: CoroutineScope) {
        joinAll(
            scope.launch { actionSource.update() },
            scope.launch { dataSource.update() }
        )
    }

    /**
     * Has no body, so every call to refresh does nothing.
     */
    private fun refresh() {}

    companion object {
        /**
         * Returns the remote strings straight from the given CommonDataSource, without needing a
         * repository instance.
         */
        suspend fun fetch(common: CommonDataSource): Map<String, String> = common.getRemoteStrings()
    }
}
