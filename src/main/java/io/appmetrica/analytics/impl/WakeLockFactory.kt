/*
 * Creates tagged PowerManager wake locks and records each lock's tag in a shared map.
 */
package io.appmetrica.analytics.impl

import android.content.Context
import android.os.PowerManager

object WakeLockFactory {
    @JvmField
    val TAG = AbstractLogger.createTag("WakeLocks")

    /**
     * The lock comes back created but not acquired, so the caller must acquire and release it.
     */
    fun acquireWakeLock(context: Context, tagSuffix: String): PowerManager.WakeLock {
        val pm = context.applicationContext.getSystemService("power") as PowerManager
        val tag = DoubleHashHelper.concat("WorkManager: ", tagSuffix)
        val wakeLock = pm.newWakeLock(1, tag)
        // The shared tag map is written only while holding the WakeLockTags monitor, which keeps
        // concurrent calls from corrupting it.
        synchronized(WakeLockTags) {
            WakeLockTags.tagsByLock[wakeLock] = tag
        }
        return wakeLock
    }
}
