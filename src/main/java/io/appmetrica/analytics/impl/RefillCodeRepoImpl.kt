/*
 * Fetches a refill code from the API and maps the response to a domain value.
 */
package io.appmetrica.analytics.impl

internal class RefillCodeRepoImpl(
    val api: RefillApi,
    val mapper: RefillCodeMapper,
) : RefillCodeRepo {
    override suspend fun getRefillCode(id: String, code: String): RefillCode = mapper.map(api.getRefillCode(id, code))
}
