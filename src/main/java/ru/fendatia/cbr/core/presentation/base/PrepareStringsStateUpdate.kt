/*
 * State transform that marks the strings as ready and copies the powered-by and progress texts
 * from the model's strings.
 */
package ru.fendatia.cbr.core.presentation.base

internal class PrepareStringsStateUpdate(
    private val model: CBRViewModel<*>
) : (CBRViewModel.CBRViewModelInternalState) -> CBRViewModel.CBRViewModelInternalState {

    override fun invoke(state: CBRViewModel.CBRViewModelInternalState): CBRViewModel.CBRViewModelInternalState {
        // It reads model.strings when the transform is applied, so apply it only after the strings
        // have loaded.
        return state.copy(
            areStringsReady = true,
            poweredByText = model.strings["sns_general_poweredBy"],
            progressText = model.strings["sns_general_progress_text"]
        )
    }
}
