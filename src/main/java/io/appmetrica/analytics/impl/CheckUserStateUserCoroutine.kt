package io.appmetrica.analytics.impl

// Reports the error once the third failed attempt is reached
fun checkUserStateUserCoroutine(
exception: Exception,
attempts: CompletableSignal,
authViewModel: AuthViewModel
): Boolean {
    // Returns false every time; the error is posted only when the count is exactly 3, and not on
    // later attempts.
    attempts.count++
    if (attempts.count == 3) {
        authViewModel.postError(exception)
    }
    return false
}
