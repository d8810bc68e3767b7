/*
 * Loads geozone group entities as a flow; invoke() calls load with the NoArgs marker.
 */
package io.appmetrica.analytics.impl

import kotlinx.coroutines.flow.Flow

interface GeozoneGroupStateLoader : EntityLoader<GeozoneGroupStateLoader.NoArgs, GeozoneGroupEntity> {


    operator fun invoke(): Flow<GeozoneGroupEntity> = load(NoArgs)

    object NoArgs : ListenerHolder.Companion

}
