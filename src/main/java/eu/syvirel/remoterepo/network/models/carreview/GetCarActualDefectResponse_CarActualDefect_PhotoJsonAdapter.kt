/*
 * Converts a Photo to and from a JSON object with a single "url" key. Reading keeps the last url
 * seen and skips other keys. It passes url to Photo with no null or presence check, so an object
 * without url hands null to the constructor. Writing needs a non-null Photo.
 */
package eu.syvirel.remoterepo.network.models.carreview

import eu.syvirel.remoterepo.network.models.carreview.GetCarActualDefectResponse.CarActualDefect.Photo
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.qD0

class GetCarActualDefectResponse_CarActualDefect_PhotoJsonAdapter(moshi: HT0) : XB0<Photo>() {
  private val options: UC0.a = UC0.a.a("url")

  private val stringAdapter: XB0<String> = moshi.b(String::class.java, L90.a, "url")

  override fun toString(): String = Mq.h(70, "GeneratedJsonAdapter(GetCarActualDefectResponse.CarActualDefect.Photo)")

  override fun c(reader: UC0): Photo {
    var url: String? = null
    reader.beginObject()
    while (reader.f()) {
      // Branch 0 matches the only name in options. A new field needs its name added there and a
      // new branch.
      when (reader.B0(options)) {
        0 -> url = stringAdapter.c(reader)
        -1 -> {
          // Unknown name: skip it and its value.
          reader.F0()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Photo(
        url = url
    )
  }

  override fun n(writer: qD0, value_: Photo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("url")
    stringAdapter.n(writer, value_.url)
    writer.h()
  }
}
