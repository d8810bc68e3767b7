/*
 * Specializes SuspendableStore to Mapbox CoordinateBounds and adds no members of its own.
 */
package io.appmetrica.analytics.impl

import com.mapbox.maps.CoordinateBounds

interface CoordinateBoundsProvider : SuspendableStore<CoordinateBounds>
