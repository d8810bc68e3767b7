/*
 * Lets callers write useCase() by passing the shared EmptyRequest singleton to execute.
 */
package io.appmetrica.analytics.impl

internal interface SuspendUseCase : RequestContract<SuspendUseCase.EmptyRequest, CarOptionsMetadata> {
    suspend operator fun invoke(): CarOptionsMetadata {
        return execute(EmptyRequest)
    }

    object EmptyRequest : ListenerHolder.Request
}
