/*
 * Runs one of two deferred actions chosen by kind, casting first and second to the types that
 * branch expects.
 */
package io.appmetrica.analytics.impl

class DeferredAction(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : LambdaBase(0), () -> Unit {
    override operator fun invoke() {
        // Kind 0 needs second to be an sU1 and first a String; any other kind needs first to be a
        // jX1 and second a yX1, or the cast throws.
        when (kind) {
            0 -> {
                val innerThis = second as sU1
                val requester = innerThis.c
                requester.O(MC(requester, first as String, innerThis, 2))

                val context = innerThis.b
                WorkSchedulers.scheduleWork(context, requester, innerThis.e)
            }
            else -> {
                val receiver = first as jX1
                val context = receiver.d
                GeometryUtils.G(context, context.packageName, second as yX1)
            }
        }
    }
}
