package model

import eu.syvirel.remoterepo.network.models.user.GetUserJsonResponse

/**
 * The user as the main screen follows it: closed (the account is shut), the radar it runs, and
 * whether the map shows cars (no rent going on).
 */
data class RefillResponse(
    val isClosed: Boolean,
    val activeRadarId: String?,
    val pendingRadarId: String?,
    val isCarsMode: Boolean,
    /** Support's chat has messages the user has not read (the user's record carries none here). */
    val hasNewMessages: Boolean = false,
    /** The features the user has: the search of a car by its plate, the map's layers. */
    val isPlateNumberSearchEnabled: Boolean = false,
    val mapLayersEnabled: Boolean = false,
) {
    fun L() = hasNewMessages

    /** The radar the radar button opens. */
    fun z() = activeRadarId

    companion object {
        fun of(user: GetUserJsonResponse) =
            RefillResponse(
                user.status == "closed", user.radarId, user.radarId, user.rentId == null,
                isPlateNumberSearchEnabled = user.featureFlags?.plateNumberSearch == true,
                mapLayersEnabled = user.featureFlags?.mapLayers == true,
            )
    }
}
