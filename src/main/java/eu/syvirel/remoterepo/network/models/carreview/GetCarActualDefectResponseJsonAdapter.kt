/*
 * Reads and writes a GetCarActualDefectResponse as a JSON object whose only key is list, and hands
 * the list contents to an adapter resolved once at construction. Other keys are skipped along with
 * their values, and a repeated list key keeps the last value.
 */
package eu.syvirel.remoterepo.network.models.carreview

import eu.syvirel.remoterepo.network.models.carreview.GetCarActualDefectResponse.CarActualDefect
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

internal class GetCarActualDefectResponseJsonAdapter(moshi: HT0) : XB0<GetCarActualDefectResponse>() {
  private val options: UC0.a = UC0.a.a("list")
  private val listAdapter: XB0<List<CarActualDefect>> =
      moshi.b(TL1.d(List::class.java,
      CarActualDefect::class.java), emptySet(), "list")

  override fun c(reader: UC0): GetCarActualDefectResponse {
    var list: List<CarActualDefect>? = null
    reader.beginObject()
    while (reader.f()) {
      when (reader.B0(options)) {
        0 -> {
          // A list given as JSON null fails here at once, and an absent list fails after the
          // object is closed, so {} never yields a response; an empty array is accepted.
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
    return GetCarActualDefectResponse(
        list = list ?: throw iQ1.g("list", "list", reader)
    )
  }

  override fun n(writer: qD0, value_: GetCarActualDefectResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("list")
    listAdapter.n(writer, value_.list)
    writer.h()
  }

  /**
   * 48 = 21 prefix characters + 26 for the type name + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("GetCarActualDefectResponse").append(')')
    }
}
