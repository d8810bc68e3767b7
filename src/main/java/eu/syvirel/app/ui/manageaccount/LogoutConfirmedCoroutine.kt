package eu.syvirel.app.ui.manageaccount

// Runs the logout; if it fails, a requested deletion stays shown, else the logout state is reset, and an unknown error is reported.
suspend fun AccountManagementViewModel.performLogout() {
    // Loading is posted before the logout so the screen shows progress; postValue delivers it
    // asynchronously.
    val previousState = logoutState.value
    logoutState.postValue(AccountManagementViewModel.LogoutState.LOGOUT_LOADING)
    try {
        logoutService.a()
        logoutState.postValue(AccountManagementViewModel.LogoutState.LOGOUT_DONE)
    } catch (e: Exception) {
        logoutState.postValue(previousState.takeIf { it == AccountManagementViewModel.LogoutState.DELETE_REQUESTED } ?: AccountManagementViewModel.LogoutState.LOGOUT_NONE)
        errorChannel.send(AccountManagementViewModel.LogoutError.ERROR_UNKNOWN)
    }
}
