/*
 * Answers request lookups by finding the request's id in the read-only repository, also exposed
 * internally.
 */
package io.appmetrica.analytics.impl

class RequestRepoImpl(
    private val repo: ReadOnlyRepository,
) : RequestUseCase {
    override suspend fun fetchByRequest(request: RequestUseCase.Request): RequestResult = repo.find(request.id)
    internal val repository: ReadOnlyRepository get() = repo
}
