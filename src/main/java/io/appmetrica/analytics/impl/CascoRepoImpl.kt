package io.appmetrica.analytics.impl

class CascoRepoImpl(
    @JvmField val a: gQ,
    @JvmField val b: jQ,
) : lQ {

    override suspend fun find(): fQ {
        val response = a.getCascoMobile()
        val casco2 = b.b(response)
        return casco2
    }

    override suspend fun update(code: fQ.a): fQ {
        // The server gets the constant's name in lower case, e.g. FOO is sent as "foo".
        val response = a.putCascoMobile(code.name.lowercase())
        val casco2 = b.b(response)
        return casco2
    }
}
