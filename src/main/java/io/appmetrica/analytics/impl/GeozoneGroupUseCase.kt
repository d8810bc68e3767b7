package io.appmetrica.analytics.impl

interface GeozoneGroupUseCase : Query<GeozoneGroupUseCase.Request, RadarOptions> {

    /**
     * By default it asks for group "1" without forcing an update.
     */
    public data class Request(
        val geozoneGroupId: String = "1",
        val forceUpdate: Boolean = false
    ) : UseCaseIO.Input
}
