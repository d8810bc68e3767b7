/*
 * Delegates to the config source's result-wrapped fetch, honouring the caller's refresh flag.
 */
package ru.fendatia.cbr.core.data.source.dynamic

import ru.fendatia.cbr.core.data.model.CBRConfig

internal suspend fun DataRepositoryImpl.getConfigAsResult(forceRefresh: Boolean): PlacesViewModel<CBRConfig> =
    configSource().getAsResult(forceRefresh)
