package io.appmetrica.analytics.impl

import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** A day sent as a query value, in yyyyMMdd form. */
class QueryDate(@JvmField val a: LocalDate) {
    override fun toString(): String = a.format(DateTimeFormatter.BASIC_ISO_DATE)
}

/** The history API's name for a query day. */
typealias SerializableLocalDate = QueryDate
