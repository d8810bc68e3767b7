/*
 * Receives a collected string map, logs its entry count, and resumes the stored continuation with
 * a value built from that map.
 */
package ru.fendatia.cbr.prooface.presentation

import io.appmetrica.analytics.impl.QX
import io.appmetrica.analytics.impl.br1

import ru.fendatia.log.LogManager

private class FingerprintCallback(
    private val continuation: QX<Map<String, String>>,
) : (Map<String, String>) -> Unit {
    fun onFingerprint(map: Map<String, String>) {
        LogManager.d("Fingerprinter", "Fingerprint size: ${map.size}")
        continuation.resumeWith(br1(map))
    }

    override
    fun invoke(p1: Map<String, String>) {
        onFingerprint(p1)
    }
}
