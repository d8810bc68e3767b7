/*
 * Reads and writes a GetDirectionsJsonResponse.Point as a JSON object with the number fields
 * "latitude" and "longitude". Reading in c matches each name against the options table, decodes
 * matched values through the single doubleAdapter, skips names it does not know, and builds the
 * Point only once both fields have been seen. Writing in n emits the same two names in fixed order
 * through the same adapter.
 */
package eu.syvirel.remoterepo.network.models.mapservices

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

public class GetDirectionsJsonResponse_PointJsonAdapter(
  moshi: HT0
) : XB0<GetDirectionsJsonResponse.Point>() {
  /**
   * Option indexes follow this order, with 0 for latitude and 1 for longitude. The when in c
   * depends on it, so reordering these names would swap the fields.
   */
  private val options: UC0.a = UC0.a.a("latitude", "longitude")

  /**
   * One adapter serves both fields because both are primitive doubles. The "latitude" argument is
   * passed even though longitude is decoded through it too.
   */
  private val doubleAdapter: XB0<Double> = moshi.b(Double::class.javaPrimitiveType!!,
      L90.a, "latitude")

  public override fun c(reader: UC0): GetDirectionsJsonResponse.Point {
    // A JSON null for a field that is present throws at once via iQ1.m. A field that never appears
    // is caught after the loop via iQ1.g. With {"latitude": 1.5}, latitude becomes 1.5 and
    // construction throws for longitude.
    var latitude: Double? = null
    var longitude: Double? = null
    reader.beginObject()
    while (reader.f()) {
      when (reader.B0(options)) {
        0 -> latitude = doubleAdapter.c(reader) ?: throw iQ1.m(
            "latitude", "latitude", reader)
        1 -> longitude = doubleAdapter.c(reader) ?: throw iQ1.m(
            "longitude", "longitude", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.F0()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetDirectionsJsonResponse.Point(
        latitude = latitude ?: throw iQ1.g("latitude", "latitude", reader),
        longitude = longitude ?: throw iQ1.g("longitude", "longitude", reader)
    )
  }

  public override fun n(writer: qD0, value_: GetDirectionsJsonResponse.Point?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("latitude")
    doubleAdapter.n(writer, value_.latitude)
    writer.t("longitude")
    doubleAdapter.n(writer, value_.longitude)
    writer.h()
  }

  public override fun toString(): String = Mq.h(53,
      "GeneratedJsonAdapter(GetDirectionsJsonResponse.Point)")
}
