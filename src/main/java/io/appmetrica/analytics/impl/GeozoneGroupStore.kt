/*
 * Store of geozone group entities, replaced in bulk and read by key.
 */
package io.appmetrica.analytics.impl

interface GeozoneGroupStore : StoreBase, TimeoutProvider {

    fun replaceAll(
        items: List<GeozoneGroupEntity>
    )

    fun get(
        key: String
    ): ArrayList<*>?
}
