/*
 * Suspend step that ignores its coroutine scope argument and calls start on the repository's
 * dataSource each time it runs.
 */
package ru.fendatia.cbr.core.data.source.dynamic

import kotlinx.coroutines.CoroutineScope

/** Part of [DataRepositoryImpl.getAll]: start [DataRepositoryImpl.dataSource]. */
internal class GetAllStarter(private val repository: DataRepositoryImpl) :
        suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(p1: CoroutineScope) {
        repository.dataSource.start()
    }
}
