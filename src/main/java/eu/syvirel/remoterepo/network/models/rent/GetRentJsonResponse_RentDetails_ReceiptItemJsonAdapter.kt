/*
 * Converts GetRentJsonResponse.RentDetails.ReceiptItem, a name paired with a Measurement cost, to
 * and from JSON. Both name and cost must be present and non-null, or reading throws. Measurement's
 * own amount and unit may still be null, as its constructor accepts nullable values.
 */
package eu.syvirel.remoterepo.network.models.rent

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetRentJsonResponse_RentDetails_ReceiptItemJsonAdapter(moshi: HT0) :
    XB0<GetRentJsonResponse.RentDetails.ReceiptItem>() {

  private val options: UC0.a = UC0.a.a("name", "cost")

  private val stringAdapter: XB0<String> = moshi.b(
    String::class.java, L90.a,
    "name")

  /**
   * Requested by the Measurement class, so the nested cost object is read and written as a single
   * value through this adapter rather than field by field here.
   */
  private val measurementAdapter: XB0<GetRentJsonResponse.Measurement> =
      moshi.b(GetRentJsonResponse.Measurement::class.java, L90.a, "cost")

  override
      fun c(reader: UC0): GetRentJsonResponse.RentDetails.ReceiptItem {
    reader.beginObject()
    var nameValue: String? = null
    var costValue: GetRentJsonResponse.Measurement? = null
    while (reader.f()) {
      when (reader.B0(options)) {
        -1 -> {
          reader.F0()
          reader.skipValue()
        }
        0 -> nameValue = stringAdapter.c(reader) ?: throw
            iQ1.m("name", "name",
                          reader)
        // A null cost throws here, before ReceiptItem is built. A missing cost key throws only
        // after endObject, in the constructor arguments.
        1 -> costValue = measurementAdapter.c(reader) ?: throw
            iQ1.m("cost", "cost",
                          reader)
      }
    }
    reader.endObject()
    return GetRentJsonResponse.RentDetails.ReceiptItem(
        nameValue = nameValue ?: throw
        iQ1.g("name", "name", reader),
        costValue = costValue ?: throw
        iQ1.g("cost", "cost", reader)
    )
  }

  override fun n(writer: qD0, value: GetRentJsonResponse.RentDetails.ReceiptItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("name")
    stringAdapter.n(writer, value.nameValue)
    writer.t("cost")
    measurementAdapter.n(writer, value.costValue)
    writer.h()
  }

  override fun toString(): String = Mq.h(65, "GeneratedJsonAdapter(GetRentJsonResponse.RentDetails.ReceiptItem)")
}
