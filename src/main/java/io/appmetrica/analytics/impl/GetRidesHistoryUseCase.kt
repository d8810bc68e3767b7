package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.rideshistory.RentItem

/** Loads one page of the user's past rides. */
class GetRidesHistoryUseCase(private val api: RentHistoryApi) {

    class a(
        @JvmField val a: List<String>,
        @JvmField val cursor: Int?,
        @JvmField val start: QueryDate?,
        @JvmField val end: QueryDate?,
    )

    /** A page: its rides h() and the cursor of the next page g(), null on the last one. */
    class b(private val nextCursor: Int?, private val rides: List<RentItem>) {
        fun g() = nextCursor
        fun h() = rides
    }

    suspend fun c(params: a): b {
        val response = api.getRidesHistory(null, params.cursor, params.a, params.start, params.end)
        return b(
            response.metadata.nextCursorValue,
            response.rentList.map {
                RentItem(
                    it.rentIdValue, it.mapImageUrl, it.startDateValue, it.timezoneValue, it.totalCostTextValue,
                    it.carInfo.modelValue, it.chipList.map { chip -> chip.textValue }, it.mtsPremiumLabelValue,
                )
            },
        )
    }
}
