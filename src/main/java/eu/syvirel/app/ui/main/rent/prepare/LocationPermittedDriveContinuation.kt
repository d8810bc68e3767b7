/*
 * Chooses between sending DriveBlocked and calling startDriving with the current prepare state.
 */
package eu.syvirel.app.ui.main.rent.prepare

import eu.syvirel.app.ui.main.rent.prepare.RentPrepareViewModel.Event

// With the strict check on, either flag blocks driving; otherwise only blockDrive does.
internal suspend fun locationPermittedDriveContinuation(
    currentState: RentPrepareViewModel.PrepareState,
    viewModel: RentPrepareViewModel
) {
    // A null LiveData value counts as not strict, so blockDriveStrict is ignored until the flag
    // holds true.
    val isStrictCheck = viewModel.isDriveCheckStrict.value == true
    var needToBlockDrive = currentState.blockDrive

    if (isStrictCheck) {
        needToBlockDrive = needToBlockDrive || currentState.blockDriveStrict
    }

    if (needToBlockDrive) {
        viewModel.events.send(Event.DriveBlocked)
    } else {
        RentPrepareViewModel.startDriving(viewModel, currentState)
    }
}
