/*
 * Declares suspending storage operations for LocalCarDefect records: read, single and bulk insert
 * or delete, update, and lookup by rent id.
 */
package io.appmetrica.analytics.impl

interface LocalCarDefectDao {
    suspend fun getAll(): List<LocalCarDefect>

    suspend fun insert(localCarDefect: LocalCarDefect)

    suspend fun update(localCarDefect: LocalCarDefect)

    suspend fun delete(localCarDefect: LocalCarDefect)

    suspend fun insertAll(localCarDefects: List<LocalCarDefect>)

    suspend fun deleteAll(localCarDefects: List<LocalCarDefect>)

    /**
     * This returns a list, so one rent id can match zero, one or many defects.
     */
    suspend fun find(rentId: String): List<LocalCarDefect>
}
