/*
 * Retries starting to drive by rerunning startDriving on the given state.
 */
package eu.syvirel.app.ui.main.rent.prepare

internal suspend fun retryRentStartContinuation(
    viewModel: RentPrepareViewModel,
    it: RentPrepareViewModel.PrepareState
) {
    RentPrepareViewModel.startDriving(viewModel, it)
}
