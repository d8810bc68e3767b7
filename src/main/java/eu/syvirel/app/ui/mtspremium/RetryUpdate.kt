/*
 * Recovers when an update finds no Content state: logs the current state, sends ErrorShown, then
 * reloads settings.
 */
package eu.syvirel.app.ui.mtspremium

import eu.syvirel.app.ui.mtspremium.MtsPremiumViewModel.Event
import timber.log.Timber

class RetryUpdate(
    val viewModel: MtsPremiumViewModel,
) {
    suspend fun run() {
        Timber.d("Попытка обновить режима МТС кешбека из неконсистентного стейта: ${viewModel.mutableState.value}")
        viewModel.events.send(Event.ErrorShown)
        viewModel.loadSettings()
    }
}
