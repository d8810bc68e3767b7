/*
 * A suspend function object that collects r into LX0.a and ignores its scope argument.
 */
package io.appmetrica.analytics.impl

class ih0(
    val r: Ug0<Any>
) : suspend (FY) -> Unit {

    override suspend fun invoke(scope: FY) {
        r.collect(LX0.a)
    }
}
