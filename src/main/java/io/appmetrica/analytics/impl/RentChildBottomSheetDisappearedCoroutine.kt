/*
 * Emits an InitialLoad action for childId into the view model's action flow, suspending while emit
 * does.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.places.PlacesViewModel

internal class RentChildBottomSheetDisappearedCoroutine(
    val viewModel: PlacesViewModel,
    val childId: String
) {
    suspend operator fun invoke() {
        viewModel.actionFlow.emit(PlacesAction.InitialLoad(
           childId
        ))
    }
}
