package io.appmetrica.analytics.impl

import kotlinx.coroutines.flow.Flow

/** The geozone group the user is in, as it changes. */
fun interface CurrentGeozoneGroupProvider {
    fun a(): Flow<b>

    class b(@JvmField val a: GeozoneGroupInfo)
}
