/*
 * Request processor contract whose Request wraps a single LocalCarDefect.
 */
package io.appmetrica.analytics.impl

interface DefectRequest : RequestProcessor<DefectRequest.Request> {

    data class Request(val defect: LocalCarDefect) : ListenerHolder.Companion
}
