/*
 * Fetches the progress text and the slow-loading text by resource key, suspending for each lookup,
 * and returns a copy of the given state holding both.
 */
package ru.fendatia.cbr.presentation.screen

import ru.fendatia.cbr.presentation.screen.CBRAppViewModel.ViewState

internal suspend inline fun CBRAppViewModel.onPrepareState(state : ViewState) : ViewState {
    val progressText = getString("sns_general_progress_text")
    val timeoutText = getString("sns_general_loadingTakesTooLong")
    return state.copy(
        progressText = progressText,
        timeoutText = timeoutText
    )
}
