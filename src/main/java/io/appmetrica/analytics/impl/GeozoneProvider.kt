package io.appmetrica.analytics.impl

/** The geozone group the user is in, as far as the app knows it (null while it knows none). */
interface GeozoneProvider {

    suspend fun getGeozoneState(): State?

    class State(val geozoneGroup: Group)

    class Group(val identifier: String)
}
