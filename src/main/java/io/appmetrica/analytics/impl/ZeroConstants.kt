package io.appmetrica.analytics.impl

/**
 * ConstantHolder subclass whose companion holds the compile-time constant ZERO.
 */
class ZeroConstants : ConstantHolder() {

    companion object {

        const val ZERO = 0
    }
}
