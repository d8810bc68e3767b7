/*
 * Reads and writes a GeoJSON Polygon, whose coordinates are an array of rings and each ring an
 * array of positions. Every position goes through PositionJsonResponseAdapter. Unknown keys are
 * skipped, and shape checks run after the object closes.
 */
package eu.syvirel.remoterepo.network.adapter.geojson

import io.appmetrica.analytics.impl.OI1
import io.appmetrica.analytics.impl.R81
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.Yj0
import io.appmetrica.analytics.impl.oV
import io.appmetrica.analytics.impl.qD0
import io.appmetrica.analytics.impl.s81
import java.io.IOException

internal class PolygonJsonResponseAdapter : XB0<s81>() {

    private val options = UC0.a.a(KEY_COORDINATES, KEY_TYPE)
    private val positionAdapter = PositionJsonResponseAdapter()

    @Yj0
    @Throws(IOException::class)
    override fun c(reader: UC0): s81 {
        var type: String? = null

        reader.beginObject()
        var coordinates: MutableList<List<R81>>? = null
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> {
                    coordinates = mutableListOf()
                    reader.b()
                    while (reader.f()) {
                        // Each inner array becomes its own list of positions, so ring boundaries
                        // from the input are kept.
                        val subList = mutableListOf<R81>()
                        reader.b()
                        while (reader.f()) {
                            subList.add(positionAdapter.c(reader))
                        }
                        coordinates.add(subList)
                        reader.c()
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

        // Checks run in order: missing coordinates, wrong type, no rings at all, then fewer than
        // three positions in the first ring.
        if (coordinates == null) {
            throw oV("Coordinates are missing at ${reader.e()}")
        } else if ("Polygon" != type) {
            throw oV("Type is not a 'Polygon' at ${reader.e()}")
        } else if (coordinates.isEmpty()) {
            throw oV("'Polygon' can not be empty at ${reader.e()}")
        } else if (coordinates.first().size < 3) {
            throw oV("'Polygon' has less than 3 points/positions at ${reader.e()}")
        }
        return s81(coordinates)
    }

    @OI1
    @Throws(IOException::class)
    override fun n(writer: qD0, value: s81?) {
        if (value == null) {
            throw NullPointerException("'Polygon' is null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.c()
        writer.t(KEY_COORDINATES)
        writer.b()
        // Each ring is written as its own array inside the outer coordinates array, mirroring the
        // reading loop.
        value.d().forEach { pos ->
            writer.b()
            pos.forEach { position ->
                positionAdapter.n(writer, position)
            }
            writer.f()
        }
        writer.f()
        writer.t(KEY_TYPE)
        writer.H0("Polygon")
        writer.h()
    }

    companion object {
        private const val KEY_COORDINATES = "coordinates"
        private const val KEY_TYPE = "type"
    }
}
