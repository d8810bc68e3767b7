/*
 * Maps the Message object of a car issue, which holds a message text and a type, both strings read
 * through a single String adapter. c reads the two keys in any order and ignores unknown ones.
 * Both are required, so a JSON null throws iQ1.m in the loop and a missing key throws iQ1.g when
 * the Message is built. n writes message and then type.
 */
package eu.syvirel.remoterepo.network.models.caroffer

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

public class GetCarOffersResponse_CarIssues_MessageJsonAdapter(
  moshi: HT0
) : XB0<GetCarOffersResponse.CarIssues.Message>() {
  private val options: UC0.a = UC0.a.a("message", "type")

  private val stringAdapter: XB0<String> = moshi.b(String::class.java, emptySet(),
      "message")

  public override fun toString(): String = buildString(60) {
    append("GeneratedJsonAdapter")
    append('(')
    append("GetCarOffersResponse.CarIssues.Message")
    append(')')
  }

  /**
   * Example: {"type":"warning","message":"x","code":7} gives message "x" and type "warning", with
   * code skipped. {"message":"x"} throws iQ1.g naming type.
   */
  public override
      fun c(reader: UC0): GetCarOffersResponse.CarIssues.Message {
    var message: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.f()) {
      when (reader.B0(options)) {
        0 -> {
          // message
          message = stringAdapter.c(reader)
          if (message == null) {
            throw iQ1.m("message", "message", reader)
          }
        }
        1 -> {
          // type
          type = stringAdapter.c(reader)
          if (type == null) {
            throw iQ1.m("type", "type", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.F0()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetCarOffersResponse.CarIssues.Message(
        message = message ?: throw iQ1.g("message", "message", reader),
        type = type ?: throw iQ1.g("type", "type", reader)
    )
  }

  public override fun n(writer: qD0,
      value_: GetCarOffersResponse.CarIssues.Message?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("message")
    stringAdapter.n(writer, value_.message)
    writer.t("type")
    stringAdapter.n(writer, value_.type)
    writer.h()
  }
}
