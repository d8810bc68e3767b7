package rents

import io.appmetrica.analytics.impl.LatLng
import io.appmetrica.analytics.impl.RentChangeConfirmEntity
import io.appmetrica.analytics.impl.RentEntity

/** A rent as the rent screens read it, from the rent the backend answers ([RentEntity]). */
data class RentDetails(
    val id: String,
    val state: RentKind,
    val car: Car,
    val document: Document?,
    val registrationInfo: RegistrationInfo?,
    /** What a fixed-price trip's price still includes. */
    val taximeter: RentEntity.Taximeter? = null,
) {
    enum class RentKind { RESERVE, PREPARE, DRIVING, PARKING, REFILL_PROCESSING, REFILL_IN_GAS_STATION, FINISHED }

    data class Car(
        val rentCarId: String,
        val modelName: String,
        val plateNumber: String,
        val imageUrl: String?,
        val fuelPercentage: Double?,
        val coordinates: LatLng,
    )

    /** The rent's insurance document. */
    data class Document(val url: String)

    data class RegistrationInfo(val verificationState: VerificationState, val verificationAttempts: Int?) {
        enum class VerificationState { NOT_REQUIRED, REQUIRED, VERIFYING, FAILED }
    }

    companion object {
        fun of(rent: RentEntity) = RentDetails(
            rent.id,
            RentKind.valueOf(rent.status.name),
            rent.car.run {
                Car(id, modelName, plateNumber.plateNumber, icons.carSideImageUrl, fuelPercentage, coordinates)
            },
            rent.insurance?.let { Document(it.pdfUrl) },
            rent.liveness?.let {
                RegistrationInfo(RegistrationInfo.VerificationState.valueOf(it.status.name), it.attemptsMade)
            },
            rent.taximeter,
        )
    }
}

/** Whether a change of a rent's state must be confirmed first: its confirm is the dialog to show, if any. */
typealias RentConfirmation = RentChangeConfirmEntity
