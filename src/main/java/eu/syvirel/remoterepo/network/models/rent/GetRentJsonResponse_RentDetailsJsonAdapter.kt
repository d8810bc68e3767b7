/*
 * Converts GetRentJsonResponse.RentDetails to and from JSON: a total duration, a list of receipt
 * items, a ride type, a total cost and an optional note. Each field has its own adapter, obtained
 * once from moshi in the constructor. Nested values such as the receipt list and the ride type are
 * handed to those adapters whole rather than parsed here. Four fields are required, and note is
 * the only one that may be absent.
 */
package eu.syvirel.remoterepo.network.models.rent

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetRentJsonResponse_RentDetailsJsonAdapter(moshi: HT0) :
    XB0<GetRentJsonResponse.RentDetails>() {

  private val options: UC0.a = UC0.a.a("total_duration_min", "receipt",
      "type_of_ride", "total_cost", "note")

  private val intAdapter: XB0<Int> = moshi.b(
    Int::class.java, L90.a,
    "total_duration_min")

  /**
   * Requested with the type that TL1.d builds from List and ReceiptItem, so the receipt value is
   * read as a whole list in a single call. A null list is rejected inside the loop.
   */
  private val listOfReceiptItemAdapter: XB0<List<GetRentJsonResponse.RentDetails.ReceiptItem>>
      =
      moshi.b(TL1.d(List::class.java, GetRentJsonResponse.RentDetails.ReceiptItem::class.java),
      L90.a, "receipt")

  /**
   * The ride type is read and written as one value by this adapter. Its JSON form depends on
   * TypeOfRide and that adapter, not on anything in this class.
   */
  private val typeOfRideAdapter: XB0<GetRentJsonResponse.RentDetails.TypeOfRide> =
      moshi.b(GetRentJsonResponse.RentDetails.TypeOfRide::class.java, L90.a, "type_of_ride")

  private val doubleAdapter: XB0<Double> = moshi.b(
    Double::class.java, L90.a,
    "total_cost")

  private val stringAdapter: XB0<String> = moshi.b(
    String::class.java, L90.a,
    "note")

  override fun c(reader: UC0): GetRentJsonResponse.RentDetails {
    reader.beginObject()
    var totalDurationMinValue: Int? = null
    var receiptValue: List<GetRentJsonResponse.RentDetails.ReceiptItem>? = null
    var typeOfRideValue: GetRentJsonResponse.RentDetails.TypeOfRide? = null
    var totalCostValue: Double? = null
    var noteValue: String? = null
    while (reader.f()) {
      when (reader.B0(options)) {
        -1 -> {
          reader.F0()
          reader.skipValue()
        }
        0 -> totalDurationMinValue = intAdapter.c(reader) ?: throw
            iQ1.m("total_duration_min", "total_duration_min", reader)
        1 -> receiptValue = listOfReceiptItemAdapter.c(reader) ?: throw
            iQ1.m("receipt",
                          "receipt", reader)
        2 -> typeOfRideValue = typeOfRideAdapter.c(reader) ?: throw
            iQ1.m("type_of_ride", "type_of_ride", reader)
        3 -> totalCostValue = doubleAdapter.c(reader) ?: throw
            iQ1.m("total_cost", "total_cost", reader)
        // The note is read with the same stringAdapter used elsewhere, but without a throw. A null
        // or missing note simply leaves noteValue null.
        4 -> noteValue = stringAdapter.c(reader)
      }
    }
    reader.endObject()
    // For example, a body with only total_duration_min and receipt throws at typeOfRideValue, the
    // first missing required key in argument order. An empty receipt list [] is accepted, because
    // only null is checked.
    return GetRentJsonResponse.RentDetails(
        totalDurationMinValue = totalDurationMinValue ?: throw
        iQ1.g("total_duration_min", "total_duration_min", reader),
        receiptValue = receiptValue ?: throw
        iQ1.g("receipt", "receipt", reader),
        typeOfRideValue = typeOfRideValue ?: throw
        iQ1.g("type_of_ride", "type_of_ride", reader),
        totalCostValue = totalCostValue ?: throw
        iQ1.g("total_cost", "total_cost", reader),
        noteValue = noteValue
    )
  }

  override fun n(writer: qD0, value: GetRentJsonResponse.RentDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("total_duration_min")
    intAdapter.n(writer, value.totalDurationMinValue)
    writer.t("receipt")
    listOfReceiptItemAdapter.n(writer, value.receiptValue)
    writer.t("type_of_ride")
    typeOfRideAdapter.n(writer, value.typeOfRideValue)
    writer.t("total_cost")
    doubleAdapter.n(writer, value.totalCostValue)
    writer.t("note")
    stringAdapter.n(writer, value.noteValue)
    writer.h()
  }

  override fun toString(): String = Mq.h(53, "GeneratedJsonAdapter(GetRentJsonResponse.RentDetails)")
}
