/*
 * Models the JSON body of one rent's history for Moshi, with an adapter generated for each
 * annotated class. The root wraps a single HistoryItems, which nests the start and end points,
 * car, cost lines, receipts, fines and toll-road charges. Generated adapters throw
 * JsonDataException when a non-nullable property is missing or null, so only mapImageValue,
 * rightBlockTextValue and rightBlockStyleValue may be absent.
 */
package eu.syvirel.remoterepo.network.models.history

import com.squareup.moshi.JsonClass
import eu.syvirel.remoterepo.network.qualifier.datetime.DateTimeComponentsFormattable
import io.appmetrica.analytics.impl.N00
import io.appmetrica.analytics.impl.ZC0

@JsonClass(generateAdapter = true)
data class GetRentJsonResponse(
    val rentHistoryValue: HistoryItems,
) : ZC0 {

    @JsonClass(generateAdapter = true)
    data class HistoryItems(
        val mapImageValue: String?,
        val timezoneValue: String,
        val startLocationValue: Point,
        val endLocationValue: Point,
        val carValue: Car,
        val costDetailsValue: List<CostDetailItem>,
        val receiptsValue: List<Receipt>,
        val finesValue: List<Fine>,
        val tollRoadTransactionsValue: List<TollRoad>,
    ) {

        @JsonClass(generateAdapter = true)
        data class Point(
            @DateTimeComponentsFormattable(format = DateTimeComponentsFormattable.Format.yyyyMMddTHHmmssZ)
            val date: N00,
            val address: String,
        )

        @JsonClass(generateAdapter = true)
        data class Car(
            val modelValue: String,
            val plateNumberValue: String,
        )

        @JsonClass(generateAdapter = true)
        data class CostDetailItem(
            val leftBlockTextValue: String,
            val rightBlockTextValue: String?,
            val isBoldValue: Boolean,
            val rightBlockStyleValue: String?,
        )

        @JsonClass(generateAdapter = true)
        data class Receipt(
            val fileUrl: String,
            val title: String,
            val subtitle: String,
            val amountText: String,
        )

        sealed class Fine(val type: FineType)

        /**
         * Moshi's default enum adapter matches constant names exactly, so these decode only from
         * the lowercase strings internal_fine and external_fine.
         */
        enum class FineType {
            internal_fine,
            external_fine,
        }

        data class InternalFine(val data: InternalFineData) : Fine(FineType.internal_fine) {

            @JsonClass(generateAdapter = true)
            data class InternalFineData(
                val badgeText: String,
                val title: String,
                val amountText: String,
            )
        }

        data class ExternalFine(val data: ExternalFineData) : Fine(FineType.external_fine) {

            @JsonClass(generateAdapter = true)
            data class ExternalFineData(
                val badgeTextValue: String,
                val downloadLinkValue: String,
                val subtextValue: String,
                @DateTimeComponentsFormattable(format = DateTimeComponentsFormattable.Format.yyyyMMddTHHmmssZ)
                val offenseDateValue: N00,
                val amountBlocksValue: List<AmountBlock>,
            ) {

                @JsonClass(generateAdapter = true)
                data class AmountBlock(
                    val titleValue: String,
                    val amountTextValue: String,
                )
            }
        }

        /**
         * Unlike CostDetailItem, both text blocks and the detail here are required.
         */
        @JsonClass(generateAdapter = true)
        data class TollRoad(
            val leftBlockText: String,
            val rightBlockText: String,
            val detail: Detail,
        ) {

            @JsonClass(generateAdapter = true)
            data class Detail(
                val title: String,
                val costText: String,
                @DateTimeComponentsFormattable(format = DateTimeComponentsFormattable.Format.yyyyMMddTHHmmssZ)
                val drivingDate: N00,
            )
        }
    }
}
