/*
 * Reports whether the view model's internal state marks its strings as ready.
 */
package ru.fendatia.cbr.core.presentation.base

internal fun isStringsReady(state: CBRViewModel.CBRViewModelInternalState): Boolean =
    state.areStringsReady
