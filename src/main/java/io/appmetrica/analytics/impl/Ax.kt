/*
 * Implements zx by passing each action to a.s and suspending until it returns.
 */
package io.appmetrica.analytics.impl

public class Ax(
    @JvmField val a: cR0
) : zx {
    override suspend fun a(action: vx) {
        a.s(action)
    }
}
