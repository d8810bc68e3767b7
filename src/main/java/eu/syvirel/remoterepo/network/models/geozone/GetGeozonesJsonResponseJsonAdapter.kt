/*
 * Converts between a JSON object and GetGeozonesJsonResponse. The object has one property, "list",
 * which is handled by an element adapter taken once from the HT0 instance passed to the
 * constructor. c loops over the input, keeps only the value under "list" and skips other names,
 * and n writes that single property.
 */
package eu.syvirel.remoterepo.network.models.geozone

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetGeozonesJsonResponseJsonAdapter(
  moshi: HT0,
) : XB0<GetGeozonesJsonResponse>() {
  private val options: UC0.a = UC0.a.a("list")

  private val listAdapter: XB0<List<GetGeozonesJsonResponse.GeozoneJsonResponse>> =
      moshi.b(TL1.d(List::class.java,GetGeozonesJsonResponse.GeozoneJsonResponse::class.java), emptySet(), "list")

  override fun c(reader: UC0): GetGeozonesJsonResponse {
    var list: List<GetGeozonesJsonResponse.GeozoneJsonResponse>? = null
    reader.beginObject()
    while (reader.f()) {
      when (reader.B0(options)) {
        0 -> {
          // If "list" arrives with a null value, this throws at once through iQ1.m. If the key
          // never appears, list stays null and iQ1.g throws after endObject instead.
          list = listAdapter.c(reader) ?: throw iQ1.m("list", "list", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.F0()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetGeozonesJsonResponse(
        list = list ?: throw iQ1.g("list", "list", reader),
    )
  }

  override fun n(writer: qD0, value_: GetGeozonesJsonResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("list")
    listAdapter.n(writer, value_.list)
    writer.h()
  }

  override fun toString(): String = "GeneratedJsonAdapter(GetGeozonesJsonResponse)"
}
