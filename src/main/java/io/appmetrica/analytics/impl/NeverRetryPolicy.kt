/*
 * A job whose retry check refuses every throwable, so a failure never leads to a retry.
 */
package io.appmetrica.analytics.impl

class NeverRetryPolicy(job: Job?) : BaseJob(job) {
    override fun shouldRetry(throwable: Throwable) = false
}
