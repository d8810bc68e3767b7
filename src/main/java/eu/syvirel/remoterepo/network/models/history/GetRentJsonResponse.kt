package eu.syvirel.remoterepo.network.models.history

import com.squareup.moshi.JsonClass
import eu.syvirel.remoterepo.network.qualifier.datetime.DateTimeComponentsFormattable
import io.appmetrica.analytics.impl.N00
import io.appmetrica.analytics.impl.ZC0

/**
 * Property names double as JSON keys for the generated Moshi adapter, so renaming one breaks
 * parsing. A missing or null value for a non-nullable property makes parsing fail.
 */
@JsonClass(generateAdapter = true)
data class GetRentJsonResponse(
    val rent_history: HistoryItems,
) : ZC0 {

    @JsonClass(generateAdapter = true)
    data class HistoryItems(
        val map_image: String?,
        val timezone: String,
        val start_location: Point,
        val end_location: Point,
        val car: Car,
        val cost_details: List<CostDetailItem>,
        val receipts: List<Receipt>,
        val fines: List<Fine>,
        val toll_road_transactions: List<TollRoad>,
    ) {

        @JsonClass(generateAdapter = true)
        data class Point(
            @DateTimeComponentsFormattable(format = DateTimeComponentsFormattable.Format.yyyyMMddTHHmmssZ)
            val date: N00,
            val address: String,
        )

        @JsonClass(generateAdapter = true)
        data class Car(
            val model: String,
            val plate_number: String,
        )

        @JsonClass(generateAdapter = true)
        data class CostDetailItem(
            val left_block_text: String,
            val right_block_text: String?,
            val bold: Boolean,
            val right_block_style: String?,
        )

        @JsonClass(generateAdapter = true)
        data class Receipt(
            val file_url: String,
            val title: String,
            val subtitle: String,
            val amount_text: String,
        )

        /**
         * Each subclass passes its own FineType to the constructor, so `type` always matches the
         * subclass. Neither Fine nor its subclasses carry a generated adapter.
         */
        sealed class Fine(val type: FineType)

        /**
         * Constants keep lowercase names because Moshi's default enum mapping uses the constant
         * name as the JSON string.
         */
        enum class FineType {
            internal_fine,
            external_fine,
        }

        data class InternalFine(val data: InternalFineData) : Fine(FineType.internal_fine) {

            @JsonClass(generateAdapter = true)
            data class InternalFineData(
                val badge_text: String,
                val title: String,
                val amount_text: String,
            )
        }

        data class ExternalFine(val data: ExternalFineData) : Fine(FineType.external_fine) {

            @JsonClass(generateAdapter = true)
            data class ExternalFineData(
                val badge_text: String,
                val download_link: String,
                val subtext: String,
                @DateTimeComponentsFormattable(format = DateTimeComponentsFormattable.Format.yyyyMMddTHHmmssZ)
                val offense_date: N00,
                val amount_blocks: List<AmountBlock>,
            ) {

                @JsonClass(generateAdapter = true)
                data class AmountBlock(
                    val title: String,
                    val amount_text: String,
                )
            }
        }

        @JsonClass(generateAdapter = true)
        data class TollRoad(
            val left_block_text: String,
            val right_block_text: String,
            val detail: Detail,
        ) {

            @JsonClass(generateAdapter = true)
            data class Detail(
                val title: String,
                val cost_text: String,
                @DateTimeComponentsFormattable(format = DateTimeComponentsFormattable.Format.yyyyMMddTHHmmssZ)
                val driving_date: N00,
            )
        }
    }
}
