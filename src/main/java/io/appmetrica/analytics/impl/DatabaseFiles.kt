/*
 * Shared constants: a logger tag and the three database companion-file suffixes for journal,
 * shared-memory and write-ahead-log files.
 */
package io.appmetrica.analytics.impl

object DatabaseFiles {

    @JvmField
    val TAG: String = AbstractLogger.createTag("WrkDbPathHelper")

    @JvmField
    val SUFFIXES = arrayOf("-journal", "-shm", "-wal")

}
