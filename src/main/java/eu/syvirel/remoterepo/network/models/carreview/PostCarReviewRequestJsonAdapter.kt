/*
 * Reads and writes PostCarReviewRequest as a JSON object with three required keys: rent_id, type
 * and review_messages. The two strings share stringAdapter, and listAdapter handles the list of
 * ReviewMessage elements. Reading assigns each field by branch position and skips unknown keys. It
 * refuses to build a request if any value comes back null or never appears. Writing emits the keys
 * in the same order as options.
 */
package eu.syvirel.remoterepo.network.models.carreview

import eu.syvirel.remoterepo.network.models.carreview.PostCarReviewRequest.ReviewMessage
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class PostCarReviewRequestJsonAdapter(moshi: HT0) : XB0<PostCarReviewRequest>() {
  private val options: UC0.a = UC0.a.a("rent_id", "type",
      "review_messages")

  private val stringAdapter: XB0<String> = moshi.b(String::class.java,
      L90.a, "rent_id")

  /**
   * The element type comes from ReviewMessage::class.java, which is the type
   * PostCarReviewRequest_ReviewMessageJsonAdapter reads and writes.
   */
  private val listAdapter: XB0<List<ReviewMessage>> =
      moshi.b(TL1.d(List::class.java, ReviewMessage::class.java),
      L90.a, "review_messages")

  override fun toString(): String = Mq.h(42, "GeneratedJsonAdapter(PostCarReviewRequest)")

  override fun c(reader: UC0): PostCarReviewRequest {
    var rentId: String? = null
    var type: String? = null
    var reviewMessages: List<ReviewMessage>? = null
    reader.beginObject()
    while (reader.f()) {
      when (reader.B0(options)) {
        0 -> rentId = stringAdapter.c(reader)
                ?: throw iQ1.m("rent_id", "rent_id", reader)
        1 -> type = stringAdapter.c(reader)
                ?: throw iQ1.m("type", "type", reader)
        2 -> reviewMessages = listAdapter.c(reader)
                ?: throw iQ1.m("review_messages", "review_messages", reader)
        -1 -> {
          // Unknown name: skip it and its value.
          reader.F0()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"rent_id":"r","type":"t"} leaves reviewMessages null, so the third argument throws
    // via iQ1.g. An empty list is accepted, because only null is checked.
    return PostCarReviewRequest(
        rent_id = rentId ?: throw iQ1.g("rent_id", "rent_id", reader),
        type = type ?: throw iQ1.g("type", "type", reader),
        review_messages = reviewMessages ?: throw iQ1.g("review_messages", "review_messages", reader)
    )
  }

  override fun n(writer: qD0, value_: PostCarReviewRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("rent_id")
    stringAdapter.n(writer, value_.rent_id)
    writer.t("type")
    stringAdapter.n(writer, value_.type)
    writer.t("review_messages")
    listAdapter.n(writer, value_.review_messages)
    writer.h()
  }
}
