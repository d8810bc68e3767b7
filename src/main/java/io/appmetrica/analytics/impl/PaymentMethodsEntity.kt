package io.appmetrica.analytics.impl

/** The user's payment methods. */
class PaymentMethodsEntity(private val list: List<a>) {

    fun f() = list

    /** One payment method: id g, title i, logo address h, default flag j. */
    class a(
        private val id: String,
        private val title: String,
        private val logoUrl: String,
        private val isDefault: Boolean,
    ) {
        fun g() = id
        fun h() = logoUrl
        fun i() = title
        fun j() = isDefault
    }
}
