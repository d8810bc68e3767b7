/*
 * Holds an optional value source, which is null by default.
 */
package io.appmetrica.analytics.impl

class ValueHolder3<T>(val value: ValueSource<T>? = null)
