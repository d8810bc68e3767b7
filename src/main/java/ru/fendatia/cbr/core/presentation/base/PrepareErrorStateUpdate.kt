/*
 * State transform that only sets the error flag and leaves strings readiness and all other fields
 * as they were.
 */
package ru.fendatia.cbr.core.presentation.base

internal object PrepareErrorStateUpdate : (CBRViewModel.CBRViewModelInternalState) -> CBRViewModel.CBRViewModelInternalState {

    override fun invoke(state: CBRViewModel.CBRViewModelInternalState): CBRViewModel.CBRViewModelInternalState =
        state.copy(isError = true)
}
