/*
 * Converts a rent JSON response into a RentEntity in one pass, copying plain fields and turning
 * raw status, type and color strings into enums and color ints. The map method keeps no state, so
 * one instance can be reused. Known strings map to fixed values, and unknown strings fall back to
 * NONE, UNKNOWN, UNAVAILABLE, NOT_REQUIRED or a custom engine type; the rent status is the
 * exception and throws. Optional nested blocks become null when absent, while the visible status,
 * total cost, reserve info, car and geo information are read unconditionally.
 */
package io.appmetrica.analytics.impl

import android.graphics.Color
import eu.syvirel.remoterepo.network.models.rent.GetRentJsonResponse

class RentMapper {

    /**
     * Any rent status other than parking, finished, prepare, reserve or driving throws
     * IllegalArgumentException, so one unexpected value fails the whole mapping. The two boolean
     * flags default to false when absent. priceInformation drops null entries and becomes an empty
     * list when the field is missing; for example [a, null, b] maps to [a, b].
     */
    fun map(jsonResponse: GetRentJsonResponse) =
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
                else -> throw IllegalArgumentException("Unknown rent status: " + jsonResponse.status)
            },
            visibleStatus = jsonResponse.visibleStatus.run {
                // The fields here are read from jsonResponse.visibleStatus. A missing name becomes
                // an empty string, and only the state strings free_until and total_cost are
                // recognized; anything else maps to NONE.
                RentEntity.VisibleStatus(
                    name = nameValue ?: "",
                    state = when (stateValue) {
                        "free_until" -> RentEntity.VisibleStatusState.FREE_UNTIL
                        "total_cost" -> RentEntity.VisibleStatusState.TOTAL_COST
                        else -> RentEntity.VisibleStatusState.NONE
                    },
                )
            },
            isRemoteEngineStartProcessRunning = jsonResponse.remoteEngineStartProcessRunning ?: false,
            isRefillAvailable = jsonResponse.isRefillAvailable ?: false,
            freeUntil = jsonResponse.freeUntil,
            totalCost = jsonResponse.totalCost.run {
                // Amount and unit are copied from totalCost as they are, with no conversion or
                // defaults.
                RentEntity.Measurement(
                    amount = amountValue,
                    unit = unitValue,
                )
            },
            priceInformation = jsonResponse.priceInformation?.filterNotNull() ?: emptyList(),
            carOfferEntity = (jsonResponse.reserveInfo)
                .run {
                    // Built from reserveInfo; the free reservation minutes and the per-minute
                    // price pass through unchanged into the Offer.
                    RentEntity.Offer(
                        reserveFreeDurationInMinutes = freeDurationMinValue,
                        reservePricePerMin = pricePerMinValue,
                    )
                },
            car = jsonResponse.car.run {
                // The bare names here read fields of jsonResponse.car. The defaults are an empty
                // model name, UNKNOWN model type, an empty plate and angle 0, and the plate is
                // uppercased. The angle is truncated toward zero, so 271.8 gives 271.
                // noRefillDistance turns negatives and null into 0 before truncating, so -3.0
                // gives 0 and 12.9 gives 12. fuelPercentage is raised to at least 0.0 (-5 gives
                // 0.0) and stays null when absent. The label color goes through Color.parseColor.
                // filterIds is a new ArrayList, empty when filters is null. Remote engine start
                // accepts only warming-up and cooling-down; anything else is UNAVAILABLE.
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
                    latitude = latitude,
                    longitude = longitude,
                    icons = RentEntity.Car.Icons(
                        detailedPinUrl = icons?.detailed_pin_url,
                        dottedPinUrl = icons?.dotted_pin_url,
                        carSideImageUrl = icons?.car_side_image_url,
                    ),
                    filterIds = ArrayList(filters ?: listOf()),
                    remoteEngineStartAvailable = when (hardware?.remote_engine_start_available) {
                        "warming-up" -> RentEntity.Car.RemoteEngineStartAvailability.WARMING_UP
                        "cooling-down" -> RentEntity.Car.RemoteEngineStartAvailability.COOLING_DOWN
                        else -> RentEntity.Car.RemoteEngineStartAvailability.UNAVAILABLE
                    },
                    carAboutId = carAboutId,
                    businessArea = businessArea,
                    engineType = when (engineType) {
                        "electric" -> RentEntity.Car.EngineType.EngineTypeFirst
                        "internal_combustion" -> RentEntity.Car.EngineType.EngineTypeSecond
                        else -> RentEntity.Car.EngineType.EngineTypeCustom(engineType)
                    },
                    mapBadge = mapBadge.run {
                        // Badge text and priority are copied unchanged. This is the last Car
                        // field, after engineType, where any value other than electric or
                        // internal_combustion is kept as EngineTypeCustom holding the raw string.
                        RentEntity.Car.MapBadge(
                            text = text,
                            priority = priority,
                        )
                    },
                )
            },
            geozoneGroupId = jsonResponse.geoInformation.geozone_group_id,
            clusterId = jsonResponse.geoInformation.cluster_id,
            geozoneStatusPanel = jsonResponse.geoInformation.status_panel?.let { panel ->
                val backgroundColor = Color.parseColor(panel.background_color)
                // Both panel colors go through Color.parseColor, so a malformed color string
                // throws IllegalArgumentException and aborts the whole mapping rather than
                // dropping the panel.
                val textColor = Color.parseColor(panel.text_color)
                // The constructor takes the text color before the background color, the reverse of
                // the parsing order above. The remaining optional blocks map to null when absent.
                // Inside them, receipt items and taximeter info blocks are mapped element by
                // element, an unknown liveness status falls back to NOT_REQUIRED, and an unknown
                // refill payment type becomes UNKNOWN. Finish area rings are converted point by
                // point into GeoPoint lists, keeping ring order.
                RentEntity.GeozoneStatusPanel(textColor, backgroundColor, panel.text)
            },
            rentDetails = jsonResponse.rentDetails?.let { details ->
                RentEntity.RentDetails(
                    details.totalDurationMinValue,
                    details.receiptValue.map { item ->
                        RentEntity.ReceiptItem(
                            item.nameValue,
                            RentEntity.Measurement(item.costValue.amountValue, item.costValue.unitValue),
                        )
                    },
                    RentEntity.TypeOfRide(details.typeOfRideValue.contextValue, details.typeOfRideValue.typeValue),
                    details.totalCostValue,
                    details.noteValue,
                )
            },
            taximeter = jsonResponse.taximeter?.let { taximeter ->
                RentEntity.Taximeter(
                    taximeter.currentBalanceValue?.let { balance ->
                        RentEntity.Taximeter.CurrentBalance(balance.titleValue, balance.remainingDistanceKmValue, balance.remainingTimeSecValue)
                    },
                    taximeter.infoBlocksValue?.map { info ->
                        RentEntity.Taximeter.Info(
                            info.titleValue,
                            info.listOfContentValue.map { content ->
                                RentEntity.Taximeter.Info.Content(content.leftTextValue, content.rightTextValue)
                            },
                        )
                    },
                    taximeter.footnoteValue?.let { footnote ->
                        RentEntity.Taximeter.Footnote(footnote.iconUrlValue, footnote.textValue)
                    },
                    taximeter.actionAboutValue?.let { about ->
                        RentEntity.Taximeter.ActionAbout(about.messageTitleValue, about.messageDescriptionValue, about.buttonTextValue, about.buttonLinkUrlValue)
                    },
                )
            },
            insurance = jsonResponse.insurance?.let { insurance ->
                RentEntity.Insurance(insurance.pdf_url)
            },
            liveness = jsonResponse.liveness?.let { liveness ->
                RentEntity.Liveness(
                    when (liveness.statusValue) {
                        "verifying" -> RentEntity.Liveness.LivenessStatus.VERIFYING
                        "failed" -> RentEntity.Liveness.LivenessStatus.FAILED
                        "required" -> RentEntity.Liveness.LivenessStatus.REQUIRED
                        "not_required" -> RentEntity.Liveness.LivenessStatus.NOT_REQUIRED
                        else -> RentEntity.Liveness.LivenessStatus.NOT_REQUIRED
                    },
                    liveness.attemptsLeftValue,
                    liveness.attemptsMadeValue,
                )
            },
            locationCorrection = jsonResponse.carLocationCorrection?.let { correction ->
                RentEntity.LocationCorrection(
                    correction.titleValue,
                    correction.descriptionValue,
                    correction.actionButtonTextValue,
                    correction.cancelButtonTextValue,
                )
            },
            locationIssue = jsonResponse.locationIssue?.let { issue ->
                RentEntity.LocationIssue(
                    issue.latitudeValue,
                    issue.longitudeValue,
                    issue.radiusValue,
                    issue.colorValue,
                    issue.opacityValue,
                )
            },
            finishDestination = jsonResponse.finishDestination?.let { destination ->
                RentEntity.FinishDestination(
                    GeoArea(destination.area.coordinates.map { ring -> ring.map { GeoPoint(it.latitude, it.longitude) } }),
                    LatLng(destination.point.latitude, destination.point.longitude),
                    destination.paid_finishing_zone_id,
                )
            },
            refillPayment = jsonResponse.refillPayment?.let { payment ->
                RentEntity.RefillPayment(
                    when (payment.typeValue) {
                        "plastic" -> RentEntity.RefillPayment.RefillPaymentType.PLASTIC
                        "digital" -> RentEntity.RefillPayment.RefillPaymentType.DIGITAL
                        else -> RentEntity.RefillPayment.RefillPaymentType.UNKNOWN
                    },
                    payment.articleUrlValue,
                )
            },
            carReviewAfterRent = jsonResponse.carReviewAfterRent?.let { review ->
                RentEntity.CarReviewAfterRent(
                    RentEntity.CarReviewAfterRent.Prepare(
                        review.prepare.title,
                        review.prepare.description,
                        review.prepare.photosWarningMessage,
                        review.prepare.buttonAddPhoto,
                        review.prepare.buttonComplete,
                        review.prepare.buttonCancel,
                        review.prepare.alert.let { alert ->
                            RentEntity.CarReviewAfterRent.Prepare.Alert(
                                alert.message,
                                alert.description,
                                alert.buttonAddPhoto,
                                alert.buttonSkip,
                            )
                        },
                    ),
                    RentEntity.CarReviewAfterRent.Photo(review.photo.title, review.photo.subtitle),
                )
            },
        )
}
