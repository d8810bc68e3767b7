/*
 * Reads and writes a JP1's nullable minutesOfHour with no checks.
 */
package io.appmetrica.analytics.impl

internal object MinutesOfHourProperty { fun get(receiver: JP1): Int? = receiver.minutesOfHour; fun set(receiver: JP1, value: Int?) { receiver.minutesOfHour = value } }
