package eu.syvirel.datasource.headers

import android.location.Location

/**
 * The user's position in the app's request headers, as the rent steps hold it: the position set
 * last goes with every request after. LocalizedHeadersProvider, created once by the app's graph, is it.
 */
interface HeadersProvider {
    fun setupHeaders(location: Location)

    fun setLocation(location: Location) = setupHeaders(location)
}
