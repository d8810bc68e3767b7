/*
 * Implements hh1 on top of the remote API a. Fetched radars are mapped with b. State updates send
 * the lowercased enum name. New radars are built from a request converted by c, and the new id is
 * returned. A failed create with a 403 error body is turned into a more specific exception when d
 * can parse that body.
 */
package io.appmetrica.analytics.impl

class ih1(
    val a: Bg1,
    val b: Hg1,
    val c: J91,
    val d: HT0
) : hh1 {

    override suspend fun a(id: String): Fg1 {
        val response = a.getRadarSuspended(id)
        return b.b(response)
    }

    override suspend fun b(id: String, state: Fg1.a) {
        // The state is sent as its enum name in lowercase.
        a.putRadar(id, state.name.lowercase())
    }

    override suspend fun c(request: H91): String {
        return try {
            a.postRadar(c.b(request)).getIdValue()
        } catch (ou: ou0) {
            var exc: Exception = ou
            // A forbidden response may carry an error body that maps to a more specific exception
            if (ou.a == 403) {
                val errorBody = ou.c?.c
                val npe = if (errorBody != null) {
                    // d builds a reader for qE that parses the error body text. A null result
                    // keeps the original exception.
                    d.b(qE::class.java, iQ1.a, null)
                        .d(errorBody.h()) as qE?
                } else null
                val se = if (npe != null) sE.a(npe) else null
                exc = se ?: exc
            }
            // Non-403 errors and 403 bodies that cannot be mapped rethrow the original ou0. Other
            // exception types are not caught here.
            throw exc
        }
    }
}
