/*
 * Reads and writes a GetIsochroneJsonResponse.Point as a JSON object holding "latitude" and
 * "longitude". Reading in c matches names against options, decodes both values with one shared
 * doubleAdapter, skips unknown names, and constructs the Point only after both were found. Writing
 * in n emits the two names in the same fixed order.
 */
package eu.syvirel.remoterepo.network.models.mapservices

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

public class GetIsochroneJsonResponse_PointJsonAdapter(
  moshi: HT0
) : XB0<GetIsochroneJsonResponse.Point>() {
  /**
   * The when in c relies on this order, with 0 for latitude and 1 for longitude.
   */
  private val options: UC0.a = UC0.a.a("latitude", "longitude")

  /**
   * Both fields are primitive doubles, so one adapter covers latitude and longitude.
   */
  private val doubleAdapter: XB0<Double> = moshi.b(Double::class.javaPrimitiveType!!,
      L90.a, "latitude")

  public override fun c(reader: UC0): GetIsochroneJsonResponse.Point {
    // An explicit null throws during the loop via iQ1.m, and an absent key throws after it via
    // iQ1.g. With {"longitude": 2.0, "x": 5}, "x" is skipped and construction fails on latitude.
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
    return GetIsochroneJsonResponse.Point(
        latitude = latitude ?: throw iQ1.g("latitude", "latitude", reader),
        longitude = longitude ?: throw iQ1.g("longitude", "longitude", reader)
    )
  }

  public override fun n(writer: qD0, value_: GetIsochroneJsonResponse.Point?) {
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

  public override fun toString(): String = Mq.h(52,
      "GeneratedJsonAdapter(GetIsochroneJsonResponse.Point)")
}
