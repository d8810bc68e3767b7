package eu.syvirel.app.ui.pinenroll

import kotlinx.coroutines.delay

internal suspend fun PinEnrollViewModel.pinEnterCoroutine(input: String) {
    // Anything other than exactly four characters is ignored, so partial input sends no event.
    if (input.length != 4) return
    when (state.task) {
        PinScreenTask.LOCKED_APP,
        PinScreenTask.CONFIRM_DISABLE -> {
            if (input != appState.pinStore.currentPin()) {
                eventSender.send(PinEnrollViewModel.PinEvent.CLEAR_WITH_ERROR)
                return
            }
            // Only the unlock and disable tasks reach SUCCESS_PIN below, after this pause; every
            // other branch returns first.
            delay(200)
        }

        PinScreenTask.ENROLL_NEW,
        PinScreenTask.ENROLL_REPLACE -> {
            appState.pinStore.savePin(input)
            eventSender.send(PinEnrollViewModel.PinEvent.NAVIGATE_TO_CONFIRM)
            return
        }

        PinScreenTask.CONFIRM_NEW,
        PinScreenTask.CONFIRM_REPLACE -> {
            // Checked against pendingPin, not currentPin; only a match calls commitPin.
            if (input == appState.pinStore.pendingPin()) {
                appState.pinStore.commitPin()
                eventSender.send(PinEnrollViewModel.PinEvent.PIN_SAVED)
            } else {
                eventSender.send(PinEnrollViewModel.PinEvent.CLEAR_WITH_ERROR)
            }
            return
        }

        PinScreenTask.CONFIRM_OLD -> {
            if (input == appState.pinStore.currentPin()) {
                eventSender.send(PinEnrollViewModel.PinEvent.NAVIGATE_TO_REPLACE)
            } else {
                eventSender.send(PinEnrollViewModel.PinEvent.CLEAR_WITH_ERROR)
            }
            return
        }
    }
    eventSender.send(PinEnrollViewModel.PinEvent.SUCCESS_PIN)
}
