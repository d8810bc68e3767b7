/*
 * State transform applied on an unhandled error; it marks the strings as ready and the state as
 * failed.
 */
package ru.fendatia.cbr.core.presentation.base

internal object ExceptionStateUpdate : (CBRViewModel.CBRViewModelInternalState) -> CBRViewModel.CBRViewModelInternalState {

    override fun invoke(state: CBRViewModel.CBRViewModelInternalState): CBRViewModel.CBRViewModelInternalState =
        state.copy(areStringsReady = true, isError = true)
}
