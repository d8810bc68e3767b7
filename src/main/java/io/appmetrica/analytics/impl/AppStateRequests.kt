/*
 * Request type for processing an app state change, wrapping one AppState value.
 */
package io.appmetrica.analytics.impl

interface AppStateRequests : RequestProcessor<AppStateRequests.Request> {

    data class Request(val appState: AppState) : UseCase.Request
}
