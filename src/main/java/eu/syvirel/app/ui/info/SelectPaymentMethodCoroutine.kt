package eu.syvirel.app.ui.info

import timber.log.Timber

suspend fun InfoViewModel.onPaymentMethodSelected(id: String) {
    mutableEnabled.postValue(true)
    try {
        // Stores the chosen method as the default one
        setDefaultPaymentUseCase.b(id)
    } catch (ex: Exception) {
        Timber.d(ex, "Failed to set default payment method")
    }
    // Reached after a failure too, so the dismiss event is sent either way.
    mutableEnabled.postValue(false)
    actions.send(InfoViewModel.InfoEvent.DismissEvent)
}
