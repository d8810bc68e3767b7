/*
 * Pairs a string value with a boolean flag, passing both to StateEvent.
 */
package io.appmetrica.analytics.impl

public class BooleanStringPair(value: String, flag: Boolean) : StateEvent(value, flag)
