package io.appmetrica.analytics.impl

/**
 * Contract that reports readiness and builds a SimpleTypeBase from a KotlinType.
 */
interface StateSource {
    fun isReady(): Boolean

    fun createFlow(type: KotlinType): SimpleTypeBase
}
