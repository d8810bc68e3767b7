/*
 * Reads and writes the CarIssues object, which holds an optional location and an optional message.
 * Each is delegated to the adapter that moshi.b returns for its own type. c accepts the keys in
 * any order, skips unknown ones and never throws for a missing or null field, so {} gives a
 * CarIssues with both fields null. n writes both keys every time.
 */
package eu.syvirel.remoterepo.network.models.caroffer

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.qD0

public class GetCarOffersResponse_CarIssuesJsonAdapter(
  moshi: HT0
) : XB0<GetCarOffersResponse.CarIssues>() {
  /**
   * Index 0 is location and index 1 is message, matching the when branches in c.
   */
  private val options: UC0.a = UC0.a.a("location", "message")

  private val locationAdapter: XB0<GetCarOffersResponse.CarIssues.Location> =
      moshi.b(GetCarOffersResponse.CarIssues.Location::class.java, emptySet(),
      "location")

  private val messageAdapter: XB0<GetCarOffersResponse.CarIssues.Message> =
      moshi.b(GetCarOffersResponse.CarIssues.Message::class.java, emptySet(),
      "message")

  public override fun toString(): String = buildString(52) {
    append("GeneratedJsonAdapter")
    append('(')
    append("GetCarOffersResponse.CarIssues")
    append(')')
  }

  public override fun c(reader: UC0): GetCarOffersResponse.CarIssues {
    var location: GetCarOffersResponse.CarIssues.Location? = null
    var message: GetCarOffersResponse.CarIssues.Message? = null
    reader.beginObject()
    while (reader.f()) {
      when (reader.B0(options)) {
        0 -> {
          // location
          location = locationAdapter.c(reader)
        }
        1 -> {
          // message
          message = messageAdapter.c(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.F0()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetCarOffersResponse.CarIssues(
        location = location,
        message = message
    )
  }

  /**
   * A null CarIssues is refused with an exception instead of being written as JSON null. The
   * message tells callers to wrap the adapter with nullSafe for that case.
   */
  public override fun n(writer: qD0,
      value_: GetCarOffersResponse.CarIssues?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("location")
    locationAdapter.n(writer, value_.location)
    writer.t("message")
    messageAdapter.n(writer, value_.message)
    writer.h()
  }
}
