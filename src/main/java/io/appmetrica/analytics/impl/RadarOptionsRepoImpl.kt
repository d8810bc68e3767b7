/*
 * Loads radar options for a geozone group, returning the stored entry unless a forced update is
 * asked for, or else fetching, mapping and storing fresh options.
 */
package io.appmetrica.analytics.impl

class RadarOptionsRepoImpl(
    val api: RadarApi,
    val repository: KeyValueStore3,
    val mapper: RadarContextMapper
) : GeozoneGroupLoader2 {

    override suspend fun loadGeozoneGroup(
        geozoneGroupId: String,
        forceUpdate: Boolean
    ): RadarOptions? {
        val cached = repository.get(geozoneGroupId)
        // A missing entry always triggers a fetch, even without force.
        if (!forceUpdate && cached != null) {
            return cached
        }
        val radarContext = api.getRadarContext(geozoneGroupId)
        val radarOptions = mapper.map(radarContext)
        repository.put(geozoneGroupId, radarOptions)
        return radarOptions
    }
}
