/*
 * Wraps the given Thread and returns that same thread from getThread.
 */
package io.appmetrica.analytics.impl

class ThreadHolder constructor(private val thread: Thread) : ThreadHolderBase() {

    override fun getThread(): Thread = thread
}
