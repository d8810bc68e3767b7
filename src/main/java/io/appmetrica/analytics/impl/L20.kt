package io.appmetrica.analytics.impl

import java.util.concurrent.locks.ReentrantLock

// The int argument is accepted but not used.
open class L20(@Suppress("UNUSED_PARAMETER") flags: Int) : Yy1 {

    @JvmField
    val a: ReentrantLock = ReentrantLock()

    override fun lock() {
        a.lock()
    }

    /**
     * Subclasses may change how locking happens but not unlocking; unlock always releases a.
     */
    final override fun unlock() {
        a.unlock()
    }
}
