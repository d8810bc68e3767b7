/*
 * Clears the loading flag, then sends DrivingStarted on the view model's events.
 */
package eu.syvirel.app.ui.main.rent.prepare

suspend fun switchRentToDrivingLambda(viewModel: RentPrepareViewModel, rentTime: Long) {
    viewModel.isLoading.postValue(false)
    viewModel.events.send(RentPrepareViewModel.Event.DrivingStarted)
}
