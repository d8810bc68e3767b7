package eu.syvirel.app.ui.main.rent.prepare

// Runs the finish flow once the user has confirmed it.
internal suspend fun finishConfirmedContinuation(
    viewModel: RentPrepareViewModel,
    it: String,
    currentState: RentPrepareViewModel.PrepareState
) {
    // The string and state are passed unchanged to confirmFinish.
    RentPrepareViewModel.confirmFinish(viewModel, it, currentState)
}
