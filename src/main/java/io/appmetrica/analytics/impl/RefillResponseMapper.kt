/*
 * Converts a GetRefillJsonResponse into a RefillEntity by copying the refill's fields and turning
 * its string codes into enums. The status must be one of six known strings, and a non-null
 * refilling mode one of two, or SdkRuntimeException is thrown with the bad value in its message.
 * The gas station's payment method falls back to UNKNOWN instead of throwing. The gas station is
 * always mapped, while the code block is mapped only when present.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.refill.GetRefillJsonResponse
import io.appmetrica.analytics.impl.RefillEntity.GasStation
import io.appmetrica.analytics.impl.RefillEntity.RefillCode
import io.appmetrica.analytics.impl.RefillEntity.RefillStatus
import io.appmetrica.analytics.impl.RefillEntity.RefillingMode

class RefillResponseMapper : RefillListMapper {

    override fun mapResponse(jsonResponse: GetRefillJsonResponse): RefillEntity {
        // The entity is built only from refillValue; for example a statusValue of "driving" maps
        // to DRIVING, while any string outside the six listed, such as "paused", throws.
        return jsonResponse.refillValue.let { refill ->
            RefillEntity(
                idValue = refill.idValue,
                statusValue = when (refill.statusValue) {
                    "checking" -> RefillStatus.CHECKING
                    "finished" -> RefillStatus.FINISHED
                    "refilling" -> RefillStatus.REFILLING
                    "driving" -> RefillStatus.DRIVING
                    "failed" -> RefillStatus.FAILED
                    "error" -> RefillStatus.ERROR
                    else -> throw SdkRuntimeException(
                        "Unknown refilling status: " + refill.statusValue
                    )
                },
                cardPinValue = refill.cardPinValue,
                fuelTypeValue = refill.fuelTypeValue,
                countToRefillValue = refill.countToRefillValue,
                highlightCountValue = refill.highlightCountValue,
                gasStationValue = refill.gasStationValue.let {
                    // An unrecognised payment method, such as "cash", becomes UNKNOWN rather than
                    // throwing, unlike status and refilling mode.
                    GasStation(
                        idValue = it.id,
                        brandNameValue = it.brandName,
                        addressValue = it.address,
                        latitudeValue = it.latitude,
                        longitudeValue = it.longitude,
                        imageUrlValue = it.imageUrl,
                        paymentMethodValue = when (it.paymentMethod) {
                            "plastic_card" -> GasStation.PaymentMethod2.PLASTIC_CARD
                            "qrcode" -> GasStation.PaymentMethod2.QRCODE
                            "barcode" -> GasStation.PaymentMethod2.BARCODE
                            else -> GasStation.PaymentMethod2.UNKNOWN
                        },
                    )
                },
                refillingModeValue = when (refill.refillingModeValue) {
                    "plastic_card" -> RefillingMode.PLASTIC_CARD
                    "code" -> RefillingMode.CODE
                    // A missing refilling mode stays null; only a string that is present but
                    // unknown throws.
                    null -> null
                    else -> throw SdkRuntimeException(
                        "Unknown refilling mode: " + refill.refillingModeValue
                    )
                },
                codeValue = refill.codeValue?.let {
                    // A null code block gives a null codeValue; otherwise its provider, banner URL
                    // and button text are copied unchanged.
                    RefillCode(
                        providerValue = it.providerValue,
                        bannerUrlValue = it.bannerUrlValue,
                        buttonTextValue = it.buttonTextValue,
                    )
                },
                instructionValue = refill.instructionValue,
                articleUrlValue = refill.articleUrlValue,
            )
        }
    }
}
