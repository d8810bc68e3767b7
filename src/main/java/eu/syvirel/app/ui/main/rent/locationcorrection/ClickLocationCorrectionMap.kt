package eu.syvirel.app.ui.main.rent.locationcorrection

import io.appmetrica.analytics.impl.MapCallback
import io.appmetrica.analytics.impl.hG0

/**
 * The point picked on the map under the location correction's pin: the pin stands in the middle
 * of the map area, so the point is the visible centre each time the camera comes to rest.
 */
typealias ClickLocationCorrectionMap = MapCallback.a

val MapCallback.a.point: hG0 get() = state.j()
