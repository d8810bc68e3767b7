/*
 * Converts Account to and from a JSON object with the keys balance_amount, balance_text and
 * cashback_modes. The two balance fields share one String adapter, and the nested cashback block
 * has its own adapter; both are created in the constructor. Reading accepts keys in any order,
 * skips unknown ones and builds Account only after the object closes. Writing emits the three keys
 * in the order listed.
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
class MtsPremiumSettingsResponse_AccountJsonAdapter(moshi: HT0) :
    XB0<MtsPremiumSettingsResponse.Account>() {
  /**
   * Index 0 maps to balance_amount, 1 to balance_text and 2 to cashback_modes. The branches below
   * depend on this order.
   */
  private val options: UC0.a =
      UC0.a.a("balance_amount", "balance_text", "cashback_modes")

  private val stringAdapter: XB0<String> = moshi.b(String::class.java, emptySet(),
      "balance_amount")

  private val cashbackModesAdapter: XB0<MtsPremiumSettingsResponse.Account.CashbackModes> =
      moshi.b(MtsPremiumSettingsResponse.Account.CashbackModes::class.java, emptySet(),
      "cashback_modes")

  override fun c(reader: UC0): MtsPremiumSettingsResponse.Account {
    // balance_amount is held as a String, so no numeric parsing or range check happens here.
    var balance_amount: String? = null
    var balance_text: String? = null
    var cashback_modes: MtsPremiumSettingsResponse.Account.CashbackModes? = null
    reader.beginObject()
    while (reader.f()) {
      when (reader.B0(options)) {
        0 -> balance_amount = stringAdapter.c(reader) ?: throw iQ1.m("balance_amount",
            "balance_amount", reader)
        1 -> balance_text = stringAdapter.c(reader) ?: throw iQ1.m("balance_text",
            "balance_text", reader)
        // A null cashback_modes value is rejected immediately. An absent one is caught only after
        // endObject.
        2 -> cashback_modes = cashbackModesAdapter.c(reader) ?:
            throw iQ1.m("cashback_modes", "cashback_modes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.F0()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input holding only balance_text and cashback_modes, the loop sets two locals and this
    // call throws for balance_amount, the first missing argument.
    return MtsPremiumSettingsResponse.Account(
        balance_amount = balance_amount ?: throw iQ1.g("balance_amount",
            "balance_amount", reader),
        balance_text = balance_text ?: throw iQ1.g("balance_text", "balance_text", reader),
        cashback_modes = cashback_modes ?: throw iQ1.g("cashback_modes", "cashback_modes",
            reader)
    )
  }

  override fun n(writer: qD0, value_: MtsPremiumSettingsResponse.Account?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("balance_amount")
    stringAdapter.n(writer, value_.balance_amount)
    writer.t("balance_text")
    stringAdapter.n(writer, value_.balance_text)
    writer.t("cashback_modes")
    cashbackModesAdapter.n(writer, value_.cashback_modes)
    writer.h()
  }

  /**
   * 21 characters for the prefix, 34 for the type name and 1 for the parenthesis give the hint of
   * 56.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("MtsPremiumSettingsResponse.Account")
      append(')')
    }
}
