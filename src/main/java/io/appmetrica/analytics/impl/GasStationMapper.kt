/*
 * Converts one gas-station JSON record into a GasStationInfo, copying fields one to one except the
 * payment method string, which is matched to an enum.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.gasstation.GetGasStationsJsonResponse
import io.appmetrica.analytics.impl.GasStationInfo.PaymentMethod

class GasStationMapper : GasStationMapping {
    /**
     * Payment strings are matched exactly and case-sensitively, so any other value, such as
     * "QRCODE", maps to UNKNOWN. shortDescription is taken from img_url.
     */
    override fun mapGasStation(jsonResponse: GetGasStationsJsonResponse.GasStation): GasStationInfo {
        return GasStationInfo(
            id = jsonResponse.id,
            brandName = jsonResponse.brand_name,
            address = jsonResponse.address,
            latitude = jsonResponse.latitude,
            longitude = jsonResponse.longitude,
            shortDescription = jsonResponse.img_url,
            paymentMethod = when (jsonResponse.payment_method) {
                "plastic_card" -> PaymentMethod.PLASTIC_CARD
                "qrcode" -> PaymentMethod.QRCODE
                "barcode" -> PaymentMethod.BARCODE
                else -> PaymentMethod.UNKNOWN
            }
        )
    }
}
