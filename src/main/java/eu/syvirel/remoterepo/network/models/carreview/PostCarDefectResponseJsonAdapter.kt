/*
 * Reads and writes PostCarDefectResponse as a JSON object with required "id" and "url" strings.
 * One stringAdapter serves both fields, and its "id" label is given only once, at creation.
 * Reading fills each field by branch and skips unknown keys. It throws if either value comes back
 * null or is still missing after endObject. Writing emits id, then url.
 */
package eu.syvirel.remoterepo.network.models.carreview

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class PostCarDefectResponseJsonAdapter(moshi: HT0) : XB0<PostCarDefectResponse>() {
  private val options: UC0.a = UC0.a.a("id", "url")

  private val stringAdapter: XB0<String> = moshi.b(String::class.java, L90.a, "id")

  override fun toString(): String = Mq.h(43, "GeneratedJsonAdapter(PostCarDefectResponse)")

  override fun c(reader: UC0): PostCarDefectResponse {
    var id: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.f()) {
      when (reader.B0(options)) {
        0 -> id = stringAdapter.c(reader)
                ?: throw iQ1.m("id", "id", reader)
        // Branch 1 pairs with "url", the second name in options. Reordering those names requires
        // swapping these branches.
        1 -> url = stringAdapter.c(reader)
                ?: throw iQ1.m("url", "url", reader)
        -1 -> {
          // Unknown name: skip it and its value.
          reader.F0()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PostCarDefectResponse(
        id = id ?: throw iQ1.g("id", "id", reader),
        url = url ?: throw iQ1.g("url", "url", reader)
    )
  }

  override fun n(writer: qD0, value_: PostCarDefectResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("id")
    stringAdapter.n(writer, value_.id)
    writer.t("url")
    stringAdapter.n(writer, value_.url)
    writer.h()
  }
}
