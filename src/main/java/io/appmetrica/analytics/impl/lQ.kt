package io.appmetrica.analytics.impl

/** The user's casco: find reads it, update asks for another status. */
interface lQ {
    suspend fun find(): fQ

    suspend fun update(code: fQ.a): fQ
}
