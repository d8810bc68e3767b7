/*
 * Reads an object into a PostUserJsonResponse, keeping only the key id and skipping every other
 * key, and writes one back as an object holding just id.
 */
package eu.syvirel.remoterepo.network.models.user

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class PostUserJsonResponseJsonAdapter(moshi: HT0) : XB0<PostUserJsonResponse>() {
  private val options: UC0.a = UC0.a.a("id")

  private val stringAdapter: XB0<String> = moshi.b(String::class.java, L90.a, "id")

  /**
   * Returns only with a non-null id: a null value throws inside the loop, and a missing key throws
   * once the object is closed. A repeated id keeps the last one read.
   */
  override fun c(reader: UC0): PostUserJsonResponse {
    var idValue: String? = null
    reader.beginObject()
    while (reader.f()) {
      when (reader.B0(options)) {
        0 -> {
          idValue = stringAdapter.c(reader)
          if (idValue == null) {
            throw iQ1.m("id", "id", reader)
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
    return PostUserJsonResponse(
        id = idValue ?: throw iQ1.g("id", "id", reader)
    )
  }

  /**
   * A null value_ throws NullPointerException and nothing is written.
   */
  override fun n(writer: qD0, value_: PostUserJsonResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("id")
    stringAdapter.n(writer, value_.id)
    writer.h()
  }

  override fun toString(): String = Mq.h(42, "GeneratedJsonAdapter(PostUserJsonResponse)")
}
