/*
 * Converts GetRentJsonResponse.RefillPayment to and from JSON, with a required type string and an
 * optional article_url. Reading rejects a null or missing type. An absent or null article_url is
 * accepted and left null in the result.
 */
package eu.syvirel.remoterepo.network.models.rent

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetRentJsonResponse_RefillPaymentJsonAdapter(moshi: HT0) :
    XB0<GetRentJsonResponse.RefillPayment>() {

  private val options: UC0.a = UC0.a.a("type", "article_url")

  private val stringAdapter: XB0<String> = moshi.b(
    String::class.java, L90.a,
    "type")

  /**
   * Built from the same String class as stringAdapter. The two differ only in the declared
   * XB0<String?> type and the key passed to moshi.b, and this one is used only for article_url.
   */
  private val nullableStringAdapter: XB0<String?> = moshi.b(
    String::class.java, L90.a,
    "article_url")

  override fun c(reader: UC0): GetRentJsonResponse.RefillPayment {
    reader.beginObject()
    var typeValue: String? = null
    var articleUrlValue: String? = null
    while (reader.f()) {
      when (reader.B0(options)) {
        -1 -> {
          reader.F0()
          reader.skipValue()
        }
        0 -> typeValue = stringAdapter.c(reader) ?: throw
            iQ1.m("type", "type",
                          reader)
        // There is no null check here, so {"type":"card","article_url":null} reads as a
        // RefillPayment whose articleUrlValue is null.
        1 -> articleUrlValue = nullableStringAdapter.c(reader)
      }
    }
    reader.endObject()
    return GetRentJsonResponse.RefillPayment(
        typeValue = typeValue ?: throw
        iQ1.g("type", "type", reader),
        articleUrlValue = articleUrlValue
    )
  }

  override fun n(writer: qD0, value: GetRentJsonResponse.RefillPayment?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("type")
    stringAdapter.n(writer, value.typeValue)
    writer.t("article_url")
    nullableStringAdapter.n(writer, value.articleUrlValue)
    writer.h()
  }

  override fun toString(): String = Mq.h(55, "GeneratedJsonAdapter(GetRentJsonResponse.RefillPayment)")
}
