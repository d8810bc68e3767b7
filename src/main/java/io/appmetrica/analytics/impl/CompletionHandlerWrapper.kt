/*
 * Wraps a lambda as a non-cancellable CancelHandlerBase that passes each cause straight to it.
 */
package io.appmetrica.analytics.impl

internal class CompletionHandlerWrapper(
    @JvmField val handler: (cause: Throwable?) -> Unit
) : CancelHandlerBase() {
    override val isCancellable: Boolean get() = false

    override fun invoke(cause: Throwable?) = handler.invoke(cause)
}
