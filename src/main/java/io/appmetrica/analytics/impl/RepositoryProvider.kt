/*
 * Ignores the no-argument request and returns the repository's state flow for the geozone group.
 */
package io.appmetrica.analytics.impl

internal class RepositoryProvider(
    private val repository: StateRepo<GeozoneGroupEntity>
) : GeozoneGroupStateLoader {
    override fun load(request: GeozoneGroupStateLoader.NoArgs): Ug0<GeozoneGroupEntity> = repository.flow()
}
