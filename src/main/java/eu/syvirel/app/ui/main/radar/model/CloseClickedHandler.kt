/*
 * Turns the view model's current picker state into a CorpContext result and sends it as a Close
 * event, which the screen receives through the view model's event flow.
 */
package eu.syvirel.app.ui.main.radar.model

import eu.syvirel.app.ui.main.radar.SelectedRadarPreferences

class CloseClickedHandler(
    private val viewModel: ModelPickerViewModel,
) {

    suspend fun onCloseClicked() {
        // Returns without sending anything when no state has been published yet or when
        // selectedPosition falls outside the context list.
        val contexts = viewModel.contexts ?: return
        val selectedContext = contexts.contexts.getOrNull(contexts.selectedPosition) ?: return
        val corpContext = SelectedRadarPreferences.CorpContext(
            name = selectedContext.name,
            corporateId = selectedContext.corporateId,
            carModels = SelectedRadarPreferences.CorpContext.CarModels(
                allModelIds = selectedContext.models.map { it.id },
                selectedModelIds = selectedContext.models
                    .filter { it.isSelected }
                    .map { it.id }
            )
        )

        viewModel.events.send(ModelPickerViewModel.ModelPickerEvent.Close(corpContext))
    }
}
