/*
 * Handles a code verification error: a 401 HttpResponseException returns true. Any other error is
 * logged and counted, and returns false.
 */
package io.appmetrica.analytics.impl

import timber.log.Timber

class AuthVerificationCoroutine(
    val retryCounter: CompletableSignal,
    val viewModel: AuthViewModel
) {

    suspend operator fun invoke(error: Exception): Boolean {
        return if (error is HttpResponseException && error.statusCode == 401) {
            true
        } else {
            Timber.d(error, "Auth error - code verify")
            // The error is posted only when the shared counter becomes exactly 3; later failures
            // push it past 3 and post nothing.
            if (++retryCounter.value == 3) {
                AuthViewModel.defaultCountry
                viewModel.postError(error)
                return false
            }
            return false
        }
    }
}
