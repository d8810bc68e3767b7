/*
 * State transform that clears the logo-hidden flag, undoing HideLogoStateUpdate(true).
 */
package ru.fendatia.cbr.core.presentation.base

internal object ResetHideLogoStateUpdate :
    (CBRViewModel.CBRViewModelInternalState) -> CBRViewModel.CBRViewModelInternalState {
    override fun invoke(current: CBRViewModel.CBRViewModelInternalState) =
        current.copy(hideLogo = false)
}
