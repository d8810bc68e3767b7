package eu.syvirel.remoterepo.network.models.history

import com.squareup.moshi.JsonClass
import eu.syvirel.remoterepo.network.qualifier.DateTimeFormattable
import response.HistoryResponse
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class GetRentResponse(
    val rent_history: HistoryItems
) : HistoryResponse {

    /**
     * The generated adapter rejects a missing or null value for any non-null property, so one
     * absent field fails the whole response. Here only map_image may be omitted. The lists may be
     * empty but not null.
     */
    @JsonClass(generateAdapter = true)
    data class HistoryItems(
        val map_image: String?,
        val timezone: String,
        val start_location: Point,
        val end_location: Point,
        val car: Car,
        val cost: Cost,
        val receipts: List<Receipt>,
        val fines: List<Fine>,
        val toll_road_transactions: List<TollRoad>
    ) {
        /**
         * The date pattern is repeated on offense_date and driving_date; change all three
         * together.
         */
        @JsonClass(generateAdapter = true)
        data class Point(
            @DateTimeFormattable(format = "yyyy-MM-dd'T'HH:mm:ssZ")
            val date: DateTime,
            val address: String
        )

        @JsonClass(generateAdapter = true)
        data class Car(
            val model: String,
            val plate_number: String
        )

        @JsonClass(generateAdapter = true)
        data class Cost(
            val amount: Double,
            val currency_sign: String,
            val details: List<Item>
        ) {
            @JsonClass(generateAdapter = true)
            data class Item(
                val left_block_text: String,
                val right_block_text: String
            )
        }

        @JsonClass(generateAdapter = true)
        data class Receipt(
            val left_block_text: String,
            val right_block_text: String,
            val file_url: String
        )

        @JsonClass(generateAdapter = true)
        data class Fine(
            val left_block_text: String,
            val right_block_text: String,
            val detail: Detail
        ) {
            /**
             * A fine may arrive without a link, car or offense date, but amount_blocks must still
             * be present.
             */
            @JsonClass(generateAdapter = true)
            data class Detail(
                val fine_type_text: String,
                val fine_type_subtext: String?,
                val fine_copy_text: String?,
                val download_link: String?,
                val title: String?,
                val car: Car?,
                @DateTimeFormattable(format = "yyyy-MM-dd'T'HH:mm:ssZ")
                val offense_date: DateTime?,
                val amount_blocks: List<AmountBlock>
            ) {
                @JsonClass(generateAdapter = true)
                data class AmountBlock(
                    val top_text: String,
                    val bottom_text: String
                )
            }
        }

        @JsonClass(generateAdapter = true)
        data class TollRoad(
            val left_block_text: String,
            val right_block_text: String,
            val detail: Detail
        ) {
            @JsonClass(generateAdapter = true)
            data class Detail(
                val title: String,
                val cost_text: String,
                @DateTimeFormattable(format = "yyyy-MM-dd'T'HH:mm:ssZ")
                val driving_date: DateTime
            )
        }
    }
}
