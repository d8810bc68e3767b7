/*
 * Converts GetRentJsonResponse.Liveness to and from JSON with the keys status, attempts_left and
 * attempts_made. Reading walks the object key by key and keeps each value in a local. The Liveness
 * is built only after the loop ends. Writing emits all three keys in a fixed order.
 */
package eu.syvirel.remoterepo.network.models.rent

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetRentJsonResponse_LivenessJsonAdapter(moshi: HT0) : XB0<GetRentJsonResponse.Liveness>() {

  private val options: UC0.a = UC0.a.a("status", "attempts_left", "attempts_made")

  private val stringAdapter: XB0<String> = moshi.b(
    String::class.java, L90.a,
    "status")

  /**
   * Requested with the boxed Integer class from javaObjectType rather than primitive int. It is
   * shared by both attempt counts, and each stays null when its key is missing or its value is
   * null.
   */
  private val nullableIntAdapter: XB0<Int?> = moshi.b(
    Int::class.javaObjectType, L90.a,
    "attempts_left")

  override fun c(reader: UC0): GetRentJsonResponse.Liveness {
    reader.beginObject()
    var statusValue: String? = null
    var attemptsLeftValue: Int? = null
    var attemptsMadeValue: Int? = null
    while (reader.f()) {
      when (reader.B0(options)) {
        -1 -> {
          reader.F0()
          reader.skipValue()
        }
        // A null status value stops reading here, while an absent status key is caught later, when
        // the constructor argument is built. If status appears twice, the later value wins because
        // the local is simply reassigned.
        0 -> statusValue = stringAdapter.c(reader) ?: throw
            iQ1.m("status", "status",
                          reader)
        1 -> attemptsLeftValue = nullableIntAdapter.c(reader)
        2 -> attemptsMadeValue = nullableIntAdapter.c(reader)
      }
    }
    reader.endObject()
    return GetRentJsonResponse.Liveness(
        statusValue = statusValue ?: throw
        iQ1.g("status", "status", reader),
        attemptsLeftValue = attemptsLeftValue,
        attemptsMadeValue = attemptsMadeValue
    )
  }

  override fun n(writer: qD0, value: GetRentJsonResponse.Liveness?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("status")
    stringAdapter.n(writer, value.statusValue)
    writer.t("attempts_left")
    nullableIntAdapter.n(writer, value.attemptsLeftValue)
    writer.t("attempts_made")
    nullableIntAdapter.n(writer, value.attemptsMadeValue)
    writer.h()
  }

  override fun toString(): String = Mq.h(50, "GeneratedJsonAdapter(GetRentJsonResponse.Liveness)")
}
