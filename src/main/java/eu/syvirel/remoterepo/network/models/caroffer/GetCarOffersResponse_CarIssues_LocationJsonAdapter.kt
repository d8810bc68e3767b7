/*
 * Converts the Location object of a car issue, which has five fields, all required, read in any
 * order and written in a fixed order. latitude, longitude and opacity share one Double adapter,
 * radius uses an Int adapter and color uses a String adapter, all obtained once from the moshi
 * argument. A JSON null for any field throws iQ1.m inside the loop, and a missing field throws
 * iQ1.g when the object is built, so no partial Location is ever returned.
 */
package eu.syvirel.remoterepo.network.models.caroffer

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

public class GetCarOffersResponse_CarIssues_LocationJsonAdapter(
  moshi: HT0
) : XB0<GetCarOffersResponse.CarIssues.Location>() {
  private val options: UC0.a = UC0.a.a("latitude", "longitude", "radius",
      "color", "opacity")

  /**
   * One instance serves latitude, longitude and opacity.
   */
  private val doubleAdapter: XB0<Double> = moshi.b(Double::class.java, emptySet(),
      "latitude")

  private val intAdapter: XB0<Int> = moshi.b(Int::class.java, emptySet(), "radius")

  private val stringAdapter: XB0<String> = moshi.b(String::class.java, emptySet(),
      "color")

  public override fun toString(): String = buildString(61) {
    append("GeneratedJsonAdapter")
    append('(')
    append("GetCarOffersResponse.CarIssues.Location")
    append(')')
  }

  /**
   * Example: {"latitude":10.0,"longitude":20.0,"radius":300,"color":"red","opacity":0.5} yields
   * those five values. If "opacity" is dropped, the loop still finishes, but the constructor call
   * below throws iQ1.g for opacity.
   */
  public override fun c(reader: UC0): GetCarOffersResponse.CarIssues.Location {
    var latitude: Double? = null
    var longitude: Double? = null
    var radius: Int? = null
    var color: String? = null
    var opacity: Double? = null
    reader.beginObject()
    while (reader.f()) {
      when (reader.B0(options)) {
        0 -> {
          // latitude
          latitude = doubleAdapter.c(reader)
          if (latitude == null) {
            throw iQ1.m("latitude", "latitude", reader)
          }
        }
        1 -> {
          // longitude
          longitude = doubleAdapter.c(reader)
          if (longitude == null) {
            throw iQ1.m("longitude", "longitude", reader)
          }
        }
        2 -> {
          // radius
          radius = intAdapter.c(reader)
          if (radius == null) {
            throw iQ1.m("radius", "radius", reader)
          }
        }
        3 -> {
          // color
          color = stringAdapter.c(reader)
          if (color == null) {
            throw iQ1.m("color", "color", reader)
          }
        }
        4 -> {
          // opacity
          opacity = doubleAdapter.c(reader)
          if (opacity == null) {
            throw iQ1.m("opacity", "opacity", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.F0()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-field checks run in argument order, so with both latitude and radius absent the
    // exception names latitude.
    return GetCarOffersResponse.CarIssues.Location(
        latitude = latitude ?: throw iQ1.g("latitude", "latitude", reader),
        longitude = longitude ?: throw iQ1.g("longitude", "longitude", reader),
        radius = radius ?: throw iQ1.g("radius", "radius", reader),
        color = color ?: throw iQ1.g("color", "color", reader),
        opacity = opacity ?: throw iQ1.g("opacity", "opacity", reader)
    )
  }

  /**
   * Writes latitude, longitude, radius, color and opacity in that order between writer.c and
   * writer.h. A null value_ is refused by the check below.
   */
  public override fun n(writer: qD0,
      value_: GetCarOffersResponse.CarIssues.Location?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("latitude")
    doubleAdapter.n(writer, value_.latitude)
    writer.t("longitude")
    doubleAdapter.n(writer, value_.longitude)
    writer.t("radius")
    intAdapter.n(writer, value_.radius)
    writer.t("color")
    stringAdapter.n(writer, value_.color)
    writer.t("opacity")
    doubleAdapter.n(writer, value_.opacity)
    writer.h()
  }
}
