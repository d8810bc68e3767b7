/*
 * Lazily creates and caches one EventLoop per thread: a ThreadHolder for the calling thread, kept
 * in a ThreadLocal.
 */
package io.appmetrica.analytics.impl

internal object ThreadEventLoopHolder {
    private val eventLoop = ThreadLocal<EventLoop>()

    fun getEventLoop(): EventLoop {
        return eventLoop.get() ?: ThreadHolder(Thread.currentThread()).also {
            eventLoop.set(it)
        }
    }
}
