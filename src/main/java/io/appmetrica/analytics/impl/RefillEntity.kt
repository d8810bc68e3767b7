package io.appmetrica.analytics.impl

/**
 * Equality and copy cover every field, including the nested gasStation and code.
 */
data class RefillEntity(
    val id: String,
    val status: RefillStatus,
    val cardPin: String,
    val fuelType: String,
    val countToRefill: Int,
    val highlightCount: Boolean,
    val gasStation: GasStation,
    val refillingMode: RefillingMode?,
    val code: Code?,
    val instruction: String,
    val articleUrl: String,
) : EntityInterface {
    /**
     * True for every status except CHECKING, so FINISHED, FAILED and ERROR also count.
     */
    fun isNotChecking() = status != RefillStatus.CHECKING

    enum class RefillStatus {
        DRIVING, REFILLING, CHECKING, FINISHED, FAILED, ERROR
    }

    data class GasStation(
        val id: String,
        val brandName: String,
        val address: String,
        val latitude: Double,
        val longitude: Double,
        val imageUrl: String?,
        val paymentMethod: PaymentMethod,
    ) : EntityInterface {

        fun toLatLng() = LatLng(latitude, longitude)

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
    enum class RefillingMode {
        PLASTIC_CARD, CODE
    }

    data class Code(
        val provider: String,
        val bannerUrl: String,
        val buttonText: String,
    )
}
