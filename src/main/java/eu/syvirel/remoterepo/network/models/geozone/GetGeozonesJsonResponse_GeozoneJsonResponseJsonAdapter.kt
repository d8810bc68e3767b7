/*
 * Converts between a JSON object and GeozoneJsonResponse, mapping the keys id, is_default,
 * driving_zones and parking_zones to constructor arguments. Three adapters are taken once from the
 * HT0 instance at construction. A single list adapter serves both zone lists because they share
 * the element type ZoneJsonResponse. c gathers each key into a nullable local and builds the
 * object only after the loop; n writes all four keys in that fixed order.
 */
package eu.syvirel.remoterepo.network.models.geozone

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetGeozonesJsonResponse_GeozoneJsonResponseJsonAdapter(
  moshi: HT0,
) : XB0<GetGeozonesJsonResponse.GeozoneJsonResponse>() {
  private val options: UC0.a = UC0.a.a("id", "is_default",
      "driving_zones", "parking_zones")

  private val stringAdapter: XB0<String> =
      moshi.b(String::class.java, emptySet(), "id")

  private val booleanAdapter: XB0<Boolean> =
      moshi.b(Boolean::class.javaPrimitiveType, emptySet(), "is_default")

  /**
   * Registered under the name "driving_zones" but also used for parking_zones, since both fields
   * have the same list type.
   */
  private
      val listAdapter: XB0<List<GetGeozonesJsonResponse.GeozoneJsonResponse.ZoneJsonResponse>>
  = moshi.b(TL1.d(List::class.java,
      GetGeozonesJsonResponse.GeozoneJsonResponse.ZoneJsonResponse::class.java), emptySet(),
      "driving_zones")

  override fun c(reader: UC0): GetGeozonesJsonResponse.GeozoneJsonResponse {
    var id: String? = null
    var isDefault: Boolean? = null
    var drivingZones: List<GetGeozonesJsonResponse.GeozoneJsonResponse.ZoneJsonResponse>? = null
    var parkingZones: List<GetGeozonesJsonResponse.GeozoneJsonResponse.ZoneJsonResponse>? = null
    reader.beginObject()
    while (reader.f()) {
      when (reader.B0(options)) {
        // A key whose value comes back null throws here through iQ1.m. A key that appears twice is
        // assigned twice, so the later value wins.
        0 -> id = stringAdapter.c(reader) ?: throw iQ1.m("id", "id", reader)
        1 -> isDefault = booleanAdapter.c(reader) ?: throw iQ1.m("is_default",
            "is_default", reader)
        2 -> drivingZones = listAdapter.c(reader) ?: throw iQ1.m("driving_zones",
            "driving_zones", reader)
        3 -> parkingZones = listAdapter.c(reader) ?: throw iQ1.m("parking_zones",
            "parking_zones", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.F0()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key absent from the input leaves its local null. The first such argument, checked in
    // order id, is_default, driving_zones, parking_zones, throws through iQ1.g. For example, an
    // object with only "id" fails on is_default.
    return GetGeozonesJsonResponse.GeozoneJsonResponse(
        id = id ?: throw iQ1.g("id", "id", reader),
        is_default = isDefault ?: throw iQ1.g("is_default", "is_default", reader),
        driving_zones = drivingZones ?: throw iQ1.g("driving_zones", "driving_zones", reader),
        parking_zones = parkingZones ?: throw iQ1.g("parking_zones", "parking_zones", reader),
    )
  }

  override fun n(writer: qD0, value_: GetGeozonesJsonResponse.GeozoneJsonResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("id")
    stringAdapter.n(writer, value_.id)
    writer.t("is_default")
    booleanAdapter.n(writer, value_.is_default)
    writer.t("driving_zones")
    listAdapter.n(writer, value_.driving_zones)
    writer.t("parking_zones")
    listAdapter.n(writer, value_.parking_zones)
    writer.h()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(GetGeozonesJsonResponse.GeozoneJsonResponse)"
}
