/*
 * Answers every request by delegating straight to the location repository's fetch.
 */
package io.appmetrica.analytics.impl

class RefillGuideFetcher(
    private val repo: LocationRepo,
) : SuspendAction {
    override suspend fun fetchDataWithRequest(request: SuspendAction.DefaultRequest): DefaultResponse =
        repo.fetch()
}
