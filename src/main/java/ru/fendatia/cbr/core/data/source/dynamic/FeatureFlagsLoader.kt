package ru.fendatia.cbr.core.data.source.dynamic

import java.util.concurrent.CancellationException
import ru.fendatia.ff.FeatureFlagManager
import ru.fendatia.log.LogManager
import ru.fendatia.log.logError
import ru.fendatia.log.tag

/**
 * Fetches remote feature flags from the SDK data source. Falls back to an empty
 * flag set if the remote call fails.
 */
internal class FeatureFlagsLoader(private val repository: DataRepositoryImpl) :
        suspend (Unit, CBRDynamicData.FeatureFlags?) -> CBRDynamicData.FeatureFlags? {

    override suspend fun invoke(x: Unit, y: CBRDynamicData.FeatureFlags?): CBRDynamicData.FeatureFlags? {
        return try {
            // Any exception from this fetch or the mapping below lands in the catch.
            val ffData = repository.commonDataSource().getFeatureFlags(FeatureFlagManager.requestParams())
            val new = CBRDynamicData.FeatureFlags(
                ffData.entries.map {
                    CBRDynamicData.FeatureFlags.Entry(it.key, it.value.enabled, it.value.payload)
                }
            )
            // The manager is updated only on success; after a failure it keeps its earlier flags
            // while the caller gets an empty set.
            FeatureFlagManager.update(new)
            return@invoke new
        } catch (ex: Exception) {
            // Cancellation is rethrown; other failures are logged and fall back to an empty flag set
            if (ex is CancellationException) throw ex
            LogManager.logError(repository.tag, "Failed to parse remote FFs", ex)

            return@invoke CBRDynamicData.FeatureFlags(emptyList())
        }
    }
}
