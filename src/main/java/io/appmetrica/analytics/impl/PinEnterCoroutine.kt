/*
 * Checks an entered PIN against the session user's PIN and reports the result through the view
 * model's effects channel, counting wrong entries until a success or the fifth miss.
 */
package io.appmetrica.analytics.impl

import kotlinx.coroutines.delay

suspend fun onPinEnter(pin: String, vm: PinViewModel) {
    with(vm) {
        // Input shorter than four characters is ignored and leaves the counter unchanged.
        if (pin.length < 4)
            return

        val correctPin = session.user.getPin()

        if (pin != correctPin) {
            effects.send(PinViewModel.PinResult.WRONG_PIN)
            // On the fifth miss, WRONG_SEQUENCE is sent after WRONG_PIN and the count restarts at
            // zero.
            if (wrongPinCount.incrementAndGet() == 5) {
                effects.send(PinViewModel.PinResult.WRONG_SEQUENCE)
                wrongPinCount.set(0)
            }
        } else {
            delay(200)
            effects.send(PinViewModel.PinResult.SUCCESS_PIN)
            wrongPinCount.set(0)
        }
    }
}
