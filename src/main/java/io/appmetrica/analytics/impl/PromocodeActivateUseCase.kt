/*
 * Activates a promocode by converting the use-case request to its API form and returning the
 * repository's response.
 */
package io.appmetrica.analytics.impl

class PromocodeActivateUseCase(private val repo: PromocodeRepository) : PromocodeUseCase {
    override suspend fun activatePromocode(request: PromocodeUseCase.Request): PromocodeResponse {
        return repo.postPromocodeActivate(request.toApiRequest())
    }
}
