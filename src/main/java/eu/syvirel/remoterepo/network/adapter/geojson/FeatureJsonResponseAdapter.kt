/*
 * Reads and writes a GeoJSON Feature object. Reading walks the object's keys and reads the
 * geometry value whole as a map. It passes that map to the point, line-string or polygon adapter
 * according to its type field, keeps properties as a raw map, and validates only after the object
 * closes. Writing emits geometry, properties and type in that order. The geometry is dispatched by
 * its runtime class to the same three child adapters, and each property value goes through the
 * adapter passed to the constructor.
 */
package eu.syvirel.remoterepo.network.adapter.geojson

import io.appmetrica.analytics.impl.OI1
import io.appmetrica.analytics.impl.P71
import io.appmetrica.analytics.impl.Rl0
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.Yj0
import io.appmetrica.analytics.impl.oV
import io.appmetrica.analytics.impl.qD0
import io.appmetrica.analytics.impl.s81
import io.appmetrica.analytics.impl.FeatureJsonResponse
import io.appmetrica.analytics.impl.uH0
import java.io.IOException

internal class FeatureJsonResponseAdapter(
    private val propertiesAdapter: XB0<Any?>?
) : XB0<FeatureJsonResponse>() {

    /**
     * The order of these names matches the branches below: 0 for geometry, 1 for properties, 2 for
     * type, and -1 for any other key.
     */
    private val geometryOptions = UC0.a.a("geometry", "properties", "type")

    private val pointAdapter = PointJsonResponseAdapter()
    private val lineStringAdapter = LineStringJsonResponseAdapter()
    private val polygonAdapter = PolygonJsonResponseAdapter()

    @Yj0
    @Throws(IOException::class)
    override fun c(reader: UC0): FeatureJsonResponse {
        var type: String? = null

        reader.beginObject()
        var geometry: Rl0? = null
        var properties: Map<String, Any?>? = null

        while (reader.f()) {
            when (reader.B0(geometryOptions)) {
                0 -> {
                    // An unrecognised geometry type, or one that is absent, yields UnknownGeometry
                    // instead of failing; for example, a MultiPoint geometry reads without error.
                    val geometryMap = reader.t0() as Map<String, Any?>?
                    val geometryType = geometryMap?.getOrDefault(KEY_TYPE, null)
                    if ("Point" == geometryType) {
                        geometry = pointAdapter.e(geometryMap)
                    } else if ("LineString" == geometryType) {
                        geometry = lineStringAdapter.e(geometryMap)
                    } else if ("Polygon" == geometryType) {
                        geometry = polygonAdapter.e(geometryMap)
                    } else {
                        geometry = UnknownGeometry()
                    }
                }

                1 -> properties = reader.t0() as Map<String, Any?>?
                2 -> type = reader.nextString()
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Checks run only after endObject, so key order in the input does not matter. A missing
        // type fails the Feature comparison, while missing properties are accepted and stay null.
        if (geometry == null) {
            throw oV("Geometry is missing at ${reader.e()}")
        } else if ("Feature" != type) {
            throw oV("Type is not a 'Feature' at ${reader.e()}")
        }
        return FeatureJsonResponse(geometry, properties)
    }

    @OI1
    @Throws(IOException::class)
    override fun n(writer: qD0, value: FeatureJsonResponse?) {
        if (value == null) {
            throw oV("'Feature' is null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.g = true
        writer.c()
        writer.t(KEY_GEOMETRY)
        // A null geometry is replaced by J(). UnknownGeometry, like any class other than P71, uH0
        // or s81, throws oV here, so a feature read with an unknown geometry type cannot be
        // written back.
        value.e()?.let { geometry ->
            when (geometry) {
                is P71 -> pointAdapter.n(writer, geometry)
                is uH0 -> lineStringAdapter.n(writer, geometry)
                is s81 -> polygonAdapter.n(writer, geometry)
                else -> throw oV("Unable to serialize object of type ${geometry::class.qualifiedName}.")
            }
        } ?: writer.J()

        writer.t(KEY_PROPERTIES)
        // J() takes the place of properties when propertiesAdapter is null or value.f() is null;
        // otherwise each entry is written as a key followed by its value through
        // propertiesAdapter.
        propertiesAdapter?.run {
            value.f()?.let { properties ->
                writer.c()
                properties.forEach { (key, value) ->
                    writer.t(key)
                    this.n(writer, value)
                }
                writer.h()
            }
        } ?: writer.J()

        // The type is always written last and always as Feature, whatever was read.
        writer.t(KEY_TYPE)
        writer.H0("Feature")
        writer.h()
    }

    // Placeholder for geometry types this adapter does not handle.
    class UnknownGeometry : Rl0

    companion object {
        private const val KEY_GEOMETRY = "geometry"
        private const val KEY_PROPERTIES = "properties"
        private const val KEY_TYPE = "type"
    }
}
