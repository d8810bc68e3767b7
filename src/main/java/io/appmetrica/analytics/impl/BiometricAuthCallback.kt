/*
 * Adapts a biometric prompt callback so that only its c() override does anything, by running the
 * supplied action, while a() and b() are empty.
 */
package io.appmetrica.analytics.impl

import androidx.biometric.BiometricPrompt

class BiometricAuthCallback(
    host: BiometricHost,
    private val action: Function0<Unit>,
    authenticator: BiometricAuthenticator,
) : BiometricPrompt.a() {

    override fun a() {
    }

    override fun b() {
    }

    override fun c() {
        action.invoke()
    }
}
