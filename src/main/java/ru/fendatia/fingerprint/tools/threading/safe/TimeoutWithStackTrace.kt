package ru.fendatia.fingerprint.tools.threading.safe

import java.util.concurrent.TimeoutException

/** A timeout that carries where the timed-out thread was stuck. */
class TimeoutWithStackTrace(cause: TimeoutException, val threadStackTrace: List<StackTraceElement>?) :
    Exception(cause.message, cause)
