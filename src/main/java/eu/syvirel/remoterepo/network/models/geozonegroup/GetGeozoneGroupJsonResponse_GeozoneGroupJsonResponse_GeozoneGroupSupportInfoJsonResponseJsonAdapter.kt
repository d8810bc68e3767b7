/*
 * Converts a geozone group's support phone between JSON and GeozoneGroupSupportInfoJsonResponse,
 * an object with a single required string key.
 */
package eu.syvirel.remoterepo.network.models.geozonegroup

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

public class GetGeozoneGroupJsonResponse_GeozoneGroupJsonResponse_GeozoneGroupSupportInfoJsonResponseJsonAdapter(moshi: HT0) : XB0<GetGeozoneGroupJsonResponse.GeozoneGroupJsonResponse.GeozoneGroupSupportInfoJsonResponse>() {
  /**
   * Only "phone" gets index 0; every other key yields -1 and is skipped in c.
   */
  private val options: UC0.a = UC0.a.a("phone")

  private val adapter: XB0<String> = moshi.b(String::class.java, emptySet(), "phone")

  /**
   * A null value throws NullPointerException instead of being written as JSON null.
   */
  public override fun n(writer: qD0,
      value_:
      GetGeozoneGroupJsonResponse.GeozoneGroupJsonResponse.GeozoneGroupSupportInfoJsonResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("phone")
    adapter.n(writer, value_.phone)
    writer.h()
  }

  public override fun c(reader: UC0):
      GetGeozoneGroupJsonResponse.GeozoneGroupJsonResponse.GeozoneGroupSupportInfoJsonResponse {
    var phoneNumber: String? = null
    reader.beginObject()
    while (reader.f()) {
      // For {"phone":"123","hours":"9-18"} the phone branch stores "123" and hours is skipped,
      // while {"phone":null} throws inside this branch.
      when (reader.B0(options)) {
        0 -> {
          phoneNumber = adapter.c(reader) ?: throw iQ1.m("phone", "phone",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.F0()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without the phone key, including {}, ends the loop with phoneNumber still null and
    // throws here.
    val result = GetGeozoneGroupJsonResponse.GeozoneGroupJsonResponse.GeozoneGroupSupportInfoJsonResponse(phone = phoneNumber ?: throw iQ1.g("phone", "phone", reader))
    return result
  }

  public override fun toString(): String =
      Mq.h(110, "GeneratedJsonAdapter(GetGeozoneGroupJsonResponse.GeozoneGroupJsonResponse.GeozoneGroupSupportInfoJsonResponse)")
}
