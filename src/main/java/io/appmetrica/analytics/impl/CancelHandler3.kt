/*
 * Declares a callback for cancellation with an optional cause, plus an implementation that
 * forwards each call to a caller-given lambda.
 */
package io.appmetrica.analytics.impl

interface CancelHandler3: MapEventHandler {
    fun onCancel(cause: Throwable?)

    class UserSuppliedCancelHandler(
        val handler: ((Throwable?) -> Unit)
    ) : CancelHandler3 {
        override fun onCancel(cause: Throwable?) = handler(cause)
        // The class name comes from the lambda, but the address comes from this wrapper.
        override fun toString() = "CancelHandler.UserSupplied[${handler.javaClass.simpleName}@${hexAddress(this)}]"
    }
}
