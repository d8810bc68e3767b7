/*
 * Mapper type that turns a car-about JSON response into a CarAboutEntity.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.carabout.GetCarAboutJsonResponse

internal interface CarAboutConverter : Mapper<GetCarAboutJsonResponse, CarAboutEntity>
