/*
 * Holds a throwable with a handled flag, stored as a volatile int so the companion's field updater
 * can change it atomically.
 */
package io.appmetrica.analytics.impl

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

open class ExceptionHolder(@JvmField val exception: Throwable, handled: Boolean) {
  @Volatile private var `_handled$volatile` = if (handled) 1 else 0 // Atomic, updated through handledUpdater

  final override fun toString(): String = "${javaClass.simpleName}[$exception]"

  companion object {
    /**
     * The name string must match the field's JVM name exactly, or newUpdater throws when the class
     * initialises.
     */
    @JvmField val handledUpdater: AtomicIntegerFieldUpdater<ExceptionHolder> =
        AtomicIntegerFieldUpdater.newUpdater(ExceptionHolder::class.java, "_handled\$volatile")
  }
}
