package io.appmetrica.analytics.impl

import android.os.PowerManager
import java.util.WeakHashMap

/**
 * Теги wakelock'ов, привязанные к самим wakelock'ам (слабые ключи).
 */
internal object WakeLockTags {
    /**
     * Weak keys let an entry disappear once its wake lock is no longer referenced elsewhere.
     */
    val tagsByLock = WeakHashMap<PowerManager.WakeLock, String>()
}
