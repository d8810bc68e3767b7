/*
 * Repository contract that stores and looks up refill entities by their string id.
 */
package io.appmetrica.analytics.impl

interface RefillStatusStore : Repository {
    fun setStatus(id: String, status: RefillEntity)
    fun getStatus(id: String): RefillEntity?
}
