/*
 * Suspending contract that loads RadarOptions for a geozone group id, taking a forceUpdate flag.
 */
package io.appmetrica.analytics.impl

interface GeozoneGroupLoader2 {
    suspend fun loadGeozoneGroup(geozoneGroupId: String, forceUpdate: Boolean): RadarOptions
}
