package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.gasstation.GetGasStationsJsonResponse
import eu.syvirel.remoterepo.network.models.refill.GetRefillJsonResponse
import java.util.concurrent.ConcurrentHashMap

/** A gas station under the short name the refill screens use. */
typealias pl0 = GasStationInfo

/** Maps the server's gas stations. */
interface GasStationMapping {
    fun mapGasStation(jsonResponse: GetGasStationsJsonResponse.GasStation): GasStationInfo

    fun mapGasStations(list: List<GetGasStationsJsonResponse.GasStation>) = list.map(::mapGasStation)
}

/** The choose-gas-station screen's arguments: [a] the gas station, [b] the rent, [c] the geozone group. */
data class RR(val a: String, val b: String, val c: String)

/** The gas stations of each geozone group, as loaded for a rent and kept for the refill screens. */
class GasStationStore(private val api: GasStationApi, private val mapper: GasStationMapping = GasStationMapper()) {
    private val byGroup = ConcurrentHashMap<String, List<GasStationInfo>>()

    suspend fun load(rentId: String, geozoneGroupId: String): List<GasStationInfo> =
        mapper.mapGasStations(api.getGasStations(rentId).gas_stations).also { byGroup[geozoneGroupId] = it }

    fun find(geozoneGroupId: String, gasStationId: String) = byGroup[geozoneGroupId]?.firstOrNull { it.id == gasStationId }
}

/** Finds a gas station among those loaded for its geozone group; null when it is not there. */
class jf0(private val store: GasStationStore) {
    data class a(val gasStationId: String, val geozoneGroupId: String)

    suspend fun c(request: a): GasStationInfo? = store.find(request.geozoneGroupId, request.gasStationId)
}

/** Starts a refill of the rented car at a gas station and reads it back. */
class iZ(private val api: RefillApi) {
    data class a(val rentId: String, val gasStationId: String)

    suspend fun c(request: a): Bj1 = api.getRefill(api.postRefill(request.rentId, request.gasStationId).id).toRefill()
}

/** The server's refill as the screens read it; an unknown status or mode throws. */
fun GetRefillJsonResponse.toRefill(): Bj1 = with(refill) {
    Bj1(
        id,
        Bj1.d.valueOf(status.uppercase()),
        card_pin,
        fuel_type,
        count_to_refill,
        highlight_count,
        with(gas_station) {
            Bj1.b(
                id, brand_name, address, latitude, longitude, img_url,
                when (payment_method) {
                    "plastic_card" -> Bj1.b.PaymentMethod.PLASTIC_CARD
                    "qrcode" -> Bj1.b.PaymentMethod.QRCODE
                    "barcode" -> Bj1.b.PaymentMethod.BARCODE
                    else -> Bj1.b.PaymentMethod.UNKNOWN
                },
            )
        },
        refilling_mode?.let { Bj1.c.valueOf(it.uppercase()) },
        code?.let { Bj1.a(it.provider, it.banner_url, it.button_text) },
        instruction,
        article_url,
    )
}
