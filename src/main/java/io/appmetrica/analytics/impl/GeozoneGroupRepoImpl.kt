/*
 * Returns geozone groups from the cache under the provider's current key; on a miss, fetches them
 * from the API, maps them to entities, replaces the whole cache with them, and returns them.
 */
package io.appmetrica.analytics.impl

class GeozoneGroupRepoImpl(
    private val api: GeozoneGroupApi,
    private val mapper: GeozoneGroupMapper,
    private val cache: ItemStore2,
    private val keyProvider: AppComponent.SwitchingProvider
) : ItemsSource<GeozoneGroupEntity> {

    override suspend fun get(): List<GeozoneGroupEntity> =
        cache.get(keyProvider.get()) as List<GeozoneGroupEntity>? ?: api.getGeozoneGroups()
            .let(mapper::map)
            .also { cache.replaceAll(it) }
}
