/*
 * Launches requestCode in viewModelScope and returns without waiting for it to finish.
 */
package io.appmetrica.analytics.impl

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Resends the verification code. */
internal suspend fun AuthViewModel.onCodeResendClicked() {
    viewModelScope.launch {
        requestCode()
    }
}
