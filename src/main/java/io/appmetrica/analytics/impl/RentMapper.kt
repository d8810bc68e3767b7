package io.appmetrica.analytics.impl

import android.graphics.Color
import eu.syvirel.remoterepo.network.models.rent.GetRentJsonResponse

/**
 * Turns a rent network response into a RentEntity. The finish destination's polygon is converted
 * by polygonMapper; every other field is mapped here.
 */
class RentMapper(
    private val polygonMapper: PolygonMapper
) : RentMapperContract {

    /**
     * Only an unknown rent status throws MappingException. Other unknown strings fall back to
     * NONE, UNKNOWN, UNAVAILABLE, NOT_REQUIRED or Other(raw value). Color.parseColor also throws
     * IllegalArgumentException on a malformed color string, which aborts the whole mapping. Null
     * text becomes "", null flags become false, and a null price list becomes empty.
     */
    override fun map(jsonResponse: GetRentJsonResponse) =
        RentEntity(
            id = jsonResponse.id,
            activeRefillId = jsonResponse.activeRefillId,
            statusProcessId = jsonResponse.statusProcessId,
            status = when (jsonResponse.status) {
                "parking" -> RentEntity.RentStatus.PARKING
                "finished" -> RentEntity.RentStatus.FINISHED
                "prepare" -> RentEntity.RentStatus.PREPARE
                "reserve" -> RentEntity.RentStatus.RESERVE
                "driving" -> RentEntity.RentStatus.DRIVING
                else -> throw MappingException("Unknown rent status: " + jsonResponse.status)
            },
            visibleStatus = jsonResponse.visibleStatus.run {
                // A null or unrecognised state becomes NONE instead of failing the mapping. A null
                // text becomes an empty string.
                RentEntity.VisibleStatus(
                    text = text ?: "",
                    state = when (state) {
                        "free_until" -> RentEntity.VisibleStatusState.FREE_UNTIL
                        "total_cost" -> RentEntity.VisibleStatusState.TOTAL_COST
                        else -> RentEntity.VisibleStatusState.NONE
                    },
                )
            },
            remoteEngineStartProcessRunning = jsonResponse.remoteEngineStartProcessRunning ?: false,
            refillAvailable = jsonResponse.refillAvailable ?: false,
            freeUntil = jsonResponse.freeUntil,
            totalCost = jsonResponse.totalCost.run {
                // Copied field by field without defaults, so value and unit keep whatever the
                // response holds.
                RentEntity.Measurement(
                    value = value,
                    unit = unit,
                )
            },
            priceInformation = jsonResponse.priceInformation ?: emptyList(),
            reserveInfo = (jsonResponse.reserveInfo)
                .run {
                    RentEntity.Offer(
                        offerId = offerId,
                        offerData = offerData,
                    )
                },
            car = jsonResponse.car.run {
                // The car is normalised here. A null plate becomes "" and the plate is
                // upper-cased. The angle is truncated toward zero, e.g. 359.7f -> 359, and null ->
                // 0. A null or negative noRefillDistance becomes 0, and 12.9 -> 12. A negative
                // fuelPercentage is clamped to 0.0 but a null one stays null. Filters are copied
                // into a new ArrayList. An unknown engine type keeps its raw string inside Other.
                RentEntity.Car(
                    id = id,
                    modelId = modelId,
                    modelName = modelName ?: "",
                    modelType = when (modelType) {
                        "black" -> RentEntity.Car.ModelType.BLACK
                        "casual" -> RentEntity.Car.ModelType.CASUAL
                        else -> RentEntity.Car.ModelType.UNKNOWN
                    },
                    plateNumber = PlateNumber((plateNumber ?: "").uppercase()),
                    angle = (angle ?: 0f).toInt(),
                    noRefillDistance = (noRefillDistance?.takeIf { it >= 0.0 } ?: 0.0).toInt(),
                    noRefillLabelColor = noRefillLabelColor?.let { Color.parseColor(it) },
                    noRefillLabelClickable = noRefillLabelClickable,
                    fuelPercentage = fuelPercentage?.toDouble()?.coerceAtLeast(0.0),
                    latitude = latitude.toCoordinate(),
                    longitude = longitude.toCoordinate(),
                    icons = RentEntity.Car.Icons(
                        detailedImagePinUrl = icons?.detailedPinUrl,
                        dottedImagePinUrl = icons?.dottedPinUrl,
                        carImageUrl = icons?.carSideImageUrl,
                    ),
                    filters = ArrayList(filters ?: listOf()),
                    hardware = when (hardware?.remoteEngineStartAvailable) {
                        "warming-up" -> RentEntity.Car.EngineState.WARMING_UP
                        "cooling-down" -> RentEntity.Car.EngineState.COOLING_DOWN
                        else -> RentEntity.Car.EngineState.UNAVAILABLE
                    },
                    carAboutId = carAboutId,
                    businessAreaId = businessArea,
                    engineType = when (engineType) {
                        "electric" -> RentEntity.Car.EngineType.Electric
                        "internal_combustion" -> RentEntity.Car.EngineType.InternalCombustion
                        else -> RentEntity.Car.EngineType.Other(engineType)
                    },
                    mapBadge = mapBadge.run {
                        // The badge text and color are passed through as-is. Unlike the geozone
                        // panel colors, this color is not parsed.
                        RentEntity.Car.MapBadge(
                            text = text,
                            color = color,
                        )
                    },
                )
            },
            geozoneGroupId = jsonResponse.geoInformation.geozoneGroupId,
            clusterId = jsonResponse.geoInformation.clusterId,
            geozoneStatusPanel = jsonResponse.geoInformation.statusPanel?.let { panel ->
                val backgroundColor = Color.parseColor(panel.backgroundColor)
                // The background color is parsed before the text color. Either value failing to
                // parse throws out of map, so no partial panel is produced.
                val textColor = Color.parseColor(panel.textColor)
                // The constructor takes the text color first and the background second, the
                // reverse of the parse order above. Keep the positional arguments in this order.
                RentEntity.GeozoneStatusPanel(textColor, backgroundColor, panel.text)
            },
            rentDetails = jsonResponse.rentDetails?.let { details ->
                RentEntity.RentDetails(
                    details.duration,
                    details.receipt.map { item ->
                        RentEntity.ReceiptItem(
                            item.title,
                            RentEntity.Measurement(item.price.value, item.price.unit),
                        )
                    },
                    RentEntity.Distance(details.distance.value, details.distance.unit),
                    details.total,
                    details.comment,
                )
            },
            taximeter = jsonResponse.taximeter?.let { taximeter ->
                RentEntity.Taximeter(
                    taximeter.currentBalance?.let { balance ->
                        RentEntity.Taximeter.CurrentBalance(balance.title, balance.amount, balance.currency)
                    },
                    taximeter.info?.map { info ->
                        RentEntity.Taximeter.Info(
                            info.title,
                            info.content.map { content ->
                                RentEntity.Taximeter.Info.Content(content.label, content.value)
                            },
                        )
                    },
                    taximeter.footnote?.let { footnote ->
                        RentEntity.Taximeter.Footnote(footnote.text, footnote.link)
                    },
                    taximeter.actionAbout?.let { about ->
                        RentEntity.Taximeter.ActionAbout(about.title, about.text, about.buttonText, about.url)
                    },
                )
            },
            insurance = jsonResponse.insurance?.let { insurance ->
                RentEntity.Insurance(insurance.requireIdentification)
            },
            liveness = jsonResponse.liveness?.let { liveness ->
                RentEntity.Liveness(
                    when (liveness.status) {
                        "verifying" -> RentEntity.Liveness.Status.VERIFYING
                        "failed" -> RentEntity.Liveness.Status.FAILED
                        "required" -> RentEntity.Liveness.Status.REQUIRED
                        "not_required" -> RentEntity.Liveness.Status.NOT_REQUIRED
                        else -> RentEntity.Liveness.Status.NOT_REQUIRED
                    },
                    liveness.title,
                    liveness.message,
                )
            },
            locationCorrection = jsonResponse.carLocationCorrection?.let { correction ->
                RentEntity.LocationCorrection(
                    correction.title,
                    correction.text,
                    correction.buttonText,
                    correction.address,
                )
            },
            locationIssue = jsonResponse.locationIssue?.let { issue ->
                RentEntity.LocationIssue(
                    issue.title,
                    issue.message,
                    issue.type,
                    issue.buttonText,
                    issue.url,
                )
            },
            finishDestination = jsonResponse.finishDestination?.let { destination ->
                RentEntity.FinishDestination(
                    polygonMapper.map(destination.polygon),
                    GeoPoint(destination.point.latitude, destination.point.longitude),
                    destination.address,
                )
            },
            refillPayment = jsonResponse.refillPayment?.let { payment ->
                RentEntity.RefillPayment(
                    when (payment.type) {
                        "plastic" -> RentEntity.RefillPayment.Type.PLASTIC
                        "digital" -> RentEntity.RefillPayment.Type.DIGITAL
                        else -> RentEntity.RefillPayment.Type.UNKNOWN
                    },
                    payment.cardId,
                )
            },
            carReviewAfterRent = jsonResponse.carReviewAfterRent?.let { review ->
                RentEntity.CarReviewAfterRent(
                    RentEntity.CarReviewAfterRent.Prepare(
                        review.prepare.title,
                        review.prepare.subtitle,
                        review.prepare.description,
                        review.prepare.buttonText,
                        review.prepare.skipButtonText,
                        review.prepare.imageUrl,
                        review.prepare.alert.let { alert ->
                            RentEntity.CarReviewAfterRent.Prepare.Alert(
                                alert.title,
                                alert.message,
                                alert.confirmText,
                                alert.cancelText,
                            )
                        },
                    ),
                    RentEntity.CarReviewAfterRent.Finish(review.finish.title, review.finish.text),
                )
            },
        )
}
