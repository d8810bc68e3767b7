package io.appmetrica.analytics.impl

import java.net.URI
import kotlin.text.Regex

public class Ar1 : eD() {

    override fun i(deeplinkURI: URI): j20 {
        val key = "ride_id"
        val hasRideId = e(deeplinkURI, "ride_id") != null
        val rideId = e(deeplinkURI, "ride_id")
        // matches accepts only text that is wholly a digit run with a nonzero digit, so "x10"
        // and "000" both fail.
        val isValidRideId = if (rideId != null) Regex("0*[1-9][0-9]*").matches(rideId) else false
        // Only a present but malformed ride id is resolved without the key.
        return d(
            if (hasRideId && !isValidRideId) null else key
        ).i(deeplinkURI)
    }
}
