/*
 * Converts GetRentJsonResponse.LocationCorrection to and from JSON with four string fields: title,
 * description, action_button_text and cancel_button_text. One stringAdapter serves all four, and
 * every field is required. Reading fails on a null value inside the loop and on a missing key when
 * the object is built. Writing emits the keys in the same order as options.
 */
package eu.syvirel.remoterepo.network.models.rent

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetRentJsonResponse_LocationCorrectionJsonAdapter(moshi: HT0) :
    XB0<GetRentJsonResponse.LocationCorrection>() {

  /**
   * The index cases in c follow this order, so title is 0 and cancel_button_text is 3. Adding or
   * reordering names here means changing the when branches to match.
   */
  private val options: UC0.a = UC0.a.a("title", "description", "action_button_text",
      "cancel_button_text")

  private val stringAdapter: XB0<String> = moshi.b(
    String::class.java, L90.a,
    "title")

  override fun c(reader: UC0): GetRentJsonResponse.LocationCorrection {
    reader.beginObject()
    var titleValue: String? = null
    var descriptionValue: String? = null
    var actionButtonTextValue: String? = null
    var cancelButtonTextValue: String? = null
    while (reader.f()) {
      // Branches 0 to 3 match the positions of the names in options. On -1 the value is discarded
      // with skipValue and the loop moves on, so that key adds nothing to the result.
      when (reader.B0(options)) {
        -1 -> {
          reader.F0()
          reader.skipValue()
        }
        0 -> titleValue = stringAdapter.c(reader) ?: throw
            iQ1.m("title", "title",
                          reader)
        1 -> descriptionValue = stringAdapter.c(reader) ?: throw
            iQ1.m("description", "description", reader)
        2 -> actionButtonTextValue = stringAdapter.c(reader) ?: throw
            iQ1.m("action_button_text", "action_button_text", reader)
        3 -> cancelButtonTextValue = stringAdapter.c(reader) ?: throw
            iQ1.m("cancel_button_text", "cancel_button_text", reader)
      }
    }
    reader.endObject()
    // Each throw here fires only when its key never appeared, because a present null already threw
    // inside the loop. For an empty object {}, the title check fails first, since arguments are
    // evaluated from top to bottom.
    return GetRentJsonResponse.LocationCorrection(
        titleValue = titleValue ?: throw
        iQ1.g("title", "title", reader),
        descriptionValue = descriptionValue ?: throw
        iQ1.g("description", "description", reader),
        actionButtonTextValue = actionButtonTextValue ?: throw
        iQ1.g("action_button_text", "action_button_text", reader),
        cancelButtonTextValue = cancelButtonTextValue ?: throw
            iQ1.g("cancel_button_text", "cancel_button_text", reader)
    )
  }

  override fun n(writer: qD0, value: GetRentJsonResponse.LocationCorrection?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("title")
    stringAdapter.n(writer, value.titleValue)
    writer.t("description")
    stringAdapter.n(writer, value.descriptionValue)
    writer.t("action_button_text")
    stringAdapter.n(writer, value.actionButtonTextValue)
    writer.t("cancel_button_text")
    stringAdapter.n(writer, value.cancelButtonTextValue)
    writer.h()
  }

  override fun toString(): String = Mq.h(60, "GeneratedJsonAdapter(GetRentJsonResponse.LocationCorrection)")
}
