package eu.syvirel.app.ui.info

import timber.log.Timber

suspend fun InfoViewModel.onPaymentMethodSelected(id: String) {
    mutableEnabled.postValue(true)
    try {
        // Stores the chosen method as the default one
        setDefaultPaymentUseCase.b(id)
    } catch (ex: Exception) {
        Timber.d(ex, "Failed to set default payment method")
        mutableEnabled.postValue(false)
        return
    }
    // Reached only on success, so the dismiss event is sent once the default is saved.
    mutableEnabled.postValue(false)
    actions.send(InfoViewModel.InfoEvent.DismissEvent)
}
