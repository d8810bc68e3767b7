package eu.syvirel.app.ui.main.rent.reserve

import kotlinx.coroutines.rx3.await
import liveness.GetLivenessTokenUseCase
import timber.log.Timber
import usecase.executeSingle

suspend fun RentReserveViewModel.startLivenessVerification() {
    try {
        val livenessToken = getLivenessTokenUseCase.executeSingle(GetLivenessTokenUseCase.Request(rentIdHolder.rentId)).await()
        // On success, loading is cleared after the token arrives, before the event is sent.
        mutableLoading.postValue(false)
        eventChannel.send(RentReserveViewModel.ViewEvent.LaunchLivenessVerification(livenessToken.accessToken, tokenExpirationHandler))
    } catch (e: Exception) {
        // Any exception from fetching the token ends here: it is logged and shown as an error,
        // never rethrown.
        Timber.d(e, "Failed to get liveness token")
        mutableLoading.postValue(false)
        eventChannel.send(RentReserveViewModel.ViewEvent.ShowRentError)
    }
}
