package io.appmetrica.analytics.impl

/** A rent's start failed: the reserve is limited: a() whether limits come with it. */
class LimitedReserveException(
    private val limited: Boolean,
    private val text: String?,
    private val maxTimeMinutes: Int?,
    private val maxDistanceMeters: Int?,
    private val needDoubleRent: Boolean,
    private val needTariffChange: Boolean,
) : Exception(text) {
    fun a() = limited
    fun b() = text
    fun c() = maxTimeMinutes
    fun d() = maxDistanceMeters
    fun e() = needDoubleRent
    fun f() = needTariffChange
}
