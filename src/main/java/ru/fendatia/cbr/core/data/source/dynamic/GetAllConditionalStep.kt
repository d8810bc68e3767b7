package ru.fendatia.cbr.core.data.source.dynamic

import kotlinx.coroutines.CoroutineScope

/**
 * Part of [DataRepositoryImpl.getAll]: start [DataRepositoryImpl.firstDataSource]
 * only if the key store holds a non-blank key.
 */
internal class GetAllConditionalStep(private val repository: DataRepositoryImpl) :
        suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // Empty or whitespace-only keys count as blank, leaving firstDataSource unstarted; the key
        // is read anew each call.
        if (repository.keyStore().key().isNotBlank()) {
            repository.firstDataSource.start()
        }
    }
}
