/*
 * Defines suspend storage operations for LocalCarDefect records: read all, single and batch insert
 * and delete, update, and lookup by rent id.
 */
package io.appmetrica.analytics.impl

interface LocalCarDefectDao2 {

    suspend fun getAll(): List<LocalCarDefect>

    suspend fun insert(localCarDefect: LocalCarDefect)

    suspend fun update(localCarDefect: LocalCarDefect)

    suspend fun delete(localCarDefect: LocalCarDefect)

    suspend fun insertAll(localCarDefects: List<LocalCarDefect>)

    suspend fun deleteAll(localCarDefects: List<LocalCarDefect>)

    /**
     * Returns a list, so a rent id may match several defects or none.
     */
    suspend fun find(rentId: String): List<LocalCarDefect>
}
