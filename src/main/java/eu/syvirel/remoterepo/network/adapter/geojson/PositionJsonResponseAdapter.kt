/*
 * Reads and writes one GeoJSON position, an array of two or three numbers mapped to longitude,
 * latitude and an optional altitude. Reading fills the slots in array order and then range-checks
 * the first two.
 */
package eu.syvirel.remoterepo.network.adapter.geojson

import io.appmetrica.analytics.impl.OI1
import io.appmetrica.analytics.impl.R81
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.Yj0
import io.appmetrica.analytics.impl.oV
import io.appmetrica.analytics.impl.qD0
import java.io.IOException

internal class PositionJsonResponseAdapter : XB0<R81>() {

    @Yj0
    @Throws(IOException::class)
    override fun c(reader: UC0): R81 {

        reader.b()
        var longitude: Double? = null
        var latitude: Double? = null
        var altitude: Double? = null

        // Values fill longitude, latitude and altitude strictly in array order; a fourth number
        // throws before the array ends.
        while (reader.f()) {
            when {
                longitude == null -> {
                    longitude = reader.nextDouble()
                }

                latitude == null -> {
                    latitude = reader.nextDouble()
                }

                altitude == null -> {
                    altitude = reader.nextDouble()
                }

                else -> throw oV("Too many coordinates for position ${reader.e()}")
            }
        }

        reader.c()

        // An array with one number leaves latitude null and throws. The ranges are inclusive, so
        // 180.0 passes and 180.5 fails. Altitude has no range check.
        if (longitude == null || latitude == null) {
            throw oV("Required position are missing ${reader.e()}")
        } else if (longitude !in LONGITUDE_RANGE) {
            throw oV("Longitude '$longitude' is out of range -180 to 180")
        } else if (latitude !in LATITUDE_RANGE) {
            throw oV("Latitude '$latitude' is out of range -90 to 90")
        }
        return R81(longitude, latitude, altitude)
    }

    @OI1
    @Throws(IOException::class)
    override fun n(writer: qD0, value: R81?) {
        if (value == null) {
            throw oV("Position is null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.B0(value.i())
        writer.B0(value.h())
        // The first two values are always written; a third goes out only when value.g() is true.
        if (value.g()) {
            writer.F0(value.f())
        }
        writer.f()
    }

    private companion object {
        /**
         * These are closed ranges, and they are used only on the reading side; n writes its values
         * without checking them.
         */
        val LONGITUDE_RANGE = -180.0..180.0
        val LATITUDE_RANGE = -90.0..90.0
    }
}
