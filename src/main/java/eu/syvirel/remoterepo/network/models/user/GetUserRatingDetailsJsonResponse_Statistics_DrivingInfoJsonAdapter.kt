/*
 * Turns an object with the string keys name and value into a DrivingInfo and back. When reading, c
 * opens the object, loops while reader.f() holds, keeps each known key in a nullable local, then
 * closes the object and builds the result. When writing, n opens an object and emits the same two
 * keys in a fixed order. One stringAdapter, made from moshi at construction, serves both fields.
 */
package eu.syvirel.remoterepo.network.models.user

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetUserRatingDetailsJsonResponse_Statistics_DrivingInfoJsonAdapter(moshi: HT0) : XB0<GetUserRatingDetailsJsonResponse.Statistics.DrivingInfo>() {
  /**
   * Listed as name then value, the same order the 0 and 1 branches below are written in, so change
   * both together.
   */
  private val options: UC0.a = UC0.a.a("name", "value")

  private val stringAdapter: XB0<String> = moshi.b(String::class.java, L90.a, "name")

  override fun c(reader: UC0): GetUserRatingDetailsJsonResponse.Statistics.DrivingInfo {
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
    // Arguments are positional, so they must follow the DrivingInfo constructor's parameter order.
    // Either field still null here means its key never appeared.
    return GetUserRatingDetailsJsonResponse.Statistics.DrivingInfo(
        nameValue ?: throw iQ1.g("name", "name", reader),
        valueValue ?: throw iQ1.g("value__", "value", reader)
    )
  }

  override fun n(writer: qD0, value_: GetUserRatingDetailsJsonResponse.Statistics.DrivingInfo?) {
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

  override fun toString(): String = Mq.h(77, "GeneratedJsonAdapter(GetUserRatingDetailsJsonResponse.Statistics.DrivingInfo)")
}
