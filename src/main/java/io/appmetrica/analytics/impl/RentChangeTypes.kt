package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.rent.PostUserLocationCollectionRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.toKotlinLocalDateTime

/** The status a rent is asked to change to, with the confirmed action and the Wi-Fi networks seen. */
data class RentParams(
    val status: RentEntity.RentStatus,
    val confirmActionId: String?,
    val wifiNetworks: List<WifiNetworkEntity>?,
)

typealias RentProcessRequest = RentParams

/** A new rent of a car on an offer. */
data class PostRentParams(val carId: String, val offerUuid: String, val corporateId: String?)

/** A position of the phone with its accuracy, source and time (epoch milliseconds). */
data class GeoLocation(
    val latitude: Double,
    val longitude: Double,
    val altitude: Double,
    val accuracy: Double,
    val provider: String?,
    val time: Long,
    val isMock: Boolean? = null,
)

/** The position as the device's location gives it (whether it is mocked: from API 31 on). */
fun android.location.Location.toGeoLocation() = GeoLocation(
    latitude, longitude, altitude, accuracy.toDouble(), provider, time,
    if (android.os.Build.VERSION.SDK_INT >= 31) LocationApi31.a(this) else @Suppress("DEPRECATION") isFromMockProvider,
)

/** The positions of the phone sent for a rent. */
data class PostUserLocationRequest(val locations: List<GeoLocation>, val rentId: String)

class UserLocationRequestMapper {
    fun toRequest(request: PostUserLocationRequest) = PostUserLocationCollectionRequest(
        request.locations.map {
            PostUserLocationCollectionRequest.UserLocation(
                it.latitude, it.longitude, it.altitude, it.accuracy, it.provider,
                java.time.Instant.ofEpochMilli(it.time).atZone(java.time.ZoneOffset.UTC).toLocalDateTime().toKotlinLocalDateTime(),
                request.rentId.toLong(),
            )
        },
    )
}

/** The Wi-Fi networks the phone sees. */
interface WiFiNetworksDataRepository {
    suspend fun getWiFiNetworks(): List<WifiNetworkEntity>
}

/** The positions the phone collected. */
interface LocationRepository {
    suspend fun getLocations(): List<GeoLocation>
}

data class PollerRentRequest(val rentId: String)

/** Polls a rent and hands the latest state to the pollers' observers. */
interface PollerRentRepository {
    fun poll(request: PollerRentRequest): Flow<RentEntity>
    suspend fun update(rent: RentEntity)
}

/** Waits the same time before every poll. */
class FixedBackoff(override val timeMillis: Long) : BackoffPolicy
