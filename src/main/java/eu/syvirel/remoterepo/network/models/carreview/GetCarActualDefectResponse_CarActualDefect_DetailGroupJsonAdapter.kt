/*
 * Converts a DetailGroup to and from a JSON object that holds one "name" key. Reading collects
 * name between beginObject and endObject, skips any other key, and builds a DetailGroup even when
 * name never appears. Writing rejects a null DetailGroup and then writes the name key.
 */
package eu.syvirel.remoterepo.network.models.carreview

import eu.syvirel.remoterepo.network.models.carreview.GetCarActualDefectResponse.CarActualDefect.DetailGroup
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.qD0

class GetCarActualDefectResponse_CarActualDefect_DetailGroupJsonAdapter(moshi: HT0) : XB0<DetailGroup>() {
  private val options: UC0.a = UC0.a.a("name")

  private val stringAdapter: XB0<String> = moshi.b(String::class.java, L90.a, "name")

  override fun toString(): String = Mq.h(76, "GeneratedJsonAdapter(GetCarActualDefectResponse.CarActualDefect.DetailGroup)")

  override fun c(reader: UC0): DetailGroup {
    var name: String? = null
    reader.beginObject()
    // If "name" occurs more than once, the last value read wins. If it never occurs, name stays
    // null and is passed on with no check.
    while (reader.f()) {
      when (reader.B0(options)) {
        0 -> name = stringAdapter.c(reader)
        -1 -> {
          // Unknown name: skip it and its value.
          reader.F0()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DetailGroup(
        name = name
    )
  }

  override fun n(writer: qD0, value_: DetailGroup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("name")
    stringAdapter.n(writer, value_.name)
    writer.h()
  }
}
