/*
 * An open subtype of NullPointerException that can be built with or without a message.
 */
package io.appmetrica.analytics.impl

open class NullValueException : NullPointerException {
    constructor()

    constructor(message: String?) : super(message)
}
