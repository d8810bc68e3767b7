/*
 * Forwards user IDs and named events with their parameters to the AppMetrica SDK, while reporting
 * itself as disabled.
 */
package io.appmetrica.analytics.impl

import io.appmetrica.analytics.AppMetrica

class AppMetricaTracker : AnalyticsReporter {

    override val isEnabled: Boolean
        get() = false

    override fun setUserId(userId: String?) {
        AppMetrica.setUserProfileID(userId)
    }

    override fun reportEvent(eventName: String, params: Map<String, Any>) {
        AppMetrica.reportEvent(eventName, params)
    }

}
