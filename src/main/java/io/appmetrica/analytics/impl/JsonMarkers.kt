package io.appmetrica.analytics.impl

/** Marks a network model read from a response. */
interface ZC0

/** Marks a network model sent in a request. */
interface XC0

interface JsonModel

interface ApiResponse

interface JsonResponse

/** The help desk's address. */
typealias UrlJsonResponse = HDEUrlJsonResponse

/** A date-time with its zone offset, as the server sends it (DateTimeComponentsFormattable). */
typealias FreeUntil = java.time.Instant
typealias N00 = FreeUntil

/** A local date-time (LocalDateTimeFormattable). */
typealias kJ0 = kotlinx.datetime.LocalDateTime
