package io.appmetrica.analytics.impl

/** A ride-details tab with documents: its host opens them through [b]. */
interface Ef0 {
    interface b {
        fun openPdf(url: String)
    }
}
