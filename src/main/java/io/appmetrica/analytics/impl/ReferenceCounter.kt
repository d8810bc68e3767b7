/*
 * Pairs a ReferenceSource with an atomic reference count that starts at zero.
 */
package io.appmetrica.analytics.impl

import java.util.concurrent.atomic.AtomicInteger

class ReferenceCounter(val source: ReferenceSource) {
    val refCount = AtomicInteger(0)
}
