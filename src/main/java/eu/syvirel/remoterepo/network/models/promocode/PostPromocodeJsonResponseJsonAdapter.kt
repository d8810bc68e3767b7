/*
 * Converts PostPromocodeJsonResponse to and from a JSON object with two required numeric keys. One
 * double adapter serves both keys. Reading tracks each value as a nullable Double and throws if
 * either key is null or absent. Writing emits both names in fixed order.
 */
package eu.syvirel.remoterepo.network.models.promocode

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

public class PostPromocodeJsonResponseJsonAdapter(
  moshi: HT0,
) : XB0<PostPromocodeJsonResponse>() {
  /**
   * Position 0 is old_virtual_score_amount and position 1 is new_virtual_score_amount, matching
   * the branches in c.
   */
  private val options: UC0.a = UC0.a.a("old_virtual_score_amount",
      "new_virtual_score_amount")

  /**
   * This adapter is requested for the primitive double type, yet c still checks its result for
   * null.
   */
  private val doubleAdapter: XB0<Double> = moshi.b(Double::class.javaPrimitiveType!!,
      L90.a, "old_virtual_score_amount")

  public override fun c(reader: UC0): PostPromocodeJsonResponse {
    // Boxed Doubles let null mark a key that has not been seen; 0.0 could not, because zero is a
    // valid amount.
    var oldVirtualScoreAmount: Double? = null
    var newVirtualScoreAmount: Double? = null
    reader.beginObject()
    while (reader.f()) {
      when (reader.B0(options)) {
        -1 -> {
          reader.F0()
          reader.skipValue()
        }
        // An explicit null for a present key throws immediately, naming the key.
        0 -> oldVirtualScoreAmount = doubleAdapter.c(reader) ?: throw iQ1.m(
            "old_virtual_score_amount", "old_virtual_score_amount", reader)
        1 -> newVirtualScoreAmount = doubleAdapter.c(reader) ?: throw iQ1.m(
            "new_virtual_score_amount", "new_virtual_score_amount", reader)
      }
    }
    reader.endObject()
    // Reaching here with a null means the key was absent, for example a body containing only
    // new_virtual_score_amount, and this throws for old_virtual_score_amount.
    return PostPromocodeJsonResponse(
        old_virtual_score_amount = oldVirtualScoreAmount ?: throw iQ1.g("old_virtual_score_amount",
            "old_virtual_score_amount", reader),
        new_virtual_score_amount = newVirtualScoreAmount ?: throw iQ1.g("new_virtual_score_amount",
            "new_virtual_score_amount", reader)
    )
  }

  public override fun n(writer: qD0, `value_`: PostPromocodeJsonResponse?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("old_virtual_score_amount")
    doubleAdapter.n(writer, `value_`.old_virtual_score_amount)
    writer.t("new_virtual_score_amount")
    doubleAdapter.n(writer, `value_`.new_virtual_score_amount)
    writer.h()
  }

  /**
   * 47 is the exact length: 20 for GeneratedJsonAdapter, 2 for the parentheses and 25 for the
   * class name.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter").append('(').append("PostPromocodeJsonResponse").append(')') }
}
