/*
 * Converts the screen view object of an offer between JSON and ScreenView. Twelve keys map onto
 * six field adapters. One non-null String adapter serves price, submit_button_text and
 * destination_address, and a nullable one serves price_subtitle, badge, old_price and
 * paid_finishing_zone_id. A single Point adapter reads both the source and destination points.
 * fromJson fills one local per key in any order and then builds ScreenView, checking required
 * values after the object closes, while toJson writes all twelve keys in the order of the options
 * list.
 */
package eu.syvirel.remoterepo.network.models.fix

import eu.syvirel.remoterepo.network.models.fix.GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView
import eu.syvirel.remoterepo.network.models.fix.GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.DestinationAlert
import eu.syvirel.remoterepo.network.models.fix.GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.Information
import eu.syvirel.remoterepo.network.models.fix.GetFixOfferJsonResponse.Offer.UIAffectedFields.ScreenView.Point
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import io.appmetrica.analytics.impl.PolygonResponse
import com.squareup.moshi.internal.Util

class GetFixOfferJsonResponse_Offer_UIAffectedFields_ScreenViewJsonAdapter(moshi: Moshi) :
        JsonAdapter<ScreenView>() {
    /**
     * A key's position in this list is its branch number in fromJson: price is 0, finish_area is 9
     * and paid_finishing_zone_id is 11. Inserting a key shifts every later index, so the when
     * branches must be renumbered with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("price", "price_subtitle",
            "badge", "old_price", "submit_button_text", "information", "source_point",
            "destination_point", "destination_address", "finish_area", "destination_alert",
            "paid_finishing_zone_id")

    /**
     * Besides price, this non-null String adapter also handles submit_button_text and
     * destination_address.
     */
    private val priceAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "price")

    /**
     * Used for every optional string key, where a JSON null is accepted and stored.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "price_subtitle")

    private val informationAdapter: JsonAdapter<Information> =
            moshi.adapter<Information>(Information::class.java, emptySet(), "information")

    /**
     * Shared by source_point and destination_point, both of which are required.
     */
    private val pointAdapter: JsonAdapter<Point> = moshi.adapter<Point>(Point::class.java,
            emptySet(), "source_point")

    /**
     * finish_area is required, so a null result from this adapter is rejected.
     */
    private val finishAreaAdapter: JsonAdapter<PolygonResponse> =
            moshi.adapter<PolygonResponse>(PolygonResponse::class.java, emptySet(),
            "finish_area")

    /**
     * Nullable because destination_alert is optional.
     */
    private val destinationAlertAdapter: JsonAdapter<DestinationAlert?> =
            moshi.adapter<DestinationAlert?>(DestinationAlert::class.java, emptySet(),
            "destination_alert")

    override fun fromJson(reader: JsonReader): ScreenView {
        reader.beginObject()
        // Every local starts as null. After the loop, a null in a required slot means the key
        // never appeared, while in an optional slot it means the key was absent or held an
        // explicit null.
        var priceValue: String? = null
        var priceSubtitleValue: String? = null
        var badgeValue: String? = null
        var oldPriceValue: String? = null
        var submitButtonTextValue: String? = null
        var informationValue: Information? = null
        var sourcePointValue: Point? = null
        var destinationPointValue: Point? = null
        var destinationAddressValue: String? = null
        var finishAreaValue: PolygonResponse? = null
        var destinationAlertValue: DestinationAlert? = null
        var paidFinishingZoneIdValue: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required keys throw as soon as their value is a JSON null; for example,
                // {"price":null} fails here before the remaining keys are read.
                0 -> priceValue = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                // Optional keys take the adapter's result directly, so a later null for the same
                // key clears an earlier string.
                1 -> priceSubtitleValue = nullableStringAdapter.fromJson(reader)
                2 -> badgeValue = nullableStringAdapter.fromJson(reader)
                3 -> oldPriceValue = nullableStringAdapter.fromJson(reader)
                4 -> submitButtonTextValue = priceAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("submit_button_text", "submit_button_text", reader)
                // information, both points and finish_area are decoded by nested adapters, and any
                // error those adapters raise propagates from these calls.
                5 -> informationValue = informationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("information", "information", reader)
                6 -> sourcePointValue = pointAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("source_point", "source_point", reader)
                7 -> destinationPointValue = pointAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("destination_point", "destination_point", reader)
                8 -> destinationAddressValue = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "destination_address", "destination_address", reader)
                9 -> finishAreaValue = finishAreaAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("finish_area", "finish_area", reader)
                10 -> destinationAlertValue = destinationAlertAdapter.fromJson(reader)
                11 -> paidFinishingZoneIdValue = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Seven values are required and five are optional. price, submit_button_text, information,
        // source_point, destination_point, destination_address and finish_area must all be
        // present; an object lacking only finish_area is read to its end and then throws a
        // missing-property error here.
        return ScreenView(
                readPriceValue = priceValue ?: throw Util.missingProperty("price", "price", reader),
                readPriceSubtitleValue = priceSubtitleValue,
                readBadgeValue = badgeValue,
                readOldPriceValue = oldPriceValue,
                readSubmitButtonTextValue = submitButtonTextValue ?: throw Util.missingProperty("submit_button_text", "submit_button_text", reader),
                readInformationValue = informationValue ?: throw Util.missingProperty("information", "information", reader),
                readSourcePointValue = sourcePointValue ?: throw Util.missingProperty("source_point", "source_point", reader),
                readDestinationPointValue = destinationPointValue ?: throw Util.missingProperty("destination_point", "destination_point", reader),
                readDestinationAddressValue = destinationAddressValue ?: throw Util.missingProperty("destination_address", "destination_address", reader),
                readFinishAreaValue = finishAreaValue ?: throw Util.missingProperty("finish_area", "finish_area", reader),
                readDestinationAlertValue = destinationAlertValue,
                readPaidFinishingZoneIdValue = paidFinishingZoneIdValue)
    }

    override fun toJson(writer: JsonWriter, value: ScreenView?) {
        // Null ScreenView values are refused; callers that allow null wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        // All twelve names are written, including optional ones holding null; the writer's
        // serializeNulls setting decides whether those null pairs stay in the output.
        writer.beginObject()
        writer.name("price")
        priceAdapter.toJson(writer, value.readPriceValue)
        writer.name("price_subtitle")
        nullableStringAdapter.toJson(writer, value.readPriceSubtitleValue)
        writer.name("badge")
        nullableStringAdapter.toJson(writer, value.readBadgeValue)
        writer.name("old_price")
        nullableStringAdapter.toJson(writer, value.readOldPriceValue)
        writer.name("submit_button_text")
        priceAdapter.toJson(writer, value.readSubmitButtonTextValue)
        writer.name("information")
        informationAdapter.toJson(writer, value.readInformationValue)
        writer.name("source_point")
        pointAdapter.toJson(writer, value.readSourcePointValue)
        writer.name("destination_point")
        pointAdapter.toJson(writer, value.readDestinationPointValue)
        writer.name("destination_address")
        priceAdapter.toJson(writer, value.readDestinationAddressValue)
        writer.name("finish_area")
        finishAreaAdapter.toJson(writer, value.readFinishAreaValue)
        writer.name("destination_alert")
        destinationAlertAdapter.toJson(writer, value.readDestinationAlertValue)
        writer.name("paid_finishing_zone_id")
        nullableStringAdapter.toJson(writer, value.readPaidFinishingZoneIdValue)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetFixOfferJsonResponse.Offer." +
            "UIAffectedFields.ScreenView)"
}
