package io.appmetrica.analytics.impl

/** A screen that hosts the refill guide and closes it itself ([Q1]). */
interface RefillGuideHost {
    fun Q1()
}
