/*
 * Declares four lookups on a session, one of which also takes an MU0 owner, and each returns a
 * collection. The nested object a answers every lookup with an empty list.
 */
package io.appmetrica.analytics.impl

public interface At {

    public fun a(session: rS): Collection<LF0>

    public fun c(session: rS): Collection<mS>

    public fun d(session: rS): Collection<MU0>

    public fun e(owner: MU0, session: rS): Collection<Wy1>

    public object a : At {
        override fun e(
            owner: MU0,
            session: rS
        ): Collection<Wy1> = emptyList()

        override fun c(session: rS): Collection<mS> = emptyList()

        override fun a(session: rS): Collection<LF0> =
            emptyList()

        override fun d(session: rS): Collection<MU0> = emptyList()
    }
}
