/*
 * Describes the JSON shape of one rental history record, which Moshi parses through the adapters
 * it generates for each class here. The single top-level field wraps a HistoryItems object holding
 * the trip's start and end points, the car, the cost breakdown, and lists of receipts, fines and
 * toll-road charges. Timestamps carry the DateTimeFormattable qualifier, which supplies the
 * pattern for reading them into Joda DateTime values. Every non-null property has no default, so a
 * generated adapter rejects input where such a key is absent or null.
 */
package eu.syvirel.remoterepo.network.models.history

import com.squareup.moshi.JsonClass
import eu.syvirel.remoterepo.network.qualifier.DateTimeFormattable
import io.appmetrica.analytics.impl.ZC0 as HistoryResponse
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class GetRentResponse(
    val historyItems: HistoryItems
) : HistoryResponse {

    @JsonClass(generateAdapter = true)
    data class HistoryItems(
        val mapImageUrl: String?,
        val timeZone: String,
        val origin: Point,
        val destination: Point,
        val vehicle: Car,
        val costInfo: Cost,
        val receiptList: List<Receipt>,
        val fineList: List<Fine>,
        val tollRoads: List<TollRoad>
    ) {
        @JsonClass(generateAdapter = true)
        data class Point(
            @DateTimeFormattable(format = "yyyy-MM-dd'T'HH:mm:ssZ")
            val dateValue: DateTime,
            val addressText: String
        )

        @JsonClass(generateAdapter = true)
        data class Car(
            val modelName: String,
            val licensePlate: String
        )

        /**
         * The total is kept as a Double, with its currency sign as a separate string.
         */
        @JsonClass(generateAdapter = true)
        data class Cost(
            val amount: Double,
            val currencySign: String,
            val details: List<Item>
        ) {
            @JsonClass(generateAdapter = true)
            data class Item(
                val leftText: String,
                val rightText: String
            )
        }

        @JsonClass(generateAdapter = true)
        data class Receipt(
            val leftText: String,
            val rightText: String,
            val fileLink: String
        )

        @JsonClass(generateAdapter = true)
        data class Fine(
            val leftText: String,
            val rightText: String,
            val detailInfo: Detail
        ) {
            /**
             * Only typeText and blocks are required here; blocks may hold null entries, though the
             * list itself must be present.
             */
            @JsonClass(generateAdapter = true)
            data class Detail(
                val typeText: String,
                val subtext: String?,
                val copyText: String?,
                val downloadUrl: String?,
                val heading: String?,
                val vehicle: Car?,
                @DateTimeFormattable(format = "yyyy-MM-dd'T'HH:mm:ssZ")
                val offense: DateTime?,
                val blocks: List<AmountBlock?>
            ) {
                @JsonClass(generateAdapter = true)
                data class AmountBlock(
                    val topLabel: String,
                    val bottomLabel: String
                )
            }
        }

        @JsonClass(generateAdapter = true)
        data class TollRoad(
            val leftText: String,
            val rightText: String,
            val detailInfo: Detail
        ) {
            /**
             * Unlike Fine's detail, every field here is required, including the driving date.
             */
            @JsonClass(generateAdapter = true)
            data class Detail(
                val titleText: String,
                val costLabel: String,
                @DateTimeFormattable(format = "yyyy-MM-dd'T'HH:mm:ssZ")
                val drivingDateValue: DateTime
            )
        }
    }
}
