/*
 * An open base class whose constructors do nothing, including ignoring the Int.
 */
package io.appmetrica.analytics.impl

open class NoOpHolder {
    constructor()

    @Suppress("UNUSED_PARAMETER")
    constructor(value: Int)
}
