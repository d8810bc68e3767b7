/*
 * View-model state that carries a set of car state errors.
 */
package io.appmetrica.analytics.impl

import io.appmetrica.analytics.impl.RentProcessEntity.CarStateError

internal class CarStateErrorsState(
    val carStateErrors: Set<CarStateError>,
) : BaseViewModelState()
