/*
 * Two fixed no-argument lambdas chosen by kind: kind 0 returns Unit, and any other kind returns
 * the remaining-input message.
 */
package io.appmetrica.analytics.impl

import kotlin.jvm.internal.Lambda

class InputCheckMessage(arity: Int, private val kind: Int) : Lambda<Any>(arity), () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> Unit
            else -> "There is more input to consume"
        }
    }

    companion object {
        val UNIT_ACTION = InputCheckMessage(0, 0)
        val MORE_INPUT_MESSAGE = InputCheckMessage(0, 1)
    }
}
