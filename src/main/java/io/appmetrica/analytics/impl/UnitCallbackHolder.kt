/*
 * Mutable holder for a no-argument callback. Reading it before assignment throws.
 */
package io.appmetrica.analytics.impl

class UnitCallbackHolder {
    lateinit var callback: () -> Unit
}
