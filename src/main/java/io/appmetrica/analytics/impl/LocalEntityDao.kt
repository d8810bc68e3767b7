/*
 * Inserts, deletes by id, or deletes every LocalEntity record.
 */
package io.appmetrica.analytics.impl

interface LocalEntityDao {
    fun insert(entity: LocalEntity)

    fun deleteById(id: String)

    fun deleteAll()
}
