package io.appmetrica.analytics.impl

data class FeatureJsonResponse(val geometry: Rl0? = null, val properties: Map<*, *>? = null) : ZC0, XC0 {
    fun e() = geometry
    @Suppress("UNCHECKED_CAST")
    fun f() = properties as Map<String, Any?>?

    /**
     * Prints the name FeatureJsonResponse instead of the generated FeatureJsonResponse form.
     */
    override fun toString(): String = "FeatureJsonResponse(geometry=$geometry, properties=$properties)"
}
