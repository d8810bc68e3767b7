/*
 * Converts PostBankCardPaymentMethodJsonResponse to and from a JSON object with three required
 * string keys. A single string adapter, obtained from moshi, handles every field in both
 * directions. Reading gathers values into local variables, skips unknown keys and builds the
 * object only after endObject. Writing emits the three names in a fixed order.
 */
package eu.syvirel.remoterepo.network.models.payments

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

public class PostBankCardPaymentMethodJsonResponseJsonAdapter(
  moshi: HT0,
) : XB0<PostBankCardPaymentMethodJsonResponse>() {
  /**
   * The key order here fixes the branch numbers in c: 0 message, 1 bank_card_id, 2
   * bank_card_title, so reorder both together.
   */
  private val options: UC0.a = UC0.a.a("message",
      "bank_card_id", "bank_card_title")

  private val stringAdapter: XB0<String> = moshi.b(String::class.java, L90.a,
      "message")

  public override fun c(reader: UC0): PostBankCardPaymentMethodJsonResponse {
    // Each variable starts null, so a null after the loop means the key never appeared; a repeated
    // key overwrites the earlier value.
    var message: String? = null
    var bankCardId: String? = null
    var bankCardTitle: String? = null
    reader.beginObject()
    while (reader.f()) {
      when (reader.B0(options)) {
        -1 -> {
          // A result of -1 matches none of the three names, and its value is skipped, so extra
          // keys do not break parsing.
          reader.F0()
          reader.skipValue()
        }
        // A key that is present but holds null throws at once.
        0 -> message = stringAdapter.c(reader) ?: throw iQ1.m("message", "message",
            reader)
        1 -> bankCardId = stringAdapter.c(reader) ?: throw iQ1.m("bank_card_id",
            "bank_card_id", reader)
        2 -> bankCardTitle = stringAdapter.c(reader) ?: throw iQ1.m("bank_card_title",
            "bank_card_title", reader)
      }
    }
    reader.endObject()
    // A key missing from the object leaves its variable null and throws here, naming that key.
    return PostBankCardPaymentMethodJsonResponse(
        message = message ?: throw iQ1.g("message", "message", reader),
        bank_card_id = bankCardId ?: throw iQ1.g("bank_card_id", "bank_card_id", reader),
        bank_card_title = bankCardTitle ?: throw iQ1.g("bank_card_title", "bank_card_title",
            reader)
    )
  }

  public override fun n(writer: qD0, `value_`: PostBankCardPaymentMethodJsonResponse?) {
    if (`value_` == null) {
      // Null values are rejected outright; nullable output needs the wrapping named in the
      // message.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("message")
    stringAdapter.n(writer, `value_`.message)
    writer.t("bank_card_id")
    stringAdapter.n(writer, `value_`.bank_card_id)
    writer.t("bank_card_title")
    stringAdapter.n(writer, `value_`.bank_card_title)
    writer.h()
  }

  /**
   * The capacity 59 is the exact length: 20 for GeneratedJsonAdapter, 2 for the parentheses and 37
   * for the class name.
   */
  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter").append('(').append("PostBankCardPaymentMethodJsonResponse").append(')') }
}
