/*
 * Shares the current activity across threads through a volatile field, alongside a thread-safe
 * listener set.
 */
package io.appmetrica.analytics.impl

import androidx.activity.ComponentActivity
import java.util.concurrent.CopyOnWriteArraySet

class ActivityTracker {

    @Volatile
    var activity: ComponentActivity? = null

    val listeners = CopyOnWriteArraySet<Any>()
}
