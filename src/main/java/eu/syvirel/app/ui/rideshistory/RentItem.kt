package eu.syvirel.app.ui.rideshistory

import java.time.Instant

/** One past ride of the history list. */
data class RentItem(
    val rentId: String,
    val mapImageUrl: String?,
    val startDate: Instant,
    val timezone: String,
    val totalCost: String,
    val carModel: String,
    val chips: List<String>,
    val mtsPremiumLabel: String?,
)
