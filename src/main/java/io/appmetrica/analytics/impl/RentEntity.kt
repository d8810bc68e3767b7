/*
 * Holds one rent as an immutable snapshot: ids, lifecycle status, the visible status, pricing, the
 * booked offer, the car, and a set of optional panels. Each optional panel is null when absent.
 * The derived flags read stored fields again on every access and cache nothing. Nested data
 * classes group the car, taximeter, receipt and post-rent review data, and enums bound the state
 * values. No property can change after construction, so any update has to go through copy().
 */
package io.appmetrica.analytics.impl

/**
 * A rent. The code also calls it Gm1 (import RentEntity as Gm1), with its nested models' short
 * names below.
 * Equality and hashCode cover every property, including the lists and nested models, so two rents
 * are equal only when all of their state matches.
 */
data class RentEntity(
        val id: String,
        val activeRefillId: String?,
        val statusProcessId: String?,
        val status: RentStatus,
        val visibleStatus: VisibleStatus,
        val isRemoteEngineStartProcessRunning: Boolean,
        val isRefillAvailable: Boolean,
        val freeUntil: FreeUntil?,
        val totalCost: Measurement?,
        val priceInformation: List<String>,
        val carOfferEntity: Offer,
        val car: Car,
        val geozoneGroupId: String,
        val clusterId: String,
        val geozoneStatusPanel: GeozoneStatusPanel?,
        val rentDetails: RentDetails?,
        val taximeter: Taximeter?,
        val insurance: Insurance?,
        val liveness: Liveness?,
        val locationCorrection: LocationCorrection?,
        val locationIssue: LocationIssue?,
        val finishDestination: FinishDestination?,
        val refillPayment: RefillPayment?,
        val carReviewAfterRent: CarReviewAfterRent?,
) : DomainModel {

    /**
     * True whenever statusProcessId is non-null, even if it is an empty string.
     */
    val hasStatusProcessId get() = statusProcessId != null

    /**
     * Derived from the offer, not from status. For example, a free window of 15 minutes gives
     * true, while 0 or a negative value gives false.
     */
    val hasReserveOffer get() = carOfferEntity.reserveFreeDurationInMinutes > 0

    // The nested models and the status under the short names the code calls them.
    typealias a = Car
    typealias c = FinishDestination
    typealias g = LocationCorrection
    typealias n = RentStatus
    typealias o = Taximeter

    /**
     * Returns status unchanged, the same value as the status property.
     */
    fun T() = status

    /**
     * Declaration order fixes ordinal and compareTo. Reordering these entries changes any stored
     * ordinals or comparisons that rely on them.
     */
    enum class RentStatus {
        RESERVE,
        PREPARE,
        DRIVING,
        PARKING,
        REFILL_PROCESSING,
        REFILL_IN_GAS_STATION,
        FINISHED
    }

    /**
     * NONE is a real state value. A rent can't lack a VisibleStatus, because visibleStatus is
     * non-null.
     */
    enum class VisibleStatusState {
        FREE_UNTIL,
        TOTAL_COST,
        NONE
    }

    data class VisibleStatus(
            val name: String,
            val state: VisibleStatusState,
    )

    data class Offer(
            val reserveFreeDurationInMinutes: Int,
            val reservePricePerMin: Double
    )

    /**
     * attemptsLeft and attemptsMade are nullable independently of status, so a REQUIRED liveness
     * may carry no counts at all.
     */
    data class Liveness(
            val status: LivenessStatus,
            val attemptsLeft: Int?,
            val attemptsMade: Int?,
    ) {
        enum class LivenessStatus {
            NOT_REQUIRED,
            REQUIRED,
            VERIFYING,
            FAILED
        }
    }

    data class Insurance(
            val pdfUrl: String,
    )

    /**
     * Car is itself a DomainModel, so it can be passed around without the rent. Position is stored
     * as two plain doubles.
     */
    data class Car(
            val id: String,
            val modelId: String,
            val modelName: String,
            val modelType: ModelType,
            val plateNumber: PlateNumber,
            val angle: Int,
            val noRefillDistance: Int,
            val noRefillLabelColor: Int?,
            val noRefillLabelClickable: Boolean,
            val fuelPercentage: Double?,
            val latitude: Double,
            val longitude: Double,
            val icons: Icons,
            val filterIds: List<String>,
            val remoteEngineStartAvailable: RemoteEngineStartAvailability,
            val carAboutId: String?,
            val businessArea: String?,
            val engineType: EngineType,
            val mapBadge: MapBadge,
    ) : DomainModel {

        /**
         * The match is exact and case-sensitive, so "Car_Rental" or a null businessArea gives
         * false.
         */
        val isCarRental: Boolean
            get() = businessArea == "car_rental"

        data class MapBadge(
                val text: String,
                val priority: Int
        )

        /**
         * Builds a new LatLng from the stored doubles on each read.
         */
        val coordinates
            get() = LatLng(latitude, longitude)

        enum class ModelType {
            BLACK, CASUAL, UNKNOWN
        }

        enum class RemoteEngineStartAvailability {
            WARMING_UP, COOLING_DOWN, UNAVAILABLE
        }

        data class Icons(
                val detailedPinUrl: String?,
                val dottedPinUrl: String?,
                val carSideImageUrl: String?
        )

        /**
         * Two singleton cases cover known engines, and the data class carries any other raw type
         * string, which may be null. Because the interface is open rather than sealed, a when over
         * it needs an else branch.
         */
        interface EngineType {

            object EngineTypeFirst : EngineType

            object EngineTypeSecond : EngineType

            data class EngineTypeCustom(
                val type: String?,
            ) : EngineType {

                /**
                 * Replaces the generated data-class text, so type "diesel" prints as
                 * Unknown(type=diesel). Equality still compares type.
                 */
                override fun toString(): String = "Unknown(type=${this.type})"
            }
        }
    }

    /**
     * Describes a map circle: its centre comes from latitude and longitude, with an Int radius and
     * a string colour kept apart from a numeric opacity.
     */
    data class LocationIssue(
            val latitude: Double,
            val longitude: Double,
            val radius: Int,
            val color: String,
            val opacity: Double,
    )

    data class FinishDestination(
            val area: GeoArea,
            val point: LatLng,
            val paidFinishingZoneId: String?
    )

    /**
     * This totalCost is a plain Double, while the rent's own totalCost is a Measurement of text
     * fields, so the two can differ in form.
     */
    data class RentDetails(
            val totalDurationMin: Int,
            val receipt: List<ReceiptItem>,
            val typesOfRide: TypeOfRide,
            val totalCost: Double,
            val note: String?,
    )

    data class RefillPayment(
            val type: RefillPaymentType,
            val articleUrl: String?,
    ) {
        enum class RefillPaymentType {
            PLASTIC, DIGITAL, UNKNOWN
        }
    }

    data class ReceiptItem(
            val name: String,
            val measurement: Measurement,
    )

    /**
     * Both fields stay as nullable text with no parsing, so an amount of "12.50" is never turned
     * into a number here.
     */
    data class Measurement(
            val amount: String?,
            val unit: String?,
    )

    data class TypeOfRide(
            val context: String,
            val type: String,
    ) {

        /**
         * The check ignores case, so "PACKAGE" counts. At most one of the two flags is true, and
         * any other type makes both false.
         */
        val isPackage get() = type.equals("package", ignoreCase = true)

        val isMinutes get() = type.equals("minutes", ignoreCase = true)
    }

    /**
     * Every section is nullable, and a null info is distinct from an empty list.
     */
    data class Taximeter(
            val currentBalance: CurrentBalance?,
            val info: List<Info>?,
            val footnote: Footnote?,
            val actionAbout: ActionAbout?,
    ) {
        typealias a = ActionAbout

        /**
         * These four return the matching property as is and add no logic.
         */
        fun g() = actionAbout
        fun h() = currentBalance
        fun i() = footnote
        fun j() = info

        data class CurrentBalance(
                val title: String,
                val remainingDistanceKm: Int?,
                val remainingTimeSec: Int?
        )

        data class Info(
                val title: String,
                val content: List<Content>,
        ) {

            data class Content(
                    val leftText: String,
                    val rightText: String,
            )
        }

        data class ActionAbout(
                val messageTitle: String,
                val messageDescription: String,
                val buttonText: String,
                val buttonLinkUrl: String,
        )

        data class Footnote(
                val iconUrl: String?,
                val text: String,
        )
    }

    /**
     * The review flow's texts: the Prepare screen with its nested Alert, plus the Photo screen.
     */
    data class CarReviewAfterRent(
            val prepare: Prepare,
            val photo: Photo,
    ) {

        data class Prepare(
                val title: String,
                val description: String,
                val subDescription: String,
                val buttonAddPhoto: String,
                val buttonComplete: String,
                val buttonCancel: String,
                val alert: Alert,
        ) {

            data class Alert(
                    val message: String,
                    val description: String,
                    val buttonAddPhoto: String,
                    val buttonSkip: String,
            )
        }

        data class Photo(
                val title: String,
                val subtitle: String,
        )
    }

    /**
     * Colours here are Ints, unlike LocationIssue, which keeps its colour as a String.
     */
    data class GeozoneStatusPanel(
            val textColor: Int,
            val backgroundColor: Int,
            val text: String
    )

    data class LocationCorrection(
            val title: String,
            val description: String,
            val actionButtonText: String,
            val cancelButtonText: String,
    ) {
        /**
         * These four return the matching text property unchanged.
         */
        fun g() = actionButtonText
        fun h() = cancelButtonText
        fun i() = description
        fun j() = title
    }
}
