/*
 * The coroutine body launched for an action status change, which reloads the queue, not the
 * applicant, through the owner.
 */
package ru.fendatia.cbr.core.data.source.dynamic

import kotlinx.coroutines.CoroutineScope

internal class SocketEventsFlowSixthLambda(private val owner: DataRepositoryImpl) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        this.owner.reloadQueue(scope)
    }
}
