/*
 * Shared `BracketedString` constants for payment states and result markers, plus a
 * `PostInitAction` that ignores all its arguments and returns null.
 */
package io.appmetrica.analytics.impl

object PaymentState {
    @JvmField
    val STATE_REG = BracketedString("STATE_REG")
    @JvmField
    val STATE_COMPLETED = BracketedString("STATE_COMPLETED")
    @JvmField
    val STATE_CANCELLED = BracketedString("STATE_CANCELLED")
    @JvmField
    val NO_RESULT = BracketedString("NO_RESULT")
    @JvmField
    val PARAM_CLAUSE_0 = BracketedString("PARAM_CLAUSE_0")

    object NullResultFunction : PostInitAction {
        override fun invoke(
            thisObj: Any?,
            name: Any?,
            args: Any?,
        ): Any? {
            return null
        }
    }
}
