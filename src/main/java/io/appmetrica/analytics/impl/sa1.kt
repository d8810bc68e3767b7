/*
 * Forwards updates to the wrapped Kz1 by wrapping each update function in ra1, and exposes a.c as
 * data.
 */
package io.appmetrica.analytics.impl

class sa1(
    @JvmField val a: Kz1
) : v00<wa1> {

    override suspend fun a(function: suspend (wa1) -> wa1) =
        a.a(ra1(function, null))

    override val data: Ug0<wa1>
        get() = a.c
}
