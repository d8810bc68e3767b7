package io.appmetrica.analytics.impl

/**
 * The fixed-price trip's errors (the code's FixException, which imports FixException as FixException): a an
 * address search refused with a message, b the car is taken, c the offer conflicts with the trip,
 * d any other answer.
 */
sealed class FixException(cause: Throwable?) : Exception(cause) {
    typealias ErrorWithMessage = a
    typealias Rejected = b
    typealias OfferConflict = c
    typealias Unexpected = d

    /** j() the title, h() the description. */
    class a(val title: String, val description: String, cause: Throwable?) : FixException(cause) {
        fun j() = title
        fun h() = description
    }

    class b(cause: Throwable?) : FixException(cause)

    /** l() the text shown, i() the address it names. */
    class c(val reason: String, val text: String, val address: String?, cause: Throwable?) : FixException(cause) {
        fun l() = text
        fun i() = address
    }

    class d(cause: Throwable?) : FixException(cause)
}
