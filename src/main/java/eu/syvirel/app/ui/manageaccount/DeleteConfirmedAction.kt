/*
 * Sends the deletion request, marks it in preferences only on success, and reports progress
 * through logoutState.
 */
package eu.syvirel.app.ui.manageaccount

import timber.log.Timber

suspend fun AccountManagementViewModel.deleteConfirmed() {
    logoutState.postValue(AccountManagementViewModel.LogoutState.DELETE_LOADING)
    try {
        postDeleteRequestUseCase.get().invoke()
        prefsAggregator.b.markDeleteRequested()
        logoutState.postValue(AccountManagementViewModel.LogoutState.DELETE_REQUESTED)
    } catch (e: Exception) {
        Timber.d(e, "Account deletion failed")
        logoutState.postValue(AccountManagementViewModel.LogoutState.DELETE_NONE)
        // Any failure resets the state to DELETE_NONE, which brings the send button back, and
        // emits ERROR_UNKNOWN for a toast.
        errorChannel.send(AccountManagementViewModel.LogoutError.ERROR_UNKNOWN)
    }
}
