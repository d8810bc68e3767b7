/*
 * Reports a failed offers load by sending Closed and then Timeout; the error itself is not
 * inspected.
 */
package eu.syvirel.app.ui.main.car

class LoadOffersErrorHandler(private val viewModel: CarViewModel) {

    suspend fun handle(error: Throwable) {
        viewModel.events.send(CarViewModel.RentEvent.Closed)
        viewModel.events.send(CarViewModel.RentEvent.Timeout)
    }
}
