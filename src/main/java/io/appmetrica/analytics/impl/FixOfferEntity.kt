/*
 * Describes a priced offer as immutable data: the outer entity holds ids, Type and Subtype values,
 * optional texts and a ScreenView. The ScreenView nests price strings, an Information pair of
 * short and detailed blocks, coordinates and an ending zone. As data classes, offers compare equal
 * only when every nested field matches.
 */
package io.appmetrica.analytics.impl

/** The fixed-price trip's offer (the code also calls it FixOfferEntity). */

data class FixOfferEntity(
    val expireDate: FreeUntil,
    val id: String,
    val type: Type,
    val subtype: Subtype,
    val additionalOfferAgreement: String?,
    val accentColor: Int,
    val preacceptableMessage: PreacceptableMessage?,
    val screenView: ScreenView,
    val additionalData: String?,
    val carOfferSetId: String
) : EntityMarker {
    typealias a = DetailedInformation
    typealias d = PreacceptableMessage


    /**
     * Price, submitButtonText and destinationAddress are required, while priceSubtitle, badge,
     * oldPrice, destinationAlert and paidFinishingZoneId may be null.
     */
    data class ScreenView(
        val price: String,
        val priceSubtitle: String?,
        val badge: String?,
        val oldPrice: String?,
        val submitButtonText: String,
        val information: Information,
        val sourcePoint: LatLng,
        val destinationAddress: String,
        val endingZone: FixEndingZone,
        val destinationAlert: DestinationAlert?,
        val paidFinishingZoneId: String?,
    ) {

        data class DestinationAlert(
            val description: String,
            val fontColor: String,
            val backgroundColor: String
        )
    }

    data class PreacceptableMessage(
        val titleText: String,
        val descriptionText: String
    )

    /**
     * Only left is required; middle and right are nullable, so a reader must handle one to three
     * blocks.
     */
    data class ShortInformation(
        val left: ShortInformationBlock,
        val middle: ShortInformationBlock?,
        val right: ShortInformationBlock?
    )

    data class ShortInformationBlock(
        val title: String,
        val subtitle: String
    )

    data class DetailedInformation(
        val title: String,
        val link: String,
        val buttonText: String,
        val description: String
    )

    data class Information(
        val short: ShortInformation,
        val detailed: DetailedInformation
    )

    /**
     * Marked with EntityMarker like the outer offer, it pairs the destination point with a
     * finishing GeoArea.
     */
    data class FixEndingZone(
        val destinationPoint: LatLng,
        val finishArea: GeoArea
    ) : EntityMarker

    enum class Type {
        PRIVATE,
        CORPORATE,
        UNKNOWN
    }

    enum class Subtype {
        FIX,
        UNKNOWN
    }
}
