/*
 * Clears the user ID on every reporter in the set by passing null to each one's setUserId.
 */
package io.appmetrica.analytics.impl

class CancelAllJobs(private val jobs: ReporterSet) : Closeable2 {
    override suspend fun cancelAll() {
        for (job in jobs) {
            job.setUserId(null)
        }
    }
}
