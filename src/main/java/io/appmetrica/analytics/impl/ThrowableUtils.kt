package io.appmetrica.analytics.impl

import java.io.PrintWriter
import java.io.StringWriter

/**
 * The same as addSuppressed but doesn't throw [IllegalArgumentException] with message "Self-suppression not permitted".
 */
fun Throwable.addSuppressedSafely(exception: Throwable) {
    // The identity check skips self-suppression; an equal but distinct throwable is still added.
    if (this !== exception) {
        DefaultSuppressionStrategy.addSuppressed(this, exception)
    }
}

fun Throwable.stackTraceToString(): String {
    val sw = StringWriter()
    val pw = PrintWriter(sw)
    printStackTrace(pw)
    // Flush before reading so everything printed has reached sw.
    pw.flush()
    return sw.toString()
}
