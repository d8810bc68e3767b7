/*
 * Converts GetRentJsonResponse.LocationIssue to and from JSON: latitude, longitude and opacity as
 * doubles, radius as an int and color as a string. All five are required. A null value aborts
 * inside the loop, and a missing key aborts when the constructor arguments are evaluated in
 * declaration order. Writing emits the keys in the same order as options.
 */
package eu.syvirel.remoterepo.network.models.rent

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetRentJsonResponse_LocationIssueJsonAdapter(moshi: HT0) :
    XB0<GetRentJsonResponse.LocationIssue>() {

  private val options: UC0.a = UC0.a.a("latitude", "longitude", "radius", "color",
      "opacity")

  /**
   * Requested with the name "latitude" but also reused for longitude and opacity, so one adapter
   * instance covers all three double fields.
   */
  private val doubleAdapter: XB0<Double> = moshi.b(
    Double::class.java, L90.a,
    "latitude")

  /**
   * Built from Int::class.java, which is the primitive int class, unlike the boxed Integer used
   * for the nullable counts in the Liveness adapter. Here radius cannot be null.
   */
  private val intAdapter: XB0<Int> = moshi.b(
    Int::class.java, L90.a,
    "radius")

  private val stringAdapter: XB0<String> = moshi.b(
    String::class.java, L90.a,
    "color")

  override fun c(reader: UC0): GetRentJsonResponse.LocationIssue {
    reader.beginObject()
    var latitudeValue: Double? = null
    var longitudeValue: Double? = null
    var radiusValue: Int? = null
    var colorValue: String? = null
    var opacityValue: Double? = null
    // Keys may arrive in any order because each value lands in its own local. A repeated key
    // overwrites the earlier value.
    while (reader.f()) {
      when (reader.B0(options)) {
        -1 -> {
          reader.F0()
          reader.skipValue()
        }
        0 -> latitudeValue = doubleAdapter.c(reader) ?: throw
            iQ1.m("latitude", "latitude",
                          reader)
        1 -> longitudeValue = doubleAdapter.c(reader) ?: throw
            iQ1.m("longitude", "longitude", reader)
        2 -> radiusValue = intAdapter.c(reader) ?: throw
            iQ1.m("radius", "radius", reader)
        3 -> colorValue = stringAdapter.c(reader) ?: throw
            iQ1.m("color", "color", reader)
        4 -> opacityValue = doubleAdapter.c(reader) ?: throw
            iQ1.m("opacity", "opacity", reader)
      }
    }
    reader.endObject()
    // For example, {"latitude":1.0,"longitude":2.0,"radius":5,"color":"x"} passes the loop but
    // throws at opacityValue, the only missing key.
    return GetRentJsonResponse.LocationIssue(
        latitudeValue = latitudeValue ?: throw
        iQ1.g("latitude", "latitude", reader),
        longitudeValue = longitudeValue ?: throw
        iQ1.g("longitude", "longitude", reader),
        radiusValue = radiusValue ?: throw
        iQ1.g("radius", "radius", reader),
        colorValue = colorValue ?: throw
        iQ1.g("color", "color", reader),
        opacityValue = opacityValue ?: throw
        iQ1.g("opacity", "opacity", reader)
    )
  }

  override fun n(writer: qD0, value: GetRentJsonResponse.LocationIssue?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("latitude")
    doubleAdapter.n(writer, value.latitudeValue)
    writer.t("longitude")
    doubleAdapter.n(writer, value.longitudeValue)
    writer.t("radius")
    intAdapter.n(writer, value.radiusValue)
    writer.t("color")
    stringAdapter.n(writer, value.colorValue)
    writer.t("opacity")
    doubleAdapter.n(writer, value.opacityValue)
    writer.h()
  }

  override fun toString(): String = Mq.h(55, "GeneratedJsonAdapter(GetRentJsonResponse.LocationIssue)")
}
