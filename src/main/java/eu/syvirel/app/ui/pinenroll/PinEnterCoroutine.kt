/*
 * Acts on a completed PIN entry according to the screen's task. It checks the entry against the
 * stored PIN, stores it as pending, or confirms and commits the pending one. Each outcome goes out
 * as an event on the view model's channel.
 */
package eu.syvirel.app.ui.pinenroll

import kotlinx.coroutines.delay

internal suspend fun PinEnrollViewModel.pinEnterCoroutine(input: String) {
    // Entries of any other length are ignored and send no event, so nothing happens until all four
    // characters are in.
    if (input.length != 4) return
    when (pinState.task) {
        PinScreenTask.LOCKED_APP,
        PinScreenTask.CONFIRM_DISABLE -> {
            if (input != prefsAggregator.b.getAuthPin()) {
                events.send(PinEnrollViewModel.PinEnrollEvent.CLEAR_WITH_ERROR)
                return
            }
            // Only the two unlock tasks reach SUCCESS_PIN at the end, and they send it after this
            // 200 ms pause.
            delay(200)
        }

        PinScreenTask.ENROLL_NEW,
        PinScreenTask.ENROLL_REPLACE -> {
            // The entry is only stored as pending here; a confirm task commits it later if a
            // second entry matches.
            prefsAggregator.b.setPendingPin(input)
            events.send(PinEnrollViewModel.PinEnrollEvent.NAVIGATE_TO_CONFIRM)
            return
        }

        PinScreenTask.CONFIRM_NEW,
        PinScreenTask.CONFIRM_REPLACE -> {
            // Checked against the pending PIN, not the current one; only a match commits it.
            if (input == prefsAggregator.b.getPendingPin()) {
                prefsAggregator.b.commitPendingPin()
                events.send(PinEnrollViewModel.PinEnrollEvent.PIN_SAVED)
            } else {
                events.send(PinEnrollViewModel.PinEnrollEvent.CLEAR_WITH_ERROR)
            }
            return
        }

        PinScreenTask.CONFIRM_OLD -> {
            // The old PIN must match the current stored PIN before the screen moves on to choosing
            // a replacement.
            if (input == prefsAggregator.b.getAuthPin()) {
                events.send(PinEnrollViewModel.PinEnrollEvent.NAVIGATE_TO_REPLACE)
            } else {
                events.send(PinEnrollViewModel.PinEnrollEvent.CLEAR_WITH_ERROR)
            }
            return
        }
    }
    events.send(PinEnrollViewModel.PinEnrollEvent.SUCCESS_PIN)
}
