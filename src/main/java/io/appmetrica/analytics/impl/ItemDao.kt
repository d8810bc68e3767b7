/*
 * Saves GasStationInfo lists per id. Reads by id, or by id and key, may return null.
 */
package io.appmetrica.analytics.impl

interface ItemDao : BaseDao {
    fun getItem(id: String, key: String): GasStationInfo?

    fun getItems(id: String): List<GasStationInfo>?

    fun saveItems(id: String, items: List<GasStationInfo>)
}
