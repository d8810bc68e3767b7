/*
 * Query with no parameters that returns geozone groups; getItems calls execute with the shared
 * Empty argument.
 */
package io.appmetrica.analytics.impl

interface ItemListSource : Query<ItemListSource.Empty, List<GeozoneGroupEntity>> {

    object Empty : ListenerHolder.Companion

    suspend fun getItems(): List<GeozoneGroupEntity> = execute(Empty)
}
