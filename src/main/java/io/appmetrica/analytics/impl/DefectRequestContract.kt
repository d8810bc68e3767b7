/*
 * Request processor contract whose single request type carries a local car defect.
 */
package io.appmetrica.analytics.impl

interface DefectRequestContract : RequestProcessor<DefectRequestContract.Request> {
    data class Request(val localDefect: LocalCarDefect) : RequestContract.Request
}
