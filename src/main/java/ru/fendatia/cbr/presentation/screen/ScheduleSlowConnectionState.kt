/*
 * Returns a copy of the view state flagged as a slow connection.
 */
package ru.fendatia.cbr.presentation.screen

import ru.fendatia.cbr.presentation.screen.CBRAppViewModel.ViewState

internal fun ViewState.scheduleSlowConnectionState() : ViewState = copy(isSlowConnection = true)
