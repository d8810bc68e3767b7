/*
 * Suspend step that ignores both inputs and builds new DynamicStrings. A feature flag check
 * decides which of two calls supplies the remote strings.
 */
package ru.fendatia.cbr.core.data.source.dynamic

import ru.fendatia.cbr.core.common.AppState
import ru.fendatia.cbr.core.common.LocaleFormatter
import ru.fendatia.cbr.core.data.model.CBRInitConfig
import ru.fendatia.ff.FeatureFlagManager

/**
 * Fetches dynamic strings for the active locale and puts the custom
 * [AppState.conf] strings on top of them.
 */
internal class StringsLoader(private val repository: DataRepositoryImpl) :
        suspend (Unit, CBRDynamicData.DynamicStrings?) -> CBRDynamicData.DynamicStrings? {

    override suspend fun invoke(x: Unit, y: CBRDynamicData.DynamicStrings?): CBRDynamicData.DynamicStrings? {
        // Non-string values are dropped, and the result is copied into a mutable map so that
        // config overrides can be written into it.
        val metaStrings =
            repository.commonDataSource()
                .getStrings(LocaleFormatter.format(AppState.locale))
                .filterValues { it is String }.mapValues { it.value as String }
                .toMutableMap()
        val remoteStrings = if (!FeatureFlagManager.current().isRemoteEnabled()) {
            repository.commonDataSource().getRemoteStrings()
        } else DataRepositoryImpl.fetch(repository.commonDataSource())

        val config = AppState.conf ?: CBRInitConfig()
        // A config entry replaces a fetched string with the same key. Without a conf, a default
        // CBRInitConfig is used.
        config.strings?.forEach {
            metaStrings[it.key] = it.value
        }

        return CBRDynamicData.DynamicStrings(metaStrings, remoteStrings)
    }
}
