/*
 * A RuntimeException carrying a coroutine context, with an empty stack trace and that context's
 * toString as its localized message.
 */
package io.appmetrica.analytics.impl

import kotlin.coroutines.CoroutineContext

class CoroutineContextException(
    @Transient val context: CoroutineContext
) : RuntimeException() {

    override fun fillInStackTrace(): Throwable {
        stackTrace = arrayOf()
        return this
    }

    override fun getLocalizedMessage(): String = context.toString()
}
