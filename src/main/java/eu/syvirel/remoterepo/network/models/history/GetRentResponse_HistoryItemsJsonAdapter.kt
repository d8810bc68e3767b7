/*
 * Converts one rent history entry between JSON and HistoryItems field by field: each of nine keys
 * maps to a property, and nested values (locations, car, cost and the three lists) are delegated
 * to adapters Moshi resolves once in the constructor. fromJson collects values into local
 * nullables while scanning keys in any order, then builds the object after endObject, so null
 * checks happen per key and presence checks at the end. toJson emits all nine keys in a fixed
 * order. Only map_image may be null or absent; every other key is required.
 */
package eu.syvirel.remoterepo.network.models.history

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class GetRentResponse_HistoryItemsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetRentResponse.HistoryItems>() {
  /**
   * Index order here must match the when branches in fromJson: selectName returns 0 for map_image
   * up to 8 for toll_road_transactions, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("map_image",
      "timezone",
      "start_location",
      "end_location",
      "car", "cost",
      "receipts",
      "fines",
      "toll_road_transactions")

  private val mapImageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "map_image")

  private val timezoneAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "timezone")

  /**
   * A single Point adapter is reused for both start_location and end_location.
   */
  private val locationAdapter: JsonAdapter<GetRentResponse.HistoryItems.Point> = moshi.adapter(GetRentResponse.HistoryItems.Point::class.java,
      emptySet(), "start_location")

  private val carAdapter: JsonAdapter<GetRentResponse.HistoryItems.Car> = moshi.adapter(GetRentResponse.HistoryItems.Car::class.java, emptySet(), "car")

  private val costAdapter: JsonAdapter<GetRentResponse.HistoryItems.Cost> =
      moshi.adapter(GetRentResponse.HistoryItems.Cost::class.java, emptySet(), "cost")

  /**
   * The three list adapters come from parameterized List types, so each element is decoded by
   * whatever adapter Moshi holds for Receipt, Fine or TollRoad.
   */
  private val receiptsAdapter: JsonAdapter<List<GetRentResponse.HistoryItems.Receipt>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      GetRentResponse.HistoryItems.Receipt::class.java), emptySet(), "receipts")

  private val finesAdapter: JsonAdapter<List<GetRentResponse.HistoryItems.Fine>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      GetRentResponse.HistoryItems.Fine::class.java), emptySet(), "fines")

  private val tollRoadTransactionsAdapter: JsonAdapter<List<GetRentResponse.HistoryItems.TollRoad>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      GetRentResponse.HistoryItems.TollRoad::class.java), emptySet(), "toll_road_transactions")

  public override fun fromJson(reader: JsonReader): GetRentResponse.HistoryItems {
    var mapImageUrl: String? = null
    var timeZone: String? = null
    var origin: GetRentResponse.HistoryItems.Point? = null
    var destination: GetRentResponse.HistoryItems.Point? = null
    var vehicle: GetRentResponse.HistoryItems.Car? = null
    var costInfo: GetRentResponse.HistoryItems.Cost? = null
    var receiptList: List<GetRentResponse.HistoryItems.Receipt>? = null
    var fineList: List<GetRentResponse.HistoryItems.Fine>? = null
    var tollRoads: List<GetRentResponse.HistoryItems.TollRoad>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // map_image has no null check, so an explicit JSON null is kept as null, the same as an
        // absent key.
        0 -> mapImageUrl = mapImageAdapter.fromJson(reader)
        1 -> timeZone = timezoneAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timezone",
            "timezone", reader)
        2 -> origin = locationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start_location",
            "start_location", reader)
        3 -> destination = locationAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("end_location", "end_location", reader)
        4 -> vehicle = carAdapter.fromJson(reader) ?: throw Util.unexpectedNull("car",
            "car", reader)
        5 -> costInfo = costAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cost",
            "cost", reader)
        // An empty receipts array is accepted as an empty list; only null is rejected.
        6 -> receiptList = receiptsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receipts", "receipts", reader)
        7 -> fineList = finesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fines",
            "fines", reader)
        8 -> tollRoads = tollRoadTransactionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("toll_road_transactions", "toll_road_transactions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unconsumed, so the name is skipped first and then
          // its value, which may be a whole nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in constructor-argument order, so when several are missing the
    // error names the first one listed, e.g. timezone before car.
    return GetRentResponse.HistoryItems(
        mapImageUrl = mapImageUrl,
        timeZone = timeZone ?: throw Util.missingProperty("timezone", "timezone", reader),
        origin = origin ?: throw Util.missingProperty("start_location", "start_location", reader),
        destination = destination ?: throw Util.missingProperty("end_location", "end_location",
            reader),
        vehicle = vehicle ?: throw Util.missingProperty("car", "car", reader),
        costInfo = costInfo ?: throw Util.missingProperty("cost", "cost", reader),
        receiptList = receiptList ?: throw Util.missingProperty("receipts", "receipts", reader),
        fineList = fineList ?: throw Util.missingProperty("fines", "fines", reader),
        tollRoads = tollRoads ?: throw Util.missingProperty("toll_road_transactions", "toll_road_transactions",
            reader)
    )
  }

  /**
   * Writes every key, map_image included even when its value is null; a null HistoryItems itself
   * is rejected rather than written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: GetRentResponse.HistoryItems?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("map_image")
    mapImageAdapter.toJson(writer, value_.mapImageUrl)
    writer.name("timezone")
    timezoneAdapter.toJson(writer, value_.timeZone)
    writer.name("start_location")
    locationAdapter.toJson(writer, value_.origin)
    writer.name("end_location")
    locationAdapter.toJson(writer, value_.destination)
    writer.name("car")
    carAdapter.toJson(writer, value_.vehicle)
    writer.name("cost")
    costAdapter.toJson(writer, value_.costInfo)
    writer.name("receipts")
    receiptsAdapter.toJson(writer, value_.receiptList)
    writer.name("fines")
    finesAdapter.toJson(writer, value_.fineList)
    writer.name("toll_road_transactions")
    tollRoadTransactionsAdapter.toJson(writer, value_.tollRoads)
    writer.endObject()
  }

  /**
   * 50 = 21 prefix characters plus 29 of the type name.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("GetRentResponse.HistoryItems)") }
}
