/*
 * Declares one read-only delay value, measured in milliseconds.
 */
package io.appmetrica.analytics.impl

interface BackoffPolicy {
    val timeMillis: Long
}
