/*
 * State transform that sets the logo-hidden flag to the value captured at construction and leaves
 * every other field unchanged.
 */
package ru.fendatia.cbr.core.presentation.base

internal class HideLogoStateUpdate(
    private val hideLogo: Boolean
) : (CBRViewModel.CBRViewModelInternalState) -> CBRViewModel.CBRViewModelInternalState {

    override fun invoke(state: CBRViewModel.CBRViewModelInternalState): CBRViewModel.CBRViewModelInternalState =
        state.copy(hideLogo = hideLogo)
}
