/*
 * An open IllegalArgumentException subclass, built with a message and an optional cause.
 */
package io.appmetrica.analytics.impl

internal open class ValidationException : IllegalArgumentException {

    constructor(message: String) : super(message)

    constructor(message: String, cause: Throwable?) : super(message, cause)
}
