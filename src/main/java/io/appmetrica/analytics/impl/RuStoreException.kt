/*
 * A runtime exception whose three constructors take a message, a cause, or both.
 */
package io.appmetrica.analytics.impl

public open class RuStoreException : RuntimeException {
    public constructor(message: String) : super(message)
    public constructor(e: Throwable) : super(e)
    public constructor(message: String, e: Throwable) : super(message, e)
}
