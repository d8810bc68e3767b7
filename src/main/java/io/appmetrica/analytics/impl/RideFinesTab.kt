package io.appmetrica.analytics.impl

/** The ride-details fines tab: its host opens a fine's document through [b]. */
interface RideFinesTab {
    interface b {
        fun openPdf(url: String)
    }
}
