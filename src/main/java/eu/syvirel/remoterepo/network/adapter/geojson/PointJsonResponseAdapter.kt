/*
 * Reads and writes a GeoJSON Point, whose coordinates value is a single position handled by
 * PositionJsonResponseAdapter. Keys may come in any order, unknown keys are skipped, and both
 * fields are checked after the object closes.
 */
package eu.syvirel.remoterepo.network.adapter.geojson

import io.appmetrica.analytics.impl.OI1
import io.appmetrica.analytics.impl.P71
import io.appmetrica.analytics.impl.R81
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.Yj0
import io.appmetrica.analytics.impl.oV
import io.appmetrica.analytics.impl.qD0
import java.io.IOException

internal class PointJsonResponseAdapter : XB0<P71>() {

    private val options = UC0.a.a(KEY_COORDINATES, KEY_TYPE)
    private val positionAdapter = PositionJsonResponseAdapter()

    @Yj0
    @Throws(IOException::class)
    override fun c(reader: UC0): P71 {
        var type: String? = null

        reader.beginObject()
        var coordinates: R81? = null

        while (reader.f()) {
            when (reader.B0(options)) {
                // Unlike LineString and Polygon, coordinates here is one position, so the position
                // adapter consumes the value directly with no outer array.
                0 -> coordinates = positionAdapter.c(reader)
                1 -> {
                    type = reader.nextString()

                }

                else -> {
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing coordinates key is reported before a wrong type; a missing type also fails the
        // Point comparison.
        if (coordinates == null) {
            throw oV("Coordinates are missing at ${reader.e()}")
        } else if ("Point" != type) {
            throw oV("Type is not a 'Point' at ${reader.e()}")
        }
        return P71(coordinates)
    }

    @OI1
    @Throws(IOException::class)
    override fun n(writer: qD0, value: P71?) {
        if (value == null) {
            throw NullPointerException("'Point' is null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output always puts coordinates before type, whatever order was read.
        writer.c()

        writer.t(KEY_COORDINATES)
        positionAdapter.n(writer, value.d())

        writer.t(KEY_TYPE)
        writer.H0("Point")
        writer.h()
    }

    companion object {
        private const val KEY_COORDINATES = "coordinates"
        private const val KEY_TYPE = "type"
    }
}
