/*
 * Converts GetRentJsonResponse.Measurement, an amount and a unit both held as strings, to and from
 * JSON. Unlike the other adapters here it has no required fields. Neither a missing key nor a null
 * value stops the read, so {} yields a Measurement with both fields null.
 */
package eu.syvirel.remoterepo.network.models.rent

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.qD0

class GetRentJsonResponse_MeasurementJsonAdapter(moshi: HT0) :
    XB0<GetRentJsonResponse.Measurement>() {

  private val options: UC0.a = UC0.a.a("amount", "unit")

  private val stringAdapter: XB0<String> = moshi.b(
    String::class.java, L90.a,
    "amount")

  override fun c(reader: UC0): GetRentJsonResponse.Measurement {
    reader.beginObject()
    var amountValue: String? = null
    var unitValue: String? = null
    while (reader.f()) {
      when (reader.B0(options)) {
        -1 -> {
          reader.F0()
          reader.skipValue()
        }
        0 -> amountValue = stringAdapter.c(reader)
        1 -> unitValue = stringAdapter.c(reader)
      }
    }
    reader.endObject()
    return GetRentJsonResponse.Measurement(
        amountValue = amountValue,
        unitValue = unitValue
    )
  }

  override fun n(writer: qD0, value: GetRentJsonResponse.Measurement?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("amount")
    // Both fields go out through the same stringAdapter, amount first and then unit, matching the
    // order of options.
    stringAdapter.n(writer, value.amountValue)
    writer.t("unit")
    stringAdapter.n(writer, value.unitValue)
    writer.h()
  }

  override fun toString(): String = Mq.h(53, "GeneratedJsonAdapter(GetRentJsonResponse.Measurement)")
}
