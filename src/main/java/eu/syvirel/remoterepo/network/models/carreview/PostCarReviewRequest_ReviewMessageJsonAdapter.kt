/*
 * Reads and writes ReviewMessage as a JSON object with a required "type" string and an optional
 * "photo_id". The two fields use separate adapters, and photoIdAdapter is typed to allow null.
 * Reading therefore throws only when type is null or missing, and leaves photoId null when its key
 * is absent. Writing names both keys in order and hands photo_id to its adapter even when it is
 * null.
 */
package eu.syvirel.remoterepo.network.models.carreview

import eu.syvirel.remoterepo.network.models.carreview.PostCarReviewRequest.ReviewMessage
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class PostCarReviewRequest_ReviewMessageJsonAdapter(moshi: HT0) : XB0<ReviewMessage>() {
  private val options: UC0.a = UC0.a.a("type", "photo_id")

  private val stringAdapter: XB0<String> = moshi.b(String::class.java, L90.a, "type")

  private val photoIdAdapter: XB0<String?> = moshi.b(String::class.java, L90.a, "photo_id")

  override fun toString(): String = Mq.h(56, "GeneratedJsonAdapter(PostCarReviewRequest.ReviewMessage)")

  override fun c(reader: UC0): ReviewMessage {
    var type: String? = null
    var photoId: String? = null
    reader.beginObject()
    while (reader.f()) {
      when (reader.B0(options)) {
        0 -> type = stringAdapter.c(reader)
                ?: throw iQ1.m("type", "type", reader)
        // Unlike type, this value gets no null check. With {"type":"x"}, the loop ends with
        // photoId null and ReviewMessage receives photo_id as null.
        1 -> photoId = photoIdAdapter.c(reader)
        -1 -> {
          // Unknown name: skip it and its value.
          reader.F0()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReviewMessage(
        type = type ?: throw iQ1.g("type", "type", reader),
        photo_id = photoId
    )
  }

  override fun n(writer: qD0, value_: ReviewMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("type")
    stringAdapter.n(writer, value_.type)
    writer.t("photo_id")
    photoIdAdapter.n(writer, value_.photo_id)
    writer.h()
  }
}
