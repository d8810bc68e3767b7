/*
 * Holds one day expressed in milliseconds, which is 86,400,000.
 */
package io.appmetrica.analytics.impl

import java.util.concurrent.TimeUnit

object TimeConstants {
    @JvmField
    val ONE_DAY_MILLIS: Long = TimeUnit.DAYS.toMillis(1)
}
