/*
 * Converts a PostRefillJsonResponse to and from a JSON object holding a single required string id.
 * Reading keeps the last id seen, skips the values of other branches and fails if id is null or
 * missing. Writing emits only the id key.
 */
package eu.syvirel.remoterepo.network.models.refill

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

public class PostRefillJsonResponseJsonAdapter(moshi: HT0) :
    XB0<PostRefillJsonResponse>() {
  /**
   * With a single name, c has only branch 0 and branch -1.
   */
  private val options: UC0.a = UC0.a.a("id")

  private val stringAdapter: XB0<String> = moshi.b<String>(String::class.java,
      L90.a,
      "id")

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  public override fun c(reader: UC0): PostRefillJsonResponse {
    var id: String? = null
    reader.beginObject()
    while (reader.f()) {
      when (reader.B0(this.options)) {
        0 -> {
          // id was not null.
          id = this.stringAdapter.c(reader) ?:
              throw iQ1.m("id", "id", reader)
        }

        -1 -> {
          reader.F0()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":"7","extra":1} yields id "7", while {} leaves id null and throws here.
    return PostRefillJsonResponse(
        id = id ?: throw iQ1.g("id", "id", reader)
        )
  }

  /**
   * A null value is refused with NullPointerException. Its message points to nullSafe().
   */
  public override fun n(writer: qD0, value_: PostRefillJsonResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("id")
    this.stringAdapter.n(writer, value_.id)
    writer.h()
  }

  /**
   * Yields GeneratedJsonAdapter(PostRefillJsonResponse).
   */
  public override fun toString(): String = buildString {
      	append("GeneratedJsonAdapter(").append("PostRefillJsonResponse").append(')')
      }
}
