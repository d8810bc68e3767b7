/*
 * Converts GetIsochroneJsonResponse.Polygon to and from a JSON object with "contours_minutes" and
 * "coordinates". Reading in c routes the int field through one adapter and the nested list field
 * through another, skips unknown keys, and requires both keys with non-null values before it
 * builds the Polygon. Writing in n emits the two keys in fixed order with the same adapters.
 */
package eu.syvirel.remoterepo.network.models.mapservices

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

public class GetIsochroneJsonResponse_PolygonJsonAdapter(
  moshi: HT0
) : XB0<GetIsochroneJsonResponse.Polygon>() {
  /**
   * Index 0 is contours_minutes and index 1 is coordinates. The JSON keys must match the property
   * names exactly, underscore included.
   */
  private val options: UC0.a = UC0.a.a("contours_minutes", "coordinates")

  /**
   * The int is requested as the primitive type because the property is a non-null Int.
   */
  private val contoursMinutesAdapter: XB0<Int> = moshi.b(Int::class.javaPrimitiveType!!,
      L90.a, "contours_minutes")

  /**
   * Nested List types with boxed Double elements (javaObjectType) match coordinates as
   * List<List<Double>>, so input such as [[1.0, 2.0], [3.0, 4.0]] decodes into two inner lists.
   */
  private val coordinatesAdapter: XB0<List<List<Double>>> = moshi.b(TL1.d(List::class.java,
      TL1.d(List::class.java, Double::class.javaObjectType)), L90.a, "coordinates")

  public override fun c(reader: UC0): GetIsochroneJsonResponse.Polygon {
    // The local is spelled contoursMinutes, but it feeds the contours_minutes property. Missing
    // keys throw via iQ1.g after the loop, and explicit nulls throw via iQ1.m inside it.
    var contoursMinutes: Int? = null
    var coordinates: List<List<Double>>? = null
    reader.beginObject()
    while (reader.f()) {
      when (reader.B0(options)) {
        0 -> contoursMinutes = contoursMinutesAdapter.c(reader) ?: throw iQ1.m(
            "contours_minutes", "contours_minutes", reader)
        1 -> coordinates = coordinatesAdapter.c(reader) ?: throw iQ1.m("coordinates",
            "coordinates", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.F0()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetIsochroneJsonResponse.Polygon(
        contours_minutes = contoursMinutes ?: throw iQ1.g("contours_minutes",
            "contours_minutes", reader),
        coordinates = coordinates ?: throw iQ1.g("coordinates", "coordinates", reader)
    )
  }

  public override fun n(writer: qD0, value_: GetIsochroneJsonResponse.Polygon?) {
    // A null value is rejected instead of being written, so callers that may pass null need
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("contours_minutes")
    contoursMinutesAdapter.n(writer, value_.contours_minutes)
    writer.t("coordinates")
    coordinatesAdapter.n(writer, value_.coordinates)
    writer.h()
  }

  public override fun toString(): String = Mq.h(54,
      "GeneratedJsonAdapter(GetIsochroneJsonResponse.Polygon)")
}
