/*
 * Declares suspend operations on LocalCarDefect records: add one or a batch, list all or those for
 * one rent id, and remove single, batched or rent defects.
 */
package io.appmetrica.analytics.impl

abstract class DefectDao {

    abstract suspend fun addRentDefect(defects: LocalCarDefect)

    abstract suspend fun addLocalCarDefects(defects: List<LocalCarDefect>)

    abstract suspend fun getRentDefects(rentId: String): List<LocalCarDefect>

    abstract suspend fun getAllDefects(): List<LocalCarDefect>

    abstract suspend fun removeLocalCarDefect(defect: LocalCarDefect)

    abstract suspend fun removeLocalCarDefects(list: List<LocalCarDefect>)

    abstract suspend fun removeRentDefect(defect: LocalCarDefect)
}
