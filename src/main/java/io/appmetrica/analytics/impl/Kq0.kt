package io.appmetrica.analytics.impl

/** A screen that handles the back press itself (PrimaryActivity calls t1 on it). */
interface Kq0 {
    fun t1()
}
