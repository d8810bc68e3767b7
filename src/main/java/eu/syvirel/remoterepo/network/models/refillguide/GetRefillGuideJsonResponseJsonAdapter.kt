/*
 * Converts a GetRefillGuideJsonResponse to and from JSON with the keys title, bonuses_amount_text,
 * description and button. The two nested objects go through their own adapters, which are obtained
 * from moshi once in the constructor. Reading and writing pass through those adapters at the
 * description and button positions. Only bonuses_amount_text may be null or missing. The other
 * three throw if null inside the loop or absent when the object ends. Writing emits the four keys
 * in options order.
 */
package eu.syvirel.remoterepo.network.models.refillguide

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

public class GetRefillGuideJsonResponseJsonAdapter(moshi: HT0) :
    XB0<GetRefillGuideJsonResponse>() {
  /**
   * Positions match branches 0 to 3 in c, in this order.
   */
  private val options: UC0.a = UC0.a.a("title", "bonuses_amount_text",
      "description", "button")

  private val stringAdapter: XB0<String> = moshi.b<String>(String::class.java,
      L90.a,
      "title")

  private val nullableStringAdapter: XB0<String?> = moshi.b<String?>(String::class.java,
      L90.a,
      "bonuses_amount_text")

  /**
   * Requested by the nested class, so description values are read and written only through it.
   */
  private val descriptionAdapter: XB0<GetRefillGuideJsonResponse.Description> =
      moshi.b<GetRefillGuideJsonResponse.Description>(GetRefillGuideJsonResponse.Description::class.java, L90.a,
      "description")

  /**
   * Built the same way as descriptionAdapter, for the button key.
   */
  private val buttonAdapter: XB0<GetRefillGuideJsonResponse.Button> =
      moshi.b<GetRefillGuideJsonResponse.Button>(GetRefillGuideJsonResponse.Button::class.java, L90.a, "button")

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  public override fun c(reader: UC0): GetRefillGuideJsonResponse {
    var title: String? = null
    var bonusesAmountText: String? = null
    var description: GetRefillGuideJsonResponse.Description? = null
    var button: GetRefillGuideJsonResponse.Button? = null
    reader.beginObject()
    while (reader.f()) {
      when (reader.B0(this.options)) {
        0 -> {
          // title was not null.
          title = this.stringAdapter.c(reader) ?:
              throw iQ1.m("title", "title", reader)
        }

        1 -> {
          // bonusesAmountText can be null.
          bonusesAmountText = this.nullableStringAdapter.c(reader)
        }

        // A null result from the nested adapter throws, just as a JSON null does for a required
        // string.
        2 -> {
          // description was not null.
          description = this.descriptionAdapter.c(reader) ?:
              throw iQ1.m("description", "description", reader)
        }

        3 -> {
          // button was not null.
          button = this.buttonAdapter.c(reader) ?:
              throw iQ1.m("button", "button", reader)
        }

        -1 -> {
          // Branch -1 skips the value and leaves every local unchanged.
          reader.F0()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // bonuses_amount_text is passed through unchecked. For example, an object with title,
    // description and button but no bonuses key builds with bonuses_amount_text null.
    return GetRefillGuideJsonResponse(
        title = title ?: throw iQ1.g("title", "title", reader),
        bonuses_amount_text = bonusesAmountText,
        description = description ?: throw iQ1.g("description", "description",
            reader),
        button = button ?: throw iQ1.g("button", "button", reader)
        )
  }

  public override fun n(writer: qD0, value_: GetRefillGuideJsonResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("title")
    this.stringAdapter.n(writer, value_.title)
    writer.t("bonuses_amount_text")
    // The key is always written, and the nullable adapter receives null when there is no text.
    this.nullableStringAdapter.n(writer, value_.bonuses_amount_text)
    writer.t("description")
    this.descriptionAdapter.n(writer, value_.description)
    writer.t("button")
    this.buttonAdapter.n(writer, value_.button)
    writer.h()
  }

  /**
   * Yields GeneratedJsonAdapter(GetRefillGuideJsonResponse).
   */
  public override fun toString(): String = buildString {
      	append("GeneratedJsonAdapter(").append("GetRefillGuideJsonResponse").append(')')
      }
}
