/*
 * Reads and writes a GeoJSON LineString, an object whose coordinates array holds positions that
 * PositionJsonResponseAdapter parses and writes one by one. Reading accepts the keys in any order,
 * skips unknown ones and validates after the object closes.
 */
package eu.syvirel.remoterepo.network.adapter.geojson

import io.appmetrica.analytics.impl.OI1
import io.appmetrica.analytics.impl.R81
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.Yj0
import io.appmetrica.analytics.impl.oV
import io.appmetrica.analytics.impl.qD0
import io.appmetrica.analytics.impl.uH0
import java.io.IOException

internal class LineStringJsonResponseAdapter : XB0<uH0>() {

    private val options = UC0.a.a(KEY_COORDINATES, KEY_TYPE)
    private val positionAdapter = PositionJsonResponseAdapter()

    @Yj0
    @Throws(IOException::class)
    override fun c(reader: UC0): uH0 {
        var type: String? = null

        reader.beginObject()
        var coordinates: MutableList<R81>? = null
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> {
                    // The list is created only when the coordinates key appears, so null
                    // afterwards means the key was absent. An empty array gives an empty list,
                    // which fails the size check instead.
                    coordinates = mutableListOf()
                    reader.b()
                    while (reader.f()) {
                        coordinates.add(positionAdapter.c(reader))
                    }
                    reader.c()
                }

                1 -> type = reader.nextString()
                else -> {
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Check order decides the message: missing coordinates are reported before a wrong type.
        // For example, {"type":"Point"} reports missing coordinates, and [[0,0]] with type
        // LineString fails with fewer than 2 points.
        if (coordinates == null) {
            throw oV("Coordinates are missing at ${reader.e()}")
        } else if ("LineString" != type) {
            throw oV("Type is not a 'LineString' at ${reader.e()}")
        } else if (coordinates.size < 2) {
            throw oV("'LineString' has less than 2 points/positions at ${reader.e()}")
        }
        return uH0(coordinates)
    }

    @OI1
    @Throws(IOException::class)
    override fun n(writer: qD0, value: uH0?) {
        // This adapter throws NullPointerException here, whereas the feature and position adapters
        // throw oV.
        if (value == null) {
            throw NullPointerException("'LineString' is null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.c()
        writer.t(KEY_COORDINATES)
        writer.b()
        // Each position is passed to the position adapter, which writes its own array, nested
        // inside the array opened above.
        value.d().forEach { position ->
            positionAdapter.n(writer, position)
        }
        writer.f()
        writer.t(KEY_TYPE)

        writer.H0("LineString")
        writer.h()
    }

    companion object {
        private const val KEY_COORDINATES = "coordinates"
        private const val KEY_TYPE = "type"
    }
}
