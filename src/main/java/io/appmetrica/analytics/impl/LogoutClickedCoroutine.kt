/*
 * Reports the click, shows loading, resets the pin, then runs commands. Either failure sends
 * LOGOUT_ERROR, a reset failure skips the commands, and IDLE is emitted regardless.
 */
package io.appmetrica.analytics.impl

internal suspend fun PinViewModel.onLogoutClicked() {
    analytics.report("pin_code_forgot_dialog_reset_btn_clk")
    state.emit(PinViewModel.State.LOADING)

    try {
        try {
            pinService.resetPin()
        } catch (e: Exception) {
            eventSender.send(PinViewModel.Event.LOGOUT_ERROR)
            return
        }
        try {
            commandExecutor.runCommands()
        } catch (e: Exception) {
            eventSender.send(PinViewModel.Event.LOGOUT_ERROR)
        }
    } finally {
        state.emit(PinViewModel.State.IDLE)
    }
}
