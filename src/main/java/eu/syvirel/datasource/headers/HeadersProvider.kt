package eu.syvirel.datasource.headers

import android.location.Location

/** What the app's rent requests say of the user: the position last set up. */
class HeadersProvider {
    @Volatile
    var location: Location? = null
        private set

    fun setupHeaders(location: Location) {
        this.location = location
    }
}
