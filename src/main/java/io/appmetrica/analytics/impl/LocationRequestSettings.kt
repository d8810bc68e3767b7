/*
 * Request processor whose request carries one high-accuracy flag, false by default.
 */
package io.appmetrica.analytics.impl

interface LocationRequestSettings : RequestProcessor<LocationRequestSettings.Request> {
    data class Request(val isHighAccuracy: Boolean = false) : ListenerHolder.Params
}
