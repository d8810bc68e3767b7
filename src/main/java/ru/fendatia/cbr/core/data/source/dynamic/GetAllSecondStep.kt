/*
 * Suspend step that ignores its coroutine scope argument and starts the repository's second data
 * source on every call.
 */
package ru.fendatia.cbr.core.data.source.dynamic

import kotlinx.coroutines.CoroutineScope

/** Part of [DataRepositoryImpl.getAll]: start [DataRepositoryImpl.secondDataSource]. */
internal class GetAllSecondStep(private val repository: DataRepositoryImpl) :
        suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(p1: CoroutineScope) {
        repository.secondDataSource.start()
    }
}
