/*
 * Suspending extension that calls logRepeatedEvent with null, null and zero.
 */
package io.appmetrica.analytics.impl

internal suspend fun PushwooshInAppEventService.sendSeriesEvents() {
        logRepeatedEvent(null, null, 0)
    }
