/*
 * Returns a copy of the view state with the SDK marked ready.
 */
package ru.fendatia.cbr.presentation.screen

import ru.fendatia.cbr.presentation.screen.CBRAppViewModel.ViewState

internal fun ViewState.onSdkPreparedSuccessState() = copy(isSdkReady = true)
