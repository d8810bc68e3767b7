package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.client.ApiClient
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.MutableSharedFlow

/** The geozones' parts under their short names: a is a zone. */
object Ul0 {
    typealias a = GeozoneEntity.Zone
}

fun GeozoneEntity.Zone.m() = id
fun GeozoneEntity.Zone.n() = name
fun GeozoneEntity.Zone.j() = description
fun GeozoneEntity.Zone.o() = paidFinishing

/** A use case that may find nothing: c(request) answers the result or null. */
typealias zQ0<Rq, Rs> = iA1<Rq, Rs?>

/** How the user would reach a place. */
enum class tK1 { DRIVING, WALKING }

/** The places screen's arguments: a may switch geozone groups, b show the guide, c the rent. */
typealias t71 = PlacesFragmentArgs

val PlacesFragmentArgs.a get() = canSwitchGeozoneGroups
val PlacesFragmentArgs.b get() = showGuideDialog
val PlacesFragmentArgs.c get() = rentId

/** A special parking zone was tapped on the places screen, in the user's geozone group. */
class M31(private val zoneId: String, private val geozoneGroupId: String) : CustomAnalyticsEvent("places_special_zone_clk") {
    override fun params() = mapOf("zone_id" to zoneId, "geozone_group_id" to geozoneGroupId)
}

/** Finds a parking zone of the user's geozone group by its id (null when the group has none such). */
class FindParkingZone(private val api: GeozoneApi, private val groups: CurrentGeozoneGroupProvider) : FindSpecialZoneUseCase {
    override suspend fun c(request: FindSpecialZoneUseCase.Request): GeozoneEntity.Zone? {
        val groupId = groups.a().first().a.m()
        return api.getGeozoneGroupClusters(groupId).list.flatMap { it.parking_zones }
            .firstOrNull { it.idValue == request.zoneId }
            ?.let { zone ->
                GeozoneEntity.Zone(
                    zone.idValue, zone.nameValue, zone.shortNameValue, zone.descriptionText, zone.iconValue, GeoJsonFeature(),
                    zone.paidFinishingValue?.descriptionValue?.let { GeozoneEntity.Zone.PaidFinishing(it.titleValue, it.iconValue, it.textValue) },
                )
            }
    }
}

/**
 * The sheets of the screens over the map, as the main screen hears them (its map events): a the
 * bottom padding a screen's sheet takes, b a screen (by tag) whose sheet closed.
 */
class CR {
    val events = MutableSharedFlow<BR>(extraBufferCapacity = 16)

    fun a(tag: String, padding: Int) {
        events.tryEmit(BR.a(tag, padding, false))
    }

    fun b(tag: String?) {
        events.tryEmit(BR.b(tag))
    }
}

/** The user's geozone group as the main screen asks for it: d() the backend's published group (none when it cannot be had). */
class PlacesStore {
    suspend fun d(): CurrentGeozoneGroupProvider.b? = runCatching {
        val api = ApiClient.create(GeozoneGroupApi::class.java)
        CurrentGeozoneGroupProvider.b(GetGeoZoneGroupUseCase(api).c(GetGeoZoneGroupUseCase.a(api.getGeozoneGroups().list.first { it.is_published }.id)))
    }.getOrNull()
}
