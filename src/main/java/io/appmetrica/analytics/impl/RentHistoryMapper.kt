package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.history.GetRentJsonResponse
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset

/** Maps a past ride from the server to zr1; an unknown style means NONE. */
class RentHistoryMapper : RentResponseMapper {

    private fun time(instant: FreeUntil) = zr1.g(zr1.h(LocalDateTime.ofInstant(instant, ZoneOffset.UTC)))

    override fun b(response: GetRentJsonResponse): zr1 = with(response.rentHistoryValue) {
        zr1(
            mapImageValue,
            zr1.d(startLocationValue.address, time(startLocationValue.date)),
            zr1.d(endLocationValue.address, time(endLocationValue.date)),
            zr1.a(carValue.modelValue, carValue.plateNumberValue),
            costDetailsValue.map {
                zr1.b(
                    it.leftBlockTextValue, it.rightBlockTextValue, it.isBoldValue,
                    if (it.rightBlockStyleValue.equals("mts_premium", ignoreCase = true)) zr1.b.a.MTS_PREMIUM else zr1.b.a.NONE,
                )
            },
            receiptsValue.map { zr1.e(it.title, it.subtitle, it.amountText, it.fileUrl) },
            finesValue.map {
                when (it) {
                    is GetRentJsonResponse.HistoryItems.ExternalFine -> with(it.data) {
                        zr1.c(
                            zr1.c.a(
                                badgeTextValue, downloadLinkValue, subtextValue, time(offenseDateValue),
                                amountBlocksValue.map { block -> zr1.c.a.a(block.titleValue, block.amountTextValue) },
                            ),
                            zr1.c.d.EXTERNAL,
                        )
                    }
                    is GetRentJsonResponse.HistoryItems.InternalFine -> with(it.data) {
                        zr1.c(zr1.c.c_2(badgeText, title, amountText), zr1.c.d.INTERNAL)
                    }
                }
            },
            zr1.i(ZoneId.of(timezoneValue)),
            tollRoadTransactionsValue.map {
                zr1.f(it.leftBlockText, it.rightBlockText, zr1.f.a(it.detail.title, it.detail.costText, time(it.detail.drivingDate)))
            },
        )
    }
}
