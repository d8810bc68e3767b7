/*
 * Answers any geozone group request with the repository's full list, ignoring the request's
 * contents.
 */
package io.appmetrica.analytics.impl

class GeozoneGroupsInteractor(
    private val repo: ItemsSource<GeozoneGroupEntity>
) : ItemListSource<GeozoneGroupEntity> {

    override suspend fun getGeozoneGroupsFor(request: ItemListSource.Request): List<GeozoneGroupEntity> =
        repo.get()
}
