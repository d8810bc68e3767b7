package io.appmetrica.analytics.impl

/** The ride-details fines tab: its host opens a fine's document through [b]. */
interface Li1 {
    interface b {
        fun openPdf(url: String)
    }
}
