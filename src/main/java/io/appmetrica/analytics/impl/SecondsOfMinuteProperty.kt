/*
 * Reads and writes a JP1's nullable secondsOfMinute with no checks.
 */
package io.appmetrica.analytics.impl

internal object SecondsOfMinuteProperty { fun get(receiver: JP1): Int? = receiver.secondsOfMinute; fun set(receiver: JP1, value: Int?) { receiver.secondsOfMinute = value } }
