/*
 * Switches the cashback mode. It needs a Content state, marks it loading and calls the update use
 * case. On SUCCESS it selects the block that matches the new mode and sends the result's message.
 * WARNING or an exception only clears loading and sends a failure event.
 */
package eu.syvirel.app.ui.mtspremium

import eu.syvirel.app.ui.mtspremium.MtsPremiumViewModel.Event
import eu.syvirel.app.ui.mtspremium.MtsPremiumViewModel.UiState
import io.appmetrica.analytics.impl.UpdateMtsPremiumSettingsResult
import timber.log.Timber

class UpdateCashbackModeJob(
    val viewModel: MtsPremiumViewModel,
    val newCashbackMode: String,
) {
    suspend fun run() {
        val state = viewModel.mutableState.value as? UiState.Content
        // Without Content there are no blocks to update, so it reloads through RetryUpdate
        // instead.
        if (state == null) {
            RetryUpdate(viewModel).run()
            return
        }
        // Each branch below copies from this pre-loading snapshot, so loading goes back to false.
        viewModel.mutableState.value = state.copy(loading = true)
        try {
            val result = viewModel.updateMtsPremiumSettingsUseCase.b(newCashbackMode)

            when (result.h()) {
                UpdateMtsPremiumSettingsResult.ResultType.SUCCESS -> {
                    // Выбранным помечается блок, id которого совпадает с новым режимом
                    val newLeftBlock = state.leftBlock.copy(
                        isSelected = state.leftBlock.h() == newCashbackMode,
                    )
                    // If h() gives "a" on the left and "b" on the right and the new mode is "b",
                    // only the right block ends selected; if neither matches, both end unselected.
                    val newRightBlock = state.rightBlock.copy(
                        isSelected = state.rightBlock.h() == newCashbackMode,
                    )

                    viewModel.mutableState.value = state.copy(
                        loading = false,
                        leftBlock = newLeftBlock,
                        rightBlock = newRightBlock
                    )
                    viewModel.events.send(
                        Event.SettingsWasSuccessfullyUpdated(
                            result.g()
                        )
                    )
                }

                UpdateMtsPremiumSettingsResult.ResultType.WARNING -> {
                    viewModel.mutableState.value = state.copy(loading = false)
                    viewModel.events.send(Event.FailedUpdateSettings(result.g()))
                }
            }
        } catch (e: Exception) {
            Timber.d(e, "Failed to update mts premium settings")
            viewModel.mutableState.value = state.copy(loading = false)
            viewModel.events.send(Event.ErrorShown)
        }
    }
}
