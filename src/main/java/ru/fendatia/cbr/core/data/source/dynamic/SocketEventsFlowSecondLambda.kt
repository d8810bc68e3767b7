/*
 * The coroutine body launched for an applicant level change event, which passes its scope to the
 * owner's reloadApplicant.
 */
package ru.fendatia.cbr.core.data.source.dynamic

import kotlinx.coroutines.CoroutineScope

internal class SocketEventsFlowSecondLambda(private val owner: DataRepositoryImpl) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        this.owner.reloadApplicant(scope)
    }
}
