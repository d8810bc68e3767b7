package eu.syvirel.app.ui.main.rent.reserve

import io.appmetrica.analytics.impl.Nn0
import timber.log.Timber

suspend fun RentReserveViewModel.startLivenessVerification() {
    try {
        val livenessToken = getLivenessTokenUseCase.c(Nn0.a(args.a))
        // Loading and progress are cleared only after the token arrives, before the event is sent.
        isLoading.postValue(false)
        isProgressVisible.postValue(false)
        eventChannel.send(RentReserveViewModel.Event.StartLivenessVerification(livenessToken.f(), verificationParams))
    } catch (e: Exception) {
        // Any exception from fetching the token ends here: it is logged and turned into
        // LivenessTokenFailed, never rethrown.
        Timber.d(e, "Failed to get liveness token")
        eventChannel.send(RentReserveViewModel.Event.LivenessTokenFailed)
    }
}
