/*
 * Returns JsonNullSerializer.DEFAULT on every call, so it can be passed wherever a no-argument
 * value factory is expected.
 */
package io.appmetrica.analytics.impl

object DefaultProvider : () -> Any? {
    override fun invoke(): Any? = JsonNullSerializer.DEFAULT
}
