/*
 * Wraps a single suspending call to the repository's getEntitySuspended, passing null.
 */
package io.appmetrica.analytics.impl

internal class GetEntitySuspendedContinuation2(
    private val repo: PollerRadarRepoImpl
) {
    suspend fun run() = repo.getEntitySuspended(null)
}
