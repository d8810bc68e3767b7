/*
 * Holds one log tag, built once by AbstractLogger.createTag from the name BatteryNotLowTracker.
 */
package io.appmetrica.analytics.impl

object BatteryNotLowTag {
    val TAG: String = AbstractLogger.createTag("BatteryNotLowTracker")
}
