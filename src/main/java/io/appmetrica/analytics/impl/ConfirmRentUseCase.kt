package io.appmetrica.analytics.impl

class ConfirmRentUseCase(val repo: CarOptionsRepository) : SuspendUseCase {
    /**
     * The empty request is ignored, and every call asks the repository for options.
     */
    override suspend fun confirmRentChange(request: SuspendUseCase.EmptyRequest): CarOptionsMetadata = repo.fetchOptions()
}
