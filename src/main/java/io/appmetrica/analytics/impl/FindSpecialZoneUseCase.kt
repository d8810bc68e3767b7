/*
 * Its input is a Request holding one zone id, also named a.
 */
package io.appmetrica.analytics.impl

interface FindSpecialZoneUseCase : zQ0<FindSpecialZoneUseCase.Request, Ul0.a> {

    data class Request(val zoneId: String) : IO1.a

    typealias a = Request
}
