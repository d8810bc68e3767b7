/*
 * Central logging hub: loggers are registered per LoggerType, those marked as default join a
 * shared DefaultLogger, and getLogger builds a composite of the defaults plus the requested types.
 * Batch loggers are cached by name and flushed together, either on demand or by a delayed
 * main-thread message posted by scheduleFlush. The object's own Logger methods forward to the
 * default logger. reset cancels the pending flush before clearing every registry.
 */
package ru.fendatia.log

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.util.concurrent.ConcurrentHashMap
import ru.fendatia.log.logger.BatchLogger
import ru.fendatia.log.logger.BatchLoggerImpl
import ru.fendatia.log.logger.CompositeLogger
import ru.fendatia.log.logger.DefaultLogger
import ru.fendatia.log.logger.Logger

object LogManager : Logger {

    private val defaultLogger = DefaultLogger()
    private val loggersByType = ConcurrentHashMap<LoggerType, Logger>()
    private val batchLoggers = ConcurrentHashMap<String, BatchLogger>()
    private val flushHandler = FlushHandler()
    private var enabled = false

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    /**
     * The pending delayed message is removed first so it does not flush after this reset.
     */
    fun reset() {
        flushHandler.cancelFlush()
        clearAll()
    }

    fun registerLogger(loggerType: LoggerType, logger: Logger, useByDefault: Boolean = false) {
        loggersByType[loggerType] = logger
        if (useByDefault) {
            defaultLogger.addLogger(logger)
        }
    }

    fun scheduleFlush() {
        flushHandler.postFlush()
    }

    fun flush() {
        batchLoggers.values.forEach { it.flush() }
    }

    fun getLogger(vararg loggerTypes: LoggerType): Logger {
        return createComposite(loggerTypes.toList())
    }

    fun getBatchLogger(batchName: String): BatchLogger {
        batchLoggers[batchName]?.let { return it }
        val batchLogger = BatchLoggerImpl(batchName, defaultLogger)
        // putIfAbsent keeps the first instance when two threads race, so all callers share one
        // batch logger per name.
        return batchLoggers.putIfAbsent(batchName, batchLogger) ?: batchLogger
    }

    fun createComposite(types: List<LoggerType>): Logger {
        val mergedLoggers = ArrayList(defaultLogger.getLoggers())
        val additionalLoggers = resolveLoggers(types)
        additionalLoggers.forEach { logger ->
            if (mergedLoggers.firstOrNull { it === logger } == null) {
                mergedLoggers.add(logger)
            }
        }
        return CompositeLogger(mergedLoggers)
    }

    fun resolveLoggers(types: List<LoggerType>): List<Logger> {
        val resolvedLoggers = ArrayList<Logger>()
        for (type in types) {
            val logger = loggersByType[type]
            if (logger != null) {
                resolvedLoggers.add(logger)
            } else {
                // Unknown types are skipped and reported through the default logger, so the
                // composite may hold fewer loggers than requested.
                defaultLogger.e(
                    tag = "L",
                    message = "Failed to get logger for ${type.name}"
                )
            }
        }
        return resolvedLoggers
    }

    override fun d(tag: String, message: String, throwable: Throwable?) {
        defaultLogger.d(tag, message, throwable)
    }

    override fun i(tag: String, message: String, throwable: Throwable?) {
        defaultLogger.i(tag, message, throwable)
    }

    override fun v(tag: String, message: String, throwable: Throwable?) {
        defaultLogger.v(tag, message, throwable)
    }

    override fun w(tag: String, message: String, throwable: Throwable?) {
        defaultLogger.w(tag, message, throwable)
    }

    override fun e(tag: String, message: String, throwable: Throwable?) {
        defaultLogger.e(tag, message, throwable)
    }

    private fun clearAll() {
        // Each cached batch logger is cleared before the map drops it; later getBatchLogger calls
        // create fresh instances.
        batchLoggers.forEach { (_, flusher) ->
            flusher.clear()
        }
        batchLoggers.clear()
        loggersByType.clear()
        defaultLogger.clear()
    }

    class FlushHandler : Handler(Looper.getMainLooper()) {
        fun postFlush() {
            // Only one flush is pending at a time: calls at 0 s and 4 s give a single flush at 10
            // s, not a delayed or second one.
            if (!hasMessages(0)) {
                sendMessageDelayed(
                    obtainMessage(0),
                    10000L
                )
            }
        }

        fun cancelFlush() {
            removeMessages(0)
        }

        /**
         * Runs on the main looper, so scheduled batch flushes happen on the main thread.
         */
        override fun handleMessage(msg: Message) {
            if (msg.what == 0) {
                flush()
            }
        }
    }
}
