/*
 * Sends a ShowError event for each tick of the repeating job started in finishWithPhotos.
 */
package eu.syvirel.app.ui.main.rent.carreviewafterrent

suspend fun CarReviewAfterRentViewModel.sendAfterRentDelay(total: Long) {
    events.send(CarReviewAfterRentViewModel.Event.ShowError)
}
