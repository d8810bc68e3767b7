/*
 * Defines a five-level logger and three ways to route its calls. CompositeLogger passes each call
 * to a fixed list of loggers. DefaultLogger writes to logcat first, then to whatever loggers were
 * added at run time. BatchLoggerImpl writes nothing when a call arrives; it keeps the line until
 * flush, which hands every kept line to its wrapped logger at info level, whatever level the line
 * had. The throwables passed to the batch logger are dropped.
 */
package ru.fendatia.log.logger

import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList

interface Logger {
    fun d(tag: String, message: String, throwable: Throwable? = null)
    fun i(tag: String, message: String, throwable: Throwable? = null)
    fun v(tag: String, message: String, throwable: Throwable? = null)
    fun w(tag: String, message: String, throwable: Throwable? = null)
    fun e(tag: String, message: String, throwable: Throwable? = null)
}

interface BatchLogger : Logger {
    fun flush()
    fun clear()
}

/** Hands each call to every logger in the list. */
open class CompositeLogger(private val loggers: List<Logger>) : Logger {
    override fun d(tag: String, message: String, throwable: Throwable?) = loggers.forEach { it.d(tag, message, throwable) }
    override fun i(tag: String, message: String, throwable: Throwable?) = loggers.forEach { it.i(tag, message, throwable) }
    override fun v(tag: String, message: String, throwable: Throwable?) = loggers.forEach { it.v(tag, message, throwable) }
    override fun w(tag: String, message: String, throwable: Throwable?) = loggers.forEach { it.w(tag, message, throwable) }
    override fun e(tag: String, message: String, throwable: Throwable?) = loggers.forEach { it.e(tag, message, throwable) }
}

/** Writes to logcat and to the loggers registered for default use. */
class DefaultLogger : Logger {
    /**
     * A copy-on-write list lets addLogger or clear run while a log call is iterating, since each
     * iteration reads a snapshot of the list.
     */
    private val loggers = CopyOnWriteArrayList<Logger>()
    fun addLogger(logger: Logger) { loggers.add(logger) }
    /**
     * Returns a copy, so callers cannot change the registered list through it.
     */
    fun getLoggers(): List<Logger> = loggers.toList()
    fun clear() = loggers.clear()
    override fun d(tag: String, message: String, throwable: Throwable?) { Log.d(tag, message, throwable); loggers.forEach { it.d(tag, message, throwable) } }
    override fun i(tag: String, message: String, throwable: Throwable?) { Log.i(tag, message, throwable); loggers.forEach { it.i(tag, message, throwable) } }
    override fun v(tag: String, message: String, throwable: Throwable?) { Log.v(tag, message, throwable); loggers.forEach { it.v(tag, message, throwable) } }
    override fun w(tag: String, message: String, throwable: Throwable?) { Log.w(tag, message, throwable); loggers.forEach { it.w(tag, message, throwable) } }
    override fun e(tag: String, message: String, throwable: Throwable?) { Log.e(tag, message, throwable); loggers.forEach { it.e(tag, message, throwable) } }
}

/** Keeps lines under one batch name until flush hands them to the logger. */
class BatchLoggerImpl(private val batchName: String, private val logger: Logger) : BatchLogger {
    /**
     * Each entry is (level, tag, message); the throwable is not kept.
     */
    private val lines = CopyOnWriteArrayList<Triple<Int, String, String>>()
    private fun add(level: Int, tag: String, message: String) { lines.add(Triple(level, tag, message)) }
    override fun d(tag: String, message: String, throwable: Throwable?) = add(Log.DEBUG, tag, message)
    override fun i(tag: String, message: String, throwable: Throwable?) = add(Log.INFO, tag, message)
    override fun v(tag: String, message: String, throwable: Throwable?) = add(Log.VERBOSE, tag, message)
    override fun w(tag: String, message: String, throwable: Throwable?) = add(Log.WARN, tag, message)
    override fun e(tag: String, message: String, throwable: Throwable?) = add(Log.ERROR, tag, message)
    override fun flush() {
        // Iterates a copy and removes each line after it is logged, so lines added during a flush
        // wait for the next one. For example, a WARN line with tag "Net" and message "slow", in
        // batch "start", becomes i("Net", "[start] <WARN label> slow").
        lines.toList().forEach { logger.i(it.second, "[$batchName] ${levelLabelOf(it.first)} ${it.third}"); lines.remove(it) }
    }
    override fun clear() = lines.clear()
    /**
     * A level with no entry in levelLabels is printed as "?".
     */
    private fun levelLabelOf(level: Int) = ru.fendatia.log.levelLabels[level] ?: "?"
}
