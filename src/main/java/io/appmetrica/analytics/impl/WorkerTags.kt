/*
 * Holds one shared log tag that AbstractLogger.createTag builds from "WorkerFactory" when the
 * object loads.
 */
package io.appmetrica.analytics.impl

object WorkerTags {
    val TAG: String = AbstractLogger.createTag("WorkerFactory")
}
