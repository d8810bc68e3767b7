/*
 * Reads and writes the About block as a JSON object with the string keys title and text. Both keys
 * go through the single stringAdapter field. Reading gathers them in any order and builds About
 * only after the object ends, while writing always emits title and then text.
 */
package eu.syvirel.remoterepo.network.models.mtspremium

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

@Suppress(
  "DEPRECATION",
  "DEPRECATION_ERROR",
  "KotlinRedundantDiagnosticSuppress",
  "LocalVariableName",
  "MemberVisibilityCanBePrivate",
  "RedundantVisibilityModifier",
  "UNCHECKED_CAST",
  "USELESS_CAST",
)
class MtsPremiumSettingsResponse_AboutJsonAdapter(moshi: HT0) :
    XB0<MtsPremiumSettingsResponse.About>() {
  private val options: UC0.a = UC0.a.a("title", "text")

  private val stringAdapter: XB0<String> = moshi.b(String::class.java, emptySet(),
      "title")

  override fun c(reader: UC0): MtsPremiumSettingsResponse.About {
    var title: String? = null
    var text: String? = null
    reader.beginObject()
    while (reader.f()) {
      when (reader.B0(options)) {
        // An explicit JSON null for either key throws immediately, before the object is finished.
        0 -> title = stringAdapter.c(reader) ?: throw iQ1.m("title", "title",
            reader)
        1 -> text = stringAdapter.c(reader) ?: throw iQ1.m("text", "text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.F0()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If both keys are absent, the error names title, because arguments are checked left to right.
    return MtsPremiumSettingsResponse.About(
        title = title ?: throw iQ1.g("title", "title", reader),
        text = text ?: throw iQ1.g("text", "text", reader)
    )
  }

  override fun n(writer: qD0, value_: MtsPremiumSettingsResponse.About?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("title")
    stringAdapter.n(writer, value_.title)
    writer.t("text")
    stringAdapter.n(writer, value_.text)
    writer.h()
  }

  /**
   * The capacity hint is the exact output length: 21 characters for the prefix, 32 for the type
   * name and 1 for the parenthesis, giving 54. It only sizes the builder and does not cap the
   * output.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("MtsPremiumSettingsResponse.About")
      append(')')
    }
}
