/*
 * Wraps the repository status fetch in backoffRetryWithDefaults and returns its result as Casco.
 */
package io.appmetrica.analytics.impl

internal class GetCascoUseCaseImpl(
    private val repository: CascoRepository,
) : CascoUseCase {

    override suspend fun invoke(request: CascoUseCase.FetchRequest): Casco {
        return backoffRetryWithDefaults {
            repository.fetchStatus()
        }
    }
}
