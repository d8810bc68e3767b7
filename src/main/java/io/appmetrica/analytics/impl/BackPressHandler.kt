package io.appmetrica.analytics.impl

/** A screen that handles the back press itself (PrimaryActivity calls t1 on it). */
interface BackPressHandler {
    fun t1()
}
