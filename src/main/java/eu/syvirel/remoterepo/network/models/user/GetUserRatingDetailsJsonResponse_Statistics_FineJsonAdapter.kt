/*
 * Maps an object keyed name and value to a Fine and back, in the same shape as the DrivingInfo
 * adapter. c reads into two nullable locals and constructs the Fine only once both are non-null,
 * while n writes name before value. The single stringAdapter made from moshi handles both fields.
 */
package eu.syvirel.remoterepo.network.models.user

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetUserRatingDetailsJsonResponse_Statistics_FineJsonAdapter(moshi: HT0) : XB0<GetUserRatingDetailsJsonResponse.Statistics.Fine>() {
  private val options: UC0.a = UC0.a.a("name", "value")

  private val stringAdapter: XB0<String> = moshi.b(String::class.java, L90.a, "name")

  /**
   * A null read throws at once through iQ1.m, and a key that never arrives throws after endObject
   * through iQ1.g. If a key repeats, the later value overwrites the earlier one.
   */
  override fun c(reader: UC0): GetUserRatingDetailsJsonResponse.Statistics.Fine {
    var nameValue: String? = null
    var valueValue: String? = null
    reader.beginObject()
    while (reader.f()) {
      when (reader.B0(options)) {
        0 -> {
          nameValue = stringAdapter.c(reader)
          if (nameValue == null) {
            throw iQ1.m("name", "name", reader)
          }
        }
        1 -> {
          valueValue = stringAdapter.c(reader)
          if (valueValue == null) {
            throw iQ1.m("value__", "value", reader)
          }
        }
        -1 -> {
          // Skip unknown properties.
          reader.F0()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetUserRatingDetailsJsonResponse.Statistics.Fine(
        nameValue ?: throw iQ1.g("name", "name", reader),
        valueValue ?: throw iQ1.g("value__", "value", reader)
    )
  }

  /**
   * Null is refused with NullPointerException before anything is written, so no half-open object
   * is left on the writer.
   */
  override fun n(writer: qD0, value_: GetUserRatingDetailsJsonResponse.Statistics.Fine?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("name")
    stringAdapter.n(writer, value_.nameValue)
    writer.t("value")
    stringAdapter.n(writer, value_.valueValue)
    writer.h()
  }

  override fun toString(): String = Mq.h(70, "GeneratedJsonAdapter(GetUserRatingDetailsJsonResponse.Statistics.Fine)")
}
