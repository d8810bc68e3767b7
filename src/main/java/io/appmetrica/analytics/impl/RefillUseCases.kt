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

    suspend fun c(request: a): RefillEntity = api.getRefill(api.postRefill(request.rentId, request.gasStationId).id).toRefill()
}

/** The server's refill as the screens read it; an unknown status or mode throws. */
fun GetRefillJsonResponse.toRefill(): RefillEntity = with(refill) {
    RefillEntity(
        id,
        RefillEntity.d.valueOf(status.uppercase()),
        card_pin,
        fuel_type,
        count_to_refill,
        highlight_count,
        with(gas_station) {
            RefillEntity.b(
                id, brand_name, address, latitude, longitude, img_url,
                when (payment_method) {
                    "plastic_card" -> RefillEntity.b.PaymentMethod.PLASTIC_CARD
                    "qrcode" -> RefillEntity.b.PaymentMethod.QRCODE
                    "barcode" -> RefillEntity.b.PaymentMethod.BARCODE
                    else -> RefillEntity.b.PaymentMethod.UNKNOWN
                },
            )
        },
        refilling_mode?.let { RefillEntity.c.valueOf(it.uppercase()) },
        code?.let { RefillEntity.a(it.provider, it.banner_url, it.button_text) },
        instruction,
        article_url,
    )
}

/** The in-gas-station screen's arguments: [a] the rent. */
data class Zj1(val a: String)

/** Reads a refill. */
class Mo0(private val api: RefillApi) {
    data class a(val refillId: String)

    suspend fun c(request: a): RefillEntity = api.getRefill(request.refillId).toRefill()
}

/** The backend answered the refill's change with an error status ([Fj1]) or as failed ([Gj1]); [jJ1]: its change timed out. */
class Fj1 : Exception()
class Gj1 : Exception()
class jJ1 : Exception()

/** Changes a refill's status and reads it back. */
class BQ(private val api: RefillApi) {
    data class a(val refillId: String, val status: RefillEntity.d)

    suspend fun c(request: a): RefillEntity {
        api.putRefill(request.refillId, request.status.name.lowercase())
        return api.getRefill(request.refillId).toRefill().also {
            when (it.status) {
                RefillEntity.d.ERROR -> throw Fj1()
                RefillEntity.d.FAILED -> throw Gj1()
                else -> Unit
            }
        }
    }
}

/** The barcode formats a refill code is shown in. */
enum class VC { CODE_128, QR_CODE }

/** A refill's code: [j] its data, [i] its label, [l] its format (null: not supported), [k] its lifetime in ms. */
class vj1(private val data: String, private val label: String?, private val type: a?, private val ttl: Int) {
    enum class a { CODE128, QR }

    fun i() = label
    fun j() = data
    fun k() = ttl
    fun l() = type
}

/** Reads a refill's code from its provider. */
class Go0(private val api: RefillApi) {
    data class a(val refillId: String, val provider: String)

    suspend fun c(request: a): vj1 = api.getRefillCode(request.refillId, request.provider).code.let {
        vj1(it.data, it.code_label, when (it.type) { "qr" -> vj1.a.QR; "code128" -> vj1.a.CODE128; else -> null }, it.ttl)
    }
}

/** A refill's status changed. */
class Sf1(private val status: RefillEntity.d) : CustomAnalyticsEvent("refill_status_changed") {
    override fun params(): Map<String, Any?> = mapOf("status" to status.name.lowercase())
}
