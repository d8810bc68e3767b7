package ru.fendatia.cbr.core.data.source.dynamic

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.fendatia.cbr.core.data.model.Applicant
import ru.fendatia.cbr.core.data.model.CBRConfig
import ru.fendatia.cbr.core.data.model.CBRSDKIdentity

/** The SDK's data that changes while it runs: strings, config, applicant and documents. */
interface CBRDynamicData {
    suspend fun prepare()
    suspend fun fetchStrings(): DynamicStrings
    suspend fun fetchConfig(): CBRConfig?
    suspend fun reloadApplicant(): Applicant?
    suspend fun getAll()
    fun dataFlow(): Flow<Snapshot>

    /** Listens to the applicant socket until closed; its events reload the applicant. */
    fun observeServerMessages()
    fun closeServerMessages()

    class DynamicStrings(
        val strings: Map<String, String> = emptyMap(),
        val remoteStrings: Map<String, String> = emptyMap(),
    ) {
        operator fun get(key: String): String? = strings[key] ?: remoteStrings[key]
    }

    class FeatureFlags(val entries: List<Entry>) {
        data class Entry(val key: String, val enabled: Boolean, val payload: Any?)
    }

    class Value<T>(@get:JvmName("valueOrNull") val value: T?) {
        fun get(): T? = value
        fun value(): T? = value
    }

    class Snapshot(
        private val applicant: Applicant?,
        val config: CBRConfig?,
        private val identity: CBRSDKIdentity?,
        private val error: Throwable?,
    ) {
        fun applicant() = Value(applicant)
        fun config() = Value(config)
        fun identity() = Value(identity)
        fun error(): Throwable? = error
    }
}

interface DataRepository : CBRDynamicData {
    override suspend fun getAll()
}

/** One piece of data with its loader; keeps the answer or error of the latest-started load that has come. */
class DataSource<T>(private val initial: T? = null, var loader: (suspend (Unit, T) -> T)? = null) {
    class Response<T>(@get:JvmName("data") val data: T?, val error: Throwable?) {
        fun getData(): T? = data
    }

    val dataFlow = MutableStateFlow<Response<T>?>(null)
    private val started = AtomicInteger()
    private var kept = 0

    suspend fun reload(): T? {
        val load = started.incrementAndGet()
        try {
            @Suppress("UNCHECKED_CAST")
            val value = loader?.invoke(Unit, (dataFlow.value?.data ?: initial) as T)
            synchronized(this) { if (load > kept) { kept = load; dataFlow.value = Response(value, null) } }
            return value
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            synchronized(this) { if (load > kept) { kept = load; dataFlow.value = Response(dataFlow.value?.data, e) } }
            throw e
        }
    }

    suspend fun start() {
        reload()
    }

    suspend fun update() {
        reload()
    }

    fun update(value: T) {
        dataFlow.value = Response(value, null)
    }

    /** The value as a result: the error of its last load, or the value, loaded first if absent. */
    suspend fun getAsResult(forceRefresh: Boolean, token: String? = null): Result<T & Any> = try {
        val data = getResponse(forceRefresh).data
        if (data != null) Result.success(data) else Result.failure(IllegalStateException("No data"))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

    suspend fun getResponse(forceRefresh: Boolean): Response<T> {
        val current = dataFlow.value
        if (forceRefresh || current?.data == null) reload()
        return dataFlow.value!!
    }
}

/** The result of a load, as the repository's readers take it. */
typealias PlacesViewModel<T> = Result<T>

/** The access token of the applicant, which keys the applicant's loads. */
class KeyStore(@Volatile var token: String = "") {
    fun key(): String = token
    fun currentKey(): String = token
    fun defaultKey(): String = token
}
