/*
 * The coroutine body that the periodic loop launches, which passes its own scope to the owner's
 * reloadApplicant.
 */
package ru.fendatia.cbr.core.data.source.dynamic

import kotlinx.coroutines.CoroutineScope

internal class RestartManualUpdateLaunchBlock(private val owner: DataRepositoryImpl) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        this.owner.reloadApplicant(scope)
    }
}
