package io.appmetrica.analytics.impl

import java.time.LocalDate

/**
 * Smallest and largest epoch days supported by [java.time.LocalDate].
 */
internal object EpochDayBounds {

    @JvmField
    val zero: Int = 0

    @JvmField
    val minEpochDay: Long = LocalDate.MIN.toEpochDay()

    @JvmField
    val maxEpochDay: Long = LocalDate.MAX.toEpochDay()

}
