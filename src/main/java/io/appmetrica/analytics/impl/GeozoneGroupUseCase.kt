package io.appmetrica.analytics.impl

interface GeozoneGroupUseCase {

    /**
     * By default it asks for group "1" without forcing an update.
     */
    public data class Request(
        val geozoneGroupId: String = "1",
        val forceUpdate: Boolean = false
    )

    /** Asks for one geozone group by its id. */
    public data class GeozoneGroupRequest(val geozoneGroupId: String)

    /** What the app tells of a geozone group: its support phone. */
    public class GeozoneGroup(val supportPhoneValue: String?)

    suspend fun execute(request: GeozoneGroupRequest): GeozoneGroup
}
