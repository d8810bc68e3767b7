/*
 * Declares the mapping contract that turns a car-by-plate-number response into a
 * LocationCorrection2.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.search.CarByPlateNumberResponse

internal interface CarPlateMapper : Mapper<CarByPlateNumberResponse, LocationCorrection2>
