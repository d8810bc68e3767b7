/*
 * Gives one shared function object that returns ConstantValues.value on each call.
 */
package io.appmetrica.analytics.impl

internal class ConstantProvider private constructor() : () -> Any? {

    override fun invoke() = ConstantValues.value

    companion object {

        val DEFAULT = ConstantProvider()
    }
}
