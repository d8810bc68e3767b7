package io.appmetrica.analytics.impl

import java.time.LocalDateTime
import java.time.ZoneId

/**
 * A past ride in detail: car n, cost lines o, end point p, fines q, map image r, receipts s,
 * start point t, time zone u, toll roads v. Times are UTC wall-clock values.
 */
class RideDetailsEntity(
    private val mapImage: String?,
    private val start: d,
    private val end: d,
    private val car: a,
    private val costDetails: List<b>,
    private val receipts: List<e>,
    private val fines: List<c>,
    private val timezone: i,
    private val tollRoads: List<f>,
) {
    fun n() = car
    fun o() = costDetails
    fun p() = end
    fun q() = fines
    fun r() = mapImage
    fun s() = receipts
    fun t() = start
    fun u() = timezone
    fun v() = tollRoads

    /** The car: model e, plate f. */
    class a(private val model: String, private val plate: String) {
        fun e() = model
        fun f() = plate
    }

    /** A cost line: bold g, left text h, right-block style i, right text j. */
    class b(private val left: String, private val right: String?, private val bold: Boolean, private val style: a) {
        enum class a { NONE, MTS_PREMIUM }

        fun g() = bold
        fun h() = left
        fun i() = style
        fun j() = right
    }

    /** A fine: its data e, its kind f. */
    class c(private val data: b, private val type: d) {
        sealed interface b

        enum class d { EXTERNAL, INTERNAL }

        /** A traffic-police fine: amount blocks h, badge i, download link j, offense date k, subtext l. */
        class a(
            private val badge: String,
            private val link: String,
            private val subtext: String,
            private val offenseDate: g,
            private val blocks: List<a>,
        ) : b {
            /** An amount line: amount text e, title f. */
            class a(private val title: String, private val amountText: String) {
                fun e() = amountText
                fun f() = title
            }

            fun h() = blocks
            fun i() = badge
            fun j() = link
            fun k() = offenseDate
            fun l() = subtext
        }

        /** A fine of the service: amount f, badge g, title h. */
        class c_2(private val badge: String, private val title: String, private val amount: String) : b {
            fun f() = amount
            fun g() = badge
            fun h() = title
        }

        fun e() = data
        fun f() = type
    }

    /** A point of the ride: address e, time f. */
    class d(private val address: String, private val date: g) {
        fun e() = address
        fun f() = date
    }

    /** A receipt: amount g, file address h, subtitle i, title j. */
    class e(private val title: String, private val subtitle: String, private val amount: String, private val fileUrl: String) {
        fun g() = amount
        fun h() = fileUrl
        fun i() = subtitle
        fun j() = title
    }

    /** A toll road: its detail f, left text g, right text h. */
    class f(private val left: String, private val right: String, private val detail: a) {
        /** The toll's cost text f, driving time g, title h. */
        class a(private val title: String, private val cost: String, private val date: g) {
            fun f() = cost
            fun g() = date
            fun h() = title
        }

        fun f() = detail
        fun g() = left
        fun h() = right
    }

    /** A time as the server sent it; b() gives its UTC wall-clock value. */
    class g(private val value: h) {
        fun b() = value
    }

    class h(@JvmField val a: LocalDateTime)

    class i(@JvmField val a: ZoneId)
}
