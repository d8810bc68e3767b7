/*
 * Turns the server's rent history response into a RideDetailsEntity, reading everything from
 * rentHistoryValue. It passes the locations, car, cost lines, receipts, fines, timezone and toll
 * transactions in constructor order. Every timestamp goes through time(), and fines are split by
 * their response subtype.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.history.GetRentJsonResponse
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset

/** Maps a past ride from the server to RideDetailsEntity; an unknown style means NONE. */
class RentHistoryMapper : RentResponseMapper {

    /**
     * Reads the instant at UTC offset, so 12:00Z becomes local 12:00 whatever the device zone; the
     * ride's own zone travels separately as timezoneValue.
     */
    private fun time(instant: FreeUntil) = RideDetailsEntity.g(RideDetailsEntity.h(LocalDateTime.ofInstant(instant, ZoneOffset.UTC)))

    override fun b(response: GetRentJsonResponse): RideDetailsEntity = with(response.rentHistoryValue) {
        // ZoneId.of throws for an unknown timezoneValue, which fails the whole mapping.
        RideDetailsEntity(
            mapImageValue,
            RideDetailsEntity.d(startLocationValue.address, time(startLocationValue.date)),
            RideDetailsEntity.d(endLocationValue.address, time(endLocationValue.date)),
            RideDetailsEntity.a(carValue.modelValue, carValue.plateNumberValue),
            costDetailsValue.map {
                // The style is compared ignoring case, so "MTS_Premium" gives MTS_PREMIUM; any
                // other value gives NONE.
                RideDetailsEntity.b(
                    it.leftBlockTextValue, it.rightBlockTextValue, it.isBoldValue,
                    if (it.rightBlockStyleValue.equals("mts_premium", ignoreCase = true)) RideDetailsEntity.b.a.MTS_PREMIUM else RideDetailsEntity.b.a.NONE,
                )
            },
            receiptsValue.map { RideDetailsEntity.e(it.title, it.subtitle, it.amountText, it.fileUrl) },
            finesValue.map {
                // The when covers both fine subtypes. External fines keep badge, download link,
                // subtext, offense time and amount blocks; internal ones keep only badge, title
                // and amount.
                when (it) {
                    is GetRentJsonResponse.HistoryItems.ExternalFine -> with(it.data) {
                        RideDetailsEntity.c(
                            RideDetailsEntity.c.a(
                                badgeTextValue, downloadLinkValue, subtextValue, time(offenseDateValue),
                                amountBlocksValue.map { block -> RideDetailsEntity.c.a.a(block.titleValue, block.amountTextValue) },
                            ),
                            RideDetailsEntity.c.d.EXTERNAL,
                        )
                    }
                    is GetRentJsonResponse.HistoryItems.InternalFine -> with(it.data) {
                        RideDetailsEntity.c(RideDetailsEntity.c.c_2(badgeText, title, amountText), RideDetailsEntity.c.d.INTERNAL)
                    }
                }
            },
            RideDetailsEntity.i(ZoneId.of(timezoneValue)),
            tollRoadTransactionsValue.map {
                RideDetailsEntity.f(it.leftBlockText, it.rightBlockText, RideDetailsEntity.f.a(it.detail.title, it.detail.costText, time(it.detail.drivingDate)))
            },
        )
    }
}
