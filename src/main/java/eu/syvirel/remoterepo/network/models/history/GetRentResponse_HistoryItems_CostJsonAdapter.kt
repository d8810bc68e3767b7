/*
 * Converts a cost object into Cost: a numeric amount, a currency sign string, and a details list
 * whose elements go through the Cost.Item adapter. Values are gathered in any key order, rejected
 * at once if JSON null, and checked for presence once the object closes; toJson writes the three
 * keys back in a fixed order.
 */
package eu.syvirel.remoterepo.network.models.history

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class GetRentResponse_HistoryItems_CostJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetRentResponse.HistoryItems.Cost>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount",
      "currency_sign",
      "details")

  private val amountAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "amount")

  private val currencySignAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "currency_sign")

  private val detailsAdapter: JsonAdapter<List<GetRentResponse.HistoryItems.Cost.Item>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      GetRentResponse.HistoryItems.Cost.Item::class.java), emptySet(), "details")

  public override fun fromJson(reader: JsonReader): GetRentResponse.HistoryItems.Cost {
    var amount: Double? = null
    var currencySign: String? = null
    var details: List<GetRentResponse.HistoryItems.Cost.Item>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null amount is rejected rather than defaulted to 0.0, so a Cost read here carries
        // a parsed value.
        0 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        1 -> currencySign = currencySignAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency_sign", "currency_sign", reader)
        // An empty details array yields an empty list; only null is rejected.
        2 -> details = detailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("details", "details", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name first is needed because selectName leaves an unmatched name
          // unconsumed.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked in argument order, so a cost object missing both currency_sign and
    // details reports currency_sign.
    return GetRentResponse.HistoryItems.Cost(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        currencySign = currencySign ?: throw Util.missingProperty("currency_sign", "currency_sign",
            reader),
        details = details ?: throw Util.missingProperty("details", "details", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetRentResponse.HistoryItems.Cost?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.name("currency_sign")
    currencySignAdapter.toJson(writer, value_.currencySign)
    writer.name("details")
    detailsAdapter.toJson(writer, value_.details)
    writer.endObject()
  }

  /**
   * 55 = 21 prefix characters plus 34 of the type name.
   */
  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("GetRentResponse.HistoryItems.Cost)") }
}
