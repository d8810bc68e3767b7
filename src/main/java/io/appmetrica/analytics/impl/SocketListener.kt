/*
 * Callbacks for a web socket session: subclasses must handle open, text messages, closed and
 * failure, while binary messages and closing do nothing unless overridden.
 */
package io.appmetrica.analytics.impl

import okhttp3.Response
import okio.ByteString

abstract class SocketListener {
    abstract fun onOpen(webSocket: FilterPredicate2, response: Response)

    abstract fun onMessage(webSocket: FilterPredicate2, text: String)

    open fun onMessage(webSocket: FilterPredicate2, bytes: ByteString) {
    }

    /**
     * Declared to throw InterruptedException, so Java overrides may throw it and Java callers must
     * handle it.
     */
    @kotlin.jvm.Throws(InterruptedException::class)
    open fun onClosing(
        webSocket: FilterPredicate2,
        code: Int,
        reason: String,
    ) {

    }

    abstract fun onClosed(
        webSocket: FilterPredicate2,
        code: Int,
        reason: String,
    )

    abstract fun onFailure(
        webSocket: FilterPredicate2,
        t: Throwable,
        response: Response?,
    )
}
