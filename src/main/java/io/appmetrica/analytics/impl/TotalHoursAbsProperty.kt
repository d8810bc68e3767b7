/*
 * Reads and writes a JP1's nullable totalHoursAbs with no checks.
 */
package io.appmetrica.analytics.impl

internal object TotalHoursAbsProperty { fun get(receiver: JP1): Int? = receiver.totalHoursAbs; fun set(receiver: JP1, value: Int?) { receiver.totalHoursAbs = value } }
