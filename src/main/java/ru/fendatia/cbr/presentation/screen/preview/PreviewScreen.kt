/*
 * Preview screens send special parking zone clicks out to the app and leave all other events to
 * the inherited handling.
 */
package ru.fendatia.cbr.presentation.screen.preview

import ru.fendatia.cbr.core.presentation.base.CBRViewModel
import ru.fendatia.cbr.presentation.screen.PlacesViewModel

abstract class PreviewScreen<S :ObserveMapCallbacks.State, VM : ObserveMapCallbacks<S>> : PlacesViewModel<S, VM>() {

    override fun handleEvent(event: CBRViewModel.CBRViewModelEvent) {
        when (event) {
            is ObserveMapCallbacks.SpecialParkingZoneClick -> {
                // With no app listener set, the click is dropped and gets no other handling.
                getAppListener()?.onEvent(event.payload())
            }
            else -> {
                super.handleEvent(event)
            }
        }
    }

}
