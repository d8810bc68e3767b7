package eu.syvirel.app.ui.manageaccount

// Runs the logout; if it fails, the logout state is reset and an unknown error is reported.
suspend fun AccountManagementViewModel.performLogout() {
    // Loading is posted before the logout so the screen shows progress; postValue delivers it
    // asynchronously.
    logoutState.postValue(AccountManagementViewModel.LogoutState.LOGOUT_LOADING)
    try {
        logoutService.a()
        logoutState.postValue(AccountManagementViewModel.LogoutState.LOGOUT_DONE)
    } catch (e: Exception) {
        logoutState.postValue(AccountManagementViewModel.LogoutState.LOGOUT_NONE)
        errorChannel.send(AccountManagementViewModel.LogoutError.ERROR_UNKNOWN)
    }
}
