/*
 * Converts GetIsochroneJsonResponse to and from a JSON object with the keys "center" and
 * "polygons". Nested values are handed to other adapters: center to one for the Point type and
 * polygons to one for a List of Polygon, both taken from moshi at construction. Reading keeps each
 * field in a nullable local, skips unknown keys, and requires both keys to be present and
 * non-null. Writing emits both keys in fixed order.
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

public class GetIsochroneJsonResponseJsonAdapter(
  moshi: HT0
) : XB0<GetIsochroneJsonResponse>() {
  /**
   * Index 0 maps to center and index 1 to polygons in the when below, so the two must be kept in
   * step.
   */
  private val options: UC0.a = UC0.a.a("center", "polygons")

  private val pointAdapter: XB0<GetIsochroneJsonResponse.Point> =
      moshi.b(GetIsochroneJsonResponse.Point::class.java, L90.a, "center")

  /**
   * The adapter is keyed on List combined with Polygon, so the whole array is decoded in one call
   * instead of element by element here.
   */
  private val polygonsAdapter: XB0<List<GetIsochroneJsonResponse.Polygon>> =
      moshi.b(TL1.d(List::class.java, GetIsochroneJsonResponse.Polygon::class.java), L90.a,
      "polygons")

  public override fun c(reader: UC0): GetIsochroneJsonResponse {
    // Each local stays null until its key is read, which lets the code after the loop tell a
    // missing key apart from one that was decoded.
    var center: GetIsochroneJsonResponse.Point? = null
    var polygons: List<GetIsochroneJsonResponse.Polygon>? = null
    reader.beginObject()
    while (reader.f()) {
      when (reader.B0(options)) {
        0 -> center = pointAdapter.c(reader) ?: throw iQ1.m("center", "center",
            reader)
        1 -> polygons = polygonsAdapter.c(reader) ?: throw iQ1.m("polygons",
            "polygons", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.F0()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are only detected here, after endObject. An object that lacks "polygons" is
    // therefore fully consumed before iQ1.g throws.
    return GetIsochroneJsonResponse(
        center = center ?: throw iQ1.g("center", "center", reader),
        polygons = polygons ?: throw iQ1.g("polygons", "polygons", reader)
    )
  }

  public override fun n(writer: qD0, value_: GetIsochroneJsonResponse?) {
    // A null value is rejected rather than written. The message points callers to nullSafe for
    // values that may be null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("center")
    pointAdapter.n(writer, value_.center)
    writer.t("polygons")
    polygonsAdapter.n(writer, value_.polygons)
    writer.h()
  }

  public override fun toString(): String = Mq.h(46, "GeneratedJsonAdapter(" +
      "GetIsochroneJsonResponse)")
}
