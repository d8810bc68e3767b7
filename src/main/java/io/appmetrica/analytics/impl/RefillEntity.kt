package io.appmetrica.analytics.impl

/**
 * The refill (the screens read w() id, z() status, u() gas station, y() mode,
 * r() code, q() card pin). Equality and copy cover every field, including the nested gasStation
 * and code.
 */
data class RefillEntity(
    val id: String,
    val status: d,
    val cardPin: String,
    val fuelType: String,
    val countToRefill: Int,
    val highlightCount: Boolean,
    val gasStation: b,
    val refillingMode: c?,
    val code: a?,
    val instruction: String,
    val articleUrl: String,
) : Entity {
    fun w() = id
    fun z() = status
    fun u() = gasStation
    fun y() = refillingMode
    fun r() = code
    fun q() = cardPin

    /**
     * True for every status except CHECKING, so FINISHED, FAILED and ERROR also count.
     */
    fun isNotChecking() = status != d.CHECKING

    enum class d {
        DRIVING, REFILLING, CHECKING, FINISHED, FAILED, ERROR
    }

    data class b(
        val id: String,
        val brandName: String,
        val address: String,
        val latitude: Double,
        val longitude: Double,
        val imageUrl: String?,
        val paymentMethod: PaymentMethod,
) : Entity {

        fun toLatLng() = LatLng(latitude, longitude)
        fun p() = toLatLng()

        enum class PaymentMethod {
            UNKNOWN,
            QRCODE,
            BARCODE,
            PLASTIC_CARD,
        }

    }

    /**
     * Nullable on the entity, so a refill may carry no mode at all.
     */
    enum class c {
        PLASTIC_CARD, CODE
    }

    data class a(
        val provider: String,
        val bannerUrl: String,
        val buttonText: String,
    ) {
        fun f() = bannerUrl
        fun g() = buttonText
        fun h() = provider
    }
}
