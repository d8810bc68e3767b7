/*
 * Runtime exception with a message and an optional cause.
 */
package io.appmetrica.analytics.impl

class SdkRuntimeException : RuntimeException {
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable?) : super(message, cause)
}
