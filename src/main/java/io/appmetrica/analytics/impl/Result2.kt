/*
 * Result holder whose Success wraps a BasicTextFormatter and exposes it as a TextFormatter.
 */
package io.appmetrica.analytics.impl

abstract class Result2 {
    class Success(@JvmField val value: BasicTextFormatter) : Result2() {
        fun getValue(): TextFormatter = value
    }
}
