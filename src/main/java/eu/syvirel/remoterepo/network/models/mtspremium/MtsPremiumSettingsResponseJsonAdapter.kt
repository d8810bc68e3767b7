/*
 * Converts MtsPremiumSettingsResponse to and from a JSON object with the keys header, account and
 * about. Each nested object goes to its own adapter, created once in the constructor and reused on
 * every call. Reading collects the three parts into nullable locals while walking the object and
 * builds the response only after the object is closed, so key order in the input does not matter.
 * Writing emits the keys in the fixed order header, account, about.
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
class MtsPremiumSettingsResponseJsonAdapter(moshi: HT0) :
    XB0<MtsPremiumSettingsResponse>() {
  /**
   * The order of these strings sets the indices the reading loop switches on: 0 is header, 1 is
   * account and 2 is about. Reordering them without changing the branches would swap fields.
   */
  private val options: UC0.a =
      UC0.a.a("header", "account", "about")

  private val headerAdapter: XB0<MtsPremiumSettingsResponse.Header> =
      moshi.b(MtsPremiumSettingsResponse.Header::class.java, emptySet(), "header")

  private val accountAdapter: XB0<MtsPremiumSettingsResponse.Account> =
      moshi.b(MtsPremiumSettingsResponse.Account::class.java, emptySet(), "account")

  private val aboutAdapter: XB0<MtsPremiumSettingsResponse.About> =
      moshi.b(MtsPremiumSettingsResponse.About::class.java, emptySet(), "about")

  override fun c(reader: UC0): MtsPremiumSettingsResponse {
    // Null here means the key has not been seen yet. If a key appears twice, the later value
    // overwrites the earlier one.
    var header: MtsPremiumSettingsResponse.Header? = null
    var account: MtsPremiumSettingsResponse.Account? = null
    var about: MtsPremiumSettingsResponse.About? = null
    reader.beginObject()
    while (reader.f()) {
      when (reader.B0(options)) {
        // A key that is present but decodes to null is rejected here. A key that is absent is
        // rejected only after the loop.
        0 -> header = headerAdapter.c(reader) ?: throw iQ1.m("header_", "header",
            reader)
        1 -> account = accountAdapter.c(reader) ?: throw iQ1.m("account", "account",
            reader)
        2 -> about = aboutAdapter.c(reader) ?: throw iQ1.m("about", "about", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.F0()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys surface only after endObject. Arguments are evaluated left to right, so with
    // both header and about absent the error names header.
    return MtsPremiumSettingsResponse(
        header = header ?: throw iQ1.g("header_", "header", reader),
        account = account ?: throw iQ1.g("account", "account", reader),
        about = about ?: throw iQ1.g("about", "about", reader)
    )
  }

  override fun n(writer: qD0, value_: MtsPremiumSettingsResponse?) {
    // A null response is refused rather than written as JSON null. The message points to nullSafe
    // for callers that need null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("header")
    headerAdapter.n(writer, value_.header)
    writer.t("account")
    accountAdapter.n(writer, value_.account)
    writer.t("about")
    aboutAdapter.n(writer, value_.about)
    writer.h()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("MtsPremiumSettingsResponse").append(')')
    }
}
