/*
 * Reads and writes a refill code JSON object with the keys data, code_label, type and ttl, using
 * one reused adapter per value kind. Reading fills four locals as keys arrive in any order, then
 * builds the Code once the object ends, and throws if data, type or ttl never came; writing emits
 * the four keys in a fixed order.
 */
package eu.syvirel.remoterepo.network.models.refill

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

/** The JSON adapter of a refill's code, in the form of the other generated adapters. */
public class GetRefillCodeJsonResponse_CodeJsonAdapter(moshi: HT0) : XB0<GetRefillCodeJsonResponse.Code>() {
  /**
   * The order here gives the key numbers matched below: 0 data, 1 code_label, 2 type, 3 ttl.
   */
  private val options: UC0.a = UC0.a.a("data", "code_label", "type", "ttl")

  private val stringAdapter: XB0<String> = moshi.b(String::class.java, L90.a, "data")

  private val nullableStringAdapter: XB0<String?> = moshi.b(String::class.java, L90.a, "code_label")

  private val intAdapter: XB0<Int> = moshi.b(Int::class.javaPrimitiveType!!, L90.a, "ttl")

  public override fun c(reader: UC0): GetRefillCodeJsonResponse.Code {
    reader.beginObject()
    var data: String? = null
    var codeLabel: String? = null
    var type: String? = null
    var ttl: Int? = null
    while (reader.f()) {
      // -1 covers keys outside options; their values are skipped, so extra fields do not fail the
      // read.
      when (reader.B0(this.options)) {
        // A key given twice keeps its last value.
        0 -> data = this.stringAdapter.c(reader) ?: throw iQ1.m("data", "data", reader)
        // Only code_label may be absent or null; it then stays null.
        1 -> codeLabel = this.nullableStringAdapter.c(reader)
        2 -> type = this.stringAdapter.c(reader) ?: throw iQ1.m("type", "type", reader)
        3 -> ttl = this.intAdapter.c(reader) ?: throw iQ1.m("ttl", "ttl", reader)
        -1 -> {
          reader.F0()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetRefillCodeJsonResponse.Code(
        data = data ?: throw iQ1.g("data", "data", reader),
        code_label = codeLabel,
        type = type ?: throw iQ1.g("type", "type", reader),
        ttl = ttl ?: throw iQ1.g("ttl", "ttl", reader),
    )
  }

  public override fun n(writer: qD0, value_: GetRefillCodeJsonResponse.Code?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("data")
    this.stringAdapter.n(writer, value_.data)
    writer.t("code_label")
    this.nullableStringAdapter.n(writer, value_.code_label)
    writer.t("type")
    this.stringAdapter.n(writer, value_.type)
    writer.t("ttl")
    this.intAdapter.n(writer, value_.ttl)
    writer.h()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(GetRefillCodeJsonResponse.Code)"
}
