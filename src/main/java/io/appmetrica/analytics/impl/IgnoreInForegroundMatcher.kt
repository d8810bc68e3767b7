/*
 * Tells whether a notification payload asks to be ignored while the app is in the foreground. A
 * null payload, a parse error (logged as a warning) or a missing flag gives false.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.pushnotifications.payload.IgnoreInForegroundJsonAdapter
import timber.log.Timber

class IgnoreInForegroundMatcher(val moshi: HT0): NotificationFilter {
    override fun a(payload: String?): Boolean {
        return payload?.let {
            try {
                IgnoreInForegroundJsonAdapter(moshi).fromJson(payload)
            } catch (e: Exception) {
                Timber.w(e)
                null
            }
        }?.ignoreInForeground ?: false
    }
}
