package eu.syvirel.app.ui.manageaccount

import io.appmetrica.analytics.impl.ZK0

// Runs the two logout steps; if either fails, the logout state is reset and an unknown error is reported.
suspend fun AccountManagementViewModel.performLogout() {
    // Loading is posted before either step so the screen shows progress; postValue delivers it
    // asynchronously.
    logoutState.postValue(AccountManagementViewModel.LogoutState.LOGOUT_LOADING)
    try {
        // Steps run in order; if the first throws, the second is skipped.
        logoutUseCase.a()
        (sessionRepository as ZK0).a()
    } catch (e: Exception) {
        logoutState.postValue(AccountManagementViewModel.LogoutState.LOGOUT_NONE)
        events.send(AccountManagementViewModel.Event.ERROR_UNKNOWN)
    }
}
