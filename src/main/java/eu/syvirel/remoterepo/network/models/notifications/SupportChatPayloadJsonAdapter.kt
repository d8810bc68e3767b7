/*
 * Reads and writes SupportChatPayload as a JSON object with the one Boolean
 * support_chat_has_updates. The local starts as a nullable Boolean rather than false. That way an
 * absent field throws after the loop instead of quietly producing false.
 */
package eu.syvirel.remoterepo.network.models.notifications

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class SupportChatPayloadJsonAdapter(
  moshi: HT0,
) : XB0<SupportChatPayload>() {
  private val options: UC0.a = UC0.a.a("support_chat_has_updates")

  private val hasUpdatesAdapter: XB0<Boolean> =
      moshi.b(Boolean::class.javaPrimitiveType, L90.a,
      "support_chat_has_updates")

  override fun c(reader: UC0): SupportChatPayload {
    reader.beginObject()
    var hasUpdates: Boolean? = null
    while (reader.f()) {
      when (reader.B0(options)) {
        // A null from the adapter throws here via iQ1.m, apart from the missing-field case below.
        0 -> hasUpdates = hasUpdatesAdapter.c(reader) ?:
            throw iQ1.m("support_chat_has_updates", "support_chat_has_updates", reader)
        -1 -> {
          reader.F0()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SupportChatPayload(
      support_chat_has_updates = hasUpdates ?: throw iQ1.g("support_chat_has_updates", "support_chat_has_updates",
          reader),
    )
  }

  /**
   * A null value_ is refused with NullPointerException; the message points callers to nullSafe()
   * for nullable values.
   */
  override fun n(writer: qD0, value_: SupportChatPayload?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("support_chat_has_updates")
    hasUpdatesAdapter.n(writer, value_.support_chat_has_updates)
    writer.h()
  }

  /**
   * 40 = 21 for the prefix plus 18 for the class name plus 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("SupportChatPayload").append(')') }
}
