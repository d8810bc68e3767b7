package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.promocode.PostPromocodeErrorResponse

/** Why the server refused a promo code, from its error_code and error_text. */
sealed class PromoCodeException : Exception() {

    /** No answer that says why: the server is out of reach. */
    class a : PromoCodeException()

    /** The code has expired on f(). */
    class b(private val date: kJ0) : PromoCodeException() {
        fun f() = date
    }

    /** The code is valid only from f(). */
    class c(private val date: kJ0) : PromoCodeException() {
        fun f() = date
    }

    /** No such code. */
    class d : PromoCodeException()

    /** Too many tries. */
    class e : PromoCodeException()

    companion object {
        /** Null where the refusal is of no known kind. */
        fun a(error: PostPromocodeErrorResponse?): Exception? = when (error?.error_code) {
            400, 401, 403, 404, 409 -> null
            406 -> when (error.error_text) {
                "CURRENT PROMOCODE IS EXPIRED" -> error.expire_date_time?.let { b(it) }
                "CURRENT PROMOCODE IS NOT ACTIVE YET" -> error.active_since_date_time?.let { c(it) }
                else -> null
            }
            412 -> d()
            429 -> e()
            else -> a()
        }
    }
}
