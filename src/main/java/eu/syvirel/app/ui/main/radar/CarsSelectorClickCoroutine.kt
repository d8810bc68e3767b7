/*
 * Sends a cars-selector click event carrying the corp context currently stored in the view model's
 * preferences.
 */
package eu.syvirel.app.ui.main.radar

internal class CarsSelectorClickCoroutine(private val viewModel: RadarViewModel) {

    suspend fun run() {
        viewModel.eventSender.send(
            RadarViewModel.Event.CarsSelectorClick(viewModel.preferences.corpContext)
        )
    }
}
