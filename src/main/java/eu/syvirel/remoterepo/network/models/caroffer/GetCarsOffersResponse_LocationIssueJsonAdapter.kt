/*
 * Converts a LocationIssue between JSON and its model. c reads values into five local slots and
 * builds the model only after the loop. n writes the same five keys back from the model. The field
 * adapters are looked up once in the constructor and reused, and doubleAdapter serves latitude,
 * longitude and opacity. Every field is required when reading, so JSON that omits a key, or gives
 * null for one, ends in a thrown error rather than a partly filled LocationIssue.
 */
package eu.syvirel.remoterepo.network.models.caroffer

import io.appmetrica.analytics.impl.LM0
import io.appmetrica.analytics.impl.YM0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.j61
import io.appmetrica.analytics.impl.nN0
import io.appmetrica.analytics.impl.rg2
import io.appmetrica.analytics.impl.uf0

public class GetCarsOffersResponse_LocationIssueJsonAdapter(
  moshi: j61,
) : LM0<GetCarsOffersResponse.LocationIssue>() {
  /**
   * Positions in this list are the indices matched in c: latitude 0, longitude 1, radius 2, color
   * 3, opacity 4. Reordering it without renumbering the when branches would store values in the
   * wrong fields.
   */
  private val options: YM0.a = YM0.a.a("latitude", "longitude", "radius",
      "color", "opacity")

  private val doubleAdapter: LM0<Double> = moshi.b(Double::class.javaPrimitiveType,
      uf0.a, "latitude")

  private val intAdapter: LM0<Int> = moshi.b(Int::class.javaPrimitiveType, uf0.a,
      "radius")

  private val stringAdapter: LM0<String> = moshi.b(String::class.java, uf0.a,
      "color")

  public override fun c(reader: YM0): GetCarsOffersResponse.LocationIssue {
    var latitudeValue: Double? = null
    var longitudeValue: Double? = null
    var radiusValue: Int? = null
    var colorValue: String? = null
    var opacityValue: Double? = null
    reader.b()
    while (reader.h()) {
      when (reader.d0(options)) {
        // An explicit null for a key throws at once, with the key passed to rg2.m. A key that
        // never appears is caught only after the loop, through rg2.g. A key that appears twice
        // keeps the last value read.
        0 -> latitudeValue = doubleAdapter.c(reader) ?: throw rg2.m("latitude", "latitude", reader)
        1 -> longitudeValue = doubleAdapter.c(reader) ?: throw rg2.m("longitude", "longitude", reader)
        2 -> radiusValue = intAdapter.c(reader) ?: throw rg2.m("radius", "radius", reader)
        3 -> colorValue = stringAdapter.c(reader) ?: throw rg2.m("color", "color", reader)
        4 -> opacityValue = doubleAdapter.c(reader) ?: throw rg2.m("opacity", "opacity", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.C0()
          reader.M0()
        }
      }
    }
    reader.e()
    return GetCarsOffersResponse.LocationIssue(
        latitudeValue = latitudeValue ?: throw rg2.g("latitude", "latitude", reader),
        longitudeValue = longitudeValue ?: throw rg2.g("longitude", "longitude", reader),
        radiusValue = radiusValue ?: throw rg2.g("radius", "radius", reader),
        colorValue = colorValue ?: throw rg2.g("color", "color", reader),
        opacityValue = opacityValue ?: throw rg2.g("opacity", "opacity", reader)
        )
  }

  public override fun n(writer: nN0, value_: GetCarsOffersResponse.LocationIssue?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.k("latitude")
    doubleAdapter.n(writer, value_.latitudeValue)
    writer.k("longitude")
    doubleAdapter.n(writer, value_.longitudeValue)
    writer.k("radius")
    intAdapter.n(writer, value_.radiusValue)
    writer.k("color")
    stringAdapter.n(writer, value_.colorValue)
    writer.k("opacity")
    doubleAdapter.n(writer, value_.opacityValue)
    writer.f()
  }

  public override fun toString(): String = Mq.h(57,
      "GeneratedJsonAdapter(GetCarsOffersResponse.LocationIssue)")}
