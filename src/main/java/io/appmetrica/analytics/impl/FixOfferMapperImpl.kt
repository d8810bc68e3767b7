/*
 * Converts a fix-offer JSON response into a FixOfferEntity. It turns type strings into enums,
 * parses the accent color and copies the nested screen-view, information, location and finish-zone
 * data. The polygon mapper is used only for the finish area; every other field is copied one by
 * one through the screen view's read accessors. The optional blocks stay null when absent: the
 * preacceptable message, the middle and right short-info blocks, and the destination alert. The
 * left short-info block, detailed information and both points are always read.
 */
package io.appmetrica.analytics.impl

import android.graphics.Color
import eu.syvirel.remoterepo.network.models.fix.GetFixOfferJsonResponse

/**
 * Holds no state beyond the injected polygon mapper, so one instance can map any number of
 * responses.
 */
class FixOfferMapperImpl(private val polygonMapper: PolygonMapper) : FixOfferMapper {
    /**
     * Only the exact strings "corporate" and "private" map to known types, and only "fix_packages"
     * maps to FIX. Any other value, including different letter case, falls back to UNKNOWN.
     * Color.parseColor throws IllegalArgumentException on an unparseable color string, and that
     * exception propagates out of map. The destination address goes into leftAddressValue, and
     * carOfferSetId is taken from the response's carOfferSetUUID.
     */
    override fun map(jsonResponse: GetFixOfferJsonResponse): FixOfferEntity = FixOfferEntity(
        expireDate = jsonResponse.expireDate,
        id = jsonResponse.offer.id,
        offerType = when (jsonResponse.offer.type) {
            "corporate" -> FixOfferEntity.Type.CORPORATE
            "private" -> FixOfferEntity.Type.PRIVATE
            else -> FixOfferEntity.Type.UNKNOWN
        },
        offerSubtype = when (jsonResponse.offer.subtype) {
            "fix_packages" -> FixOfferEntity.Subtype.FIX
            else -> FixOfferEntity.Subtype.UNKNOWN
        },
        corporateUserAgreement = jsonResponse.offer.properties?.corporateUserAgreement,
        accentColor = Color.parseColor(jsonResponse.offer.uiAffectedFields.accentColor),
        preacceptableMessage = jsonResponse.offer.uiAffectedFields.preacceptableMessage?.let {
            // Built only when the response carries a preacceptable message; otherwise the field
            // stays null.
            FixOfferEntity.PreacceptableMessage(
                title = it.title,
                description = it.description
            )
        },
        screenView = jsonResponse.offer.uiAffectedFields.screenView.let { screenView ->
            FixOfferEntity.ScreenView(
                priceValue = screenView.readPriceValue(),
                priceSubtitleValue = screenView.readPriceSubtitleValue(),
                badgeValue = screenView.readBadgeValue(),
                oldPriceValue = screenView.readOldPriceValue(),
                buttonText = screenView.readSubmitButtonTextValue(),
                information = FixOfferEntity.Information(
                    shortInformation = screenView.readInformation().readShortInfo()
                        .let { information ->
                            FixOfferEntity.ShortInformation(
                                left = FixOfferEntity.ShortInformationBlock(
                                    title = information.readLeft().title,
                                    subtitle = information.readLeft().subtitle
                                ),
                                middle = information.readMiddle()?.let {
                                    // The middle block is optional, unlike the left block, whose
                                    // title and subtitle are read unconditionally.
                                    FixOfferEntity.ShortInformationBlock(
                                        title = it.title,
                                        subtitle = it.subtitle
                                    )
                                },
                                right = information.readRight()?.let {
                                    // The right block is also optional and independent of the
                                    // middle one. Consumers can therefore receive one, two or
                                    // three short-info blocks.
                                    FixOfferEntity.ShortInformationBlock(
                                        title = it.title,
                                        subtitle = it.subtitle
                                    )
                                }
                            )
                        },
                    detailedInformation = screenView.readInformation().readDetailed().let {
                        // Detailed information is copied field for field with no defaults.
                        // readInformation is called again here instead of reusing the result from
                        // the short-info branch.
                        FixOfferEntity.DetailedInformation(
                            title = it.title,
                            description = it.description,
                            link = it.link,
                            buttonText = it.buttonText
                        )
                    }
                ),
                sourcePoint = LatLng(
                    lat = screenView.readSourcePointValue().lat,
                    lng = screenView.readSourcePointValue().lng
                ),
                leftAddressValue = screenView.readDestinationAddressValue(),
                fixEndingZone = FixOfferEntity.FixEndingZone(
                    destinationPoint = LatLng(
                        lat = screenView.readDestinationPointValue().lat,
                        lng = screenView.readDestinationPointValue().lng
                    ),
                    finishArea = polygonMapper.map(screenView.readFinishAreaValue())
                ),
                destinationAlert = screenView.readDestinationAlertValue()
                    ?.let { alert ->
                        FixOfferEntity.ScreenView.DestinationAlert(
                            description = alert.description,
                            fontColor = alert.fontColor,
                            backgroundColor = alert.backgroundColor
                        )
                    },
                paidFinishingZoneId = screenView.readPaidFinishingZoneIdValue()
            )
        },
        additionalData = jsonResponse.offer.additionalData,
        carOfferSetId = jsonResponse.carOfferSetUUID
    )
}
