/*
 * Builds a signal by calling the given factory once and returning its result.
 */
package ru.fendatia.fingerprint.tools

import ru.fendatia.fingerprint.fingerprintingsignals.FingerprintSignal

object SignalCreator {

    fun <T : FingerprintSignal<*>> createSignal(signalFactory: () -> T): T =
            signalFactory()
}
