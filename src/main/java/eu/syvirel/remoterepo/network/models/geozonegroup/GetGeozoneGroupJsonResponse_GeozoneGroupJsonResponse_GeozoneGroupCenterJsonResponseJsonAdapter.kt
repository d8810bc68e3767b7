/*
 * Converts a geozone group's latitude/longitude center between JSON and
 * GeozoneGroupCenterJsonResponse, using one Double adapter for both coordinates. When reading, c
 * walks the object's keys and matches each against options by position. It builds the result only
 * after the object ends. When writing, n emits both keys in a fixed order.
 */
package eu.syvirel.remoterepo.network.models.geozonegroup

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

public class GetGeozoneGroupJsonResponse_GeozoneGroupJsonResponse_GeozoneGroupCenterJsonResponseJsonAdapter(moshi: HT0) : XB0<GetGeozoneGroupJsonResponse.GeozoneGroupJsonResponse.GeozoneGroupCenterJsonResponse>() {
  /**
   * The positions here are the indexes B0 returns in c: 0 is latitude, 1 is longitude, and -1 is
   * any other key.
   */
  private val options: UC0.a = UC0.a.a("latitude", "longitude")

  private val adapter: XB0<Double> = moshi.b(Double::class.javaPrimitiveType!!, emptySet(),
      "latitude")

  public override fun n(writer: qD0,
      value_: GetGeozoneGroupJsonResponse.GeozoneGroupJsonResponse.GeozoneGroupCenterJsonResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("latitude")
    adapter.n(writer, value_.latitude)
    writer.t("longitude")
    adapter.n(writer, value_.longitude)
    writer.h()
  }

  public override fun c(reader: UC0):
      GetGeozoneGroupJsonResponse.GeozoneGroupJsonResponse.GeozoneGroupCenterJsonResponse {
    var lat: Double? = null
    var lng: Double? = null
    reader.beginObject()
    while (reader.f()) {
      // For {"latitude":55.7,"longitude":37.6,"zoom":3} the keys map to 0, 1 and -1, which gives a
      // center of 55.7, 37.6; a repeated key overwrites the earlier value.
      when (reader.B0(options)) {
        0 -> {
          lat = adapter.c(reader) ?: throw iQ1.m("latitude", "latitude", reader)
        }
        1 -> {
          lng = adapter.c(reader) ?: throw iQ1.m("longitude", "longitude", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.F0()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An explicit null value throws inside the loop, while a missing key throws here, so both
    // coordinates are required.
    val result = GetGeozoneGroupJsonResponse.GeozoneGroupJsonResponse.GeozoneGroupCenterJsonResponse(
        latitude = lat ?: throw iQ1.g("latitude", "latitude", reader), 
        longitude = lng ?: throw iQ1.g("longitude", "longitude", reader))
    return result
  }

  public override fun toString(): String =
      Mq.h(105, "GeneratedJsonAdapter(GetGeozoneGroupJsonResponse.GeozoneGroupJsonResponse.GeozoneGroupCenterJsonResponse)")
}
