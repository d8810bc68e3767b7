/*
 * Suspending contract that loads a CarFilterSet for a geozone group id.
 */
package io.appmetrica.analytics.impl

interface GeozoneRepository {
    suspend fun loadGeozones(geozoneGroupId: String): CarFilterSet
}
