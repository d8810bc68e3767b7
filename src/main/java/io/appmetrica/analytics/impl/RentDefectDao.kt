/*
 * Declares suspend storage operations for RentDefect records: writes, updates and deletes, singly
 * or in bulk, plus reads of every record or of those for one rent id.
 */
package io.appmetrica.analytics.impl

abstract class RentDefectDao {
    abstract suspend fun insert(rentDefect: RentDefect)

    abstract suspend fun insertAll(localCarDefects: List<RentDefect>)

    abstract suspend fun findByRentId(rentId: String): List<RentDefect>

    abstract suspend fun getAll(): List<RentDefect>

    abstract suspend fun delete(localCarDefect: RentDefect)

    abstract suspend fun deleteAll(localCarDefects: List<RentDefect>)

    abstract suspend fun update(rentDefect: RentDefect)
}
