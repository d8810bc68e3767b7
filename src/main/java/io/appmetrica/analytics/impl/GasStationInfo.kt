package io.appmetrica.analytics.impl

/** A gas station of a geozone, as its callers build and read it (GasStationMapper, ByFieldComparator, ScreenView). */
data class GasStationInfo(
    val id: String,
    val brandName: String,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val shortDescription: String?,
    val paymentMethod: PaymentMethod,
) : Entity {
    fun location() = LatLng(latitude, longitude)

    enum class PaymentMethod { UNKNOWN, QRCODE, BARCODE, PLASTIC_CARD }
}
