/*
 * Abstract base with an elapsed counter that only the class can set and a fixed interval of 30.
 */
package io.appmetrica.analytics.impl

abstract class IntervalTimer {
    var elapsed: Long = 0
        private set
    val interval: Long = 30

}
