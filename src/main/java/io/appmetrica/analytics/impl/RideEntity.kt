/*
 * Data model for one ride shown as a chat element: the outer class gathers the map image,
 * timezone, start and end locations, car, and lists of cost lines, receipts, fines and toll-road
 * transactions, each described by a nested data class.
 */
package io.appmetrica.analytics.impl

/**
 * mapImage is the only nullable top-level property; the four list properties may also be empty.
 */
internal data class RideEntity(
    val mapImage: String?,
    val timezone: Timezone,
    val startLocation: Location,
    val endLocation: Location,
    val car: Car,
    val costDetails: List<CostDetailsItem>,
    val receipts: List<Receipt>,
    val fines: List<Fine>,
    val tollRoadTransactions: List<TollRoad>,
) : ChatElement {

    data class Location(
        val date: ExpireDate,
        val address: String
    )

    data class Car(
        val model: String,
        val plateNumber: String,
    )

    /**
     * rightText is nullable, so a cost line can have only left text; bold and rightBlockStyle
     * apply independently.
     */
    data class CostDetailsItem(
        val leftText: String,
        val rightText: String?,
        val bold: Boolean,
        val rightBlockStyle: BlockStyle,
    ) {
        enum class BlockStyle {
            NONE,
            MTS_PREMIUM
        }
    }

    data class Receipt(
        val title: String,
        val subtitle: String,
        val amount: String,
        val fileUrl: String,
    )

    data class Fine(
        val type: FineType,
        val fineData: FineData
    ) {
        enum class FineType {
            EXTERNAL,
            INTERNAL
        }

        /**
         * Sealed, so a when over FineData is exhaustive once it covers ExternalFineData and
         * InternalFineData.
         */
        sealed interface FineData

        data class ExternalFineData(
            val badgeText: String,
            val downloadLink: String,
            val subtext: String,
            val offenseDate: ExpireDate,
            val amountBlocks: List<AmountBlock>
        ) : FineData {

            /**
             * One labelled amount line; an external fine holds a list of these, which may be
             * empty.
             */
            data class AmountBlock(
                val title: String,
                val amountText: String
            )
        }

        data class InternalFineData(
            val badgeText: String,
            val title: String,
            val amountText: String
        ) : FineData
    }

    data class TollRoad(
        val leftText: String,
        val rightText: String,
        val detail: Detail
    ) {
        /**
         * Each toll-road entry carries exactly one Detail, holding its own cost text and driving
         * date.
         */
        data class Detail(
            val title: String,
            val costText: String,
            val drivingDate: ExpireDate
        )
    }
}
