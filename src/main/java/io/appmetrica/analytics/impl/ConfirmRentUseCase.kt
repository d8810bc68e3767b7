/*
 * Returns the repository's car options; the empty request is ignored.
 */
package io.appmetrica.analytics.impl

internal class ConfirmRentUseCase(val repo: CarOptionsRepository) : SuspendUseCase {
    override suspend fun execute(request: SuspendUseCase.EmptyRequest): CarOptionsMetadata = repo.fetchOptions()
}
