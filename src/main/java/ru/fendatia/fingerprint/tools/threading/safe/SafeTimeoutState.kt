/*
 * Tracks per thread whether code runs inside an awaitWithTimeout worker: the worker sets the flag
 * before its block and clears it after, and a nested awaitWithTimeout call seeing it logs an
 * illegal-usage error.
 */
package ru.fendatia.fingerprint.tools.threading.safe

import ru.fendatia.log.LogManager
import ru.fendatia.log.logError

object SafeTimeoutState {

    private val timeoutFlag = ThreadLocal<Boolean>()

    fun setFlag() {
        timeoutFlag.set(true)
    }

    fun clearFlag() {
        timeoutFlag.remove()
    }

    /**
     * An unset thread-local value counts as false.
     */
    fun isFlagged(): Boolean =
        timeoutFlag.get() ?: false

    fun logIllegalUsage() {
        LogManager.logError(
            "Safe",
            "logIllegalSafeWithTimeoutUsage",
            IllegalStateException("logIllegalSafeWithTimeoutUsage")
        )
    }
}
