/*
 * Converts PostPromocodeErrorResponse to and from a JSON object with four optional keys. Unlike
 * the success adapters, it never throws for absent or null values: each missing key simply leaves
 * its property null. Three delegate adapters come from moshi when the adapter is constructed. A
 * date-time adapter serves both timestamp keys, and separate adapters handle the code and the
 * text. Reading skips unknown names, and writing always emits all four names in the same order.
 */
package eu.syvirel.remoterepo.network.models.promocode

import eu.syvirel.remoterepo.network.qualifier.datetime.LocalDateTimeFormattable
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.kJ0
import io.appmetrica.analytics.impl.qD0

import java.util.Collections

public class PostPromocodeErrorResponseJsonAdapter(
  moshi: HT0,
) : XB0<PostPromocodeErrorResponse>() {
  /**
   * The positions 0 to 3 here are the branch numbers in c, so both must change together.
   */
  private val options: UC0.a = UC0.a.a("active_since_date_time",
      "expire_date_time", "error_code", "error_text")

  /**
   * Both timestamp fields share this one adapter, built with the same yyyyMMddHHmmss qualifier as
   * the annotations. A field given a different format would need its own adapter.
   */
  private val dateTimeAdapter: XB0<kJ0> =
      moshi.b(kJ0::class.java, Collections.singleton(LocalDateTimeFormattable(format =
          LocalDateTimeFormattable.DateTimeFormat.yyyyMMddHHmmss)), "active_since_date_time")

  /**
   * javaObjectType asks for the boxed Integer type, so a missing or null error_code can stay null.
   */
  private val nullableIntAdapter: XB0<Int?> = moshi.b(Int::class.javaObjectType,
      L90.a, "error_code")

  private val nullableStringAdapter: XB0<String?> = moshi.b(String::class.java,
      L90.a, "error_text")

  public override fun c(reader: UC0): PostPromocodeErrorResponse {
    // All four values start null and stay null when their keys are absent, so any subset of keys,
    // even an empty object, yields a valid instance.
    var activeSinceDateTime: kJ0? = null
    var expireDateTime: kJ0? = null
    var errorCode: Int? = null
    var errorText: String? = null
    reader.beginObject()
    while (reader.f()) {
      when (reader.B0(options)) {
        -1 -> {
          // A result of -1 is a name outside options; its value is discarded so new server fields
          // are tolerated.
          reader.F0()
          reader.skipValue()
        }
        // A null result is stored as is, with no check, unlike the required fields in the other
        // adapters.
        0 -> activeSinceDateTime = dateTimeAdapter.c(reader)
        1 -> expireDateTime = dateTimeAdapter.c(reader)
        2 -> errorCode = nullableIntAdapter.c(reader)
        3 -> errorText = nullableStringAdapter.c(reader)
      }
    }
    reader.endObject()
    return PostPromocodeErrorResponse(
        active_since_date_time = activeSinceDateTime,
        expire_date_time = expireDateTime,
        error_code = errorCode,
        error_text = errorText
    )
  }

  public override fun n(writer: qD0, `value_`: PostPromocodeErrorResponse?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("active_since_date_time")
    // Both timestamps go through the same qualified adapter used for reading, so output keeps the
    // yyyyMMddHHmmss format.
    dateTimeAdapter.n(writer, `value_`.active_since_date_time)
    writer.t("expire_date_time")
    dateTimeAdapter.n(writer, `value_`.expire_date_time)
    writer.t("error_code")
    nullableIntAdapter.n(writer, `value_`.error_code)
    writer.t("error_text")
    nullableStringAdapter.n(writer, `value_`.error_text)
    writer.h()
  }

  /**
   * 48 is the exact length: 20 for GeneratedJsonAdapter, 2 for the parentheses and 26 for the
   * class name.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter").append('(').append("PostPromocodeErrorResponse").append(')')
      }
}
