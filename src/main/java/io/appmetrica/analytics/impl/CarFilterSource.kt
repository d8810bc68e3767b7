/*
 * Declares a list converter from car filter response entries to CarOption values.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.carfilter.GetCarFilterJsonResponse

interface CarFilterSource : ListConverter<GetCarFilterJsonResponse.CarFilterFilter, CarOption>
