/*
 * Models a rent process as an immutable domain value: an id, an optional rent id, a status and an
 * optional typed error. The status alone decides whether the process is finished. The sealed error
 * hierarchy lists each failure the code distinguishes, and some errors carry details such as open
 * car parts, allowed time windows or a corporate name. Each error overrides toString with a fixed
 * label that can differ from its class name, so logs show that label.
 */
package io.appmetrica.analytics.impl

data class RentProcessEntity(
    val id: String,
    val rentId: String?,
    val status: RentStatus,
    val error: RentProcessError?
) : DomainEntity {

    /**
     * Only SUCCEED and FAILED count as finished. For example, status OTHER gives false whether
     * error is null or not.
     */
    val isFinished: Boolean
        get() = status == RentStatus.SUCCEED || status == RentStatus.FAILED

    /**
     * Sealed, so a when over RentProcessError can be exhaustive without else, and a new subtype
     * must be handled in each such when.
     */
    sealed interface RentProcessError {
        /**
         * Lists the car parts that block closing. Because it is a Set, each CarStateError appears
         * at most once.
         */
        data class CarNotReadyToCloseError(val carStateErrors: Set<CarStateError>) :
            RentProcessError {
            override fun toString(): String {
                return "CarIsNotReadyToClose(carStateErrors=$carStateErrors)"
            }
        }

        /**
         * Each data object is a single instance, so these errors compare with == and print their
         * overridden label instead of the generated class name.
         */
        data object TooFarFromTheCarError : RentProcessError {
            override fun toString(): String {
                return "TooFarFromTheCar"
            }
        }

        data object CarNotAvailableError : RentProcessError {
            override fun toString(): String {
                return "CarIsNotAvailable"
            }
        }

        data object AnotherCommandRunningError : RentProcessError {
            override fun toString(): String {
                return "AnotherTelematicsCommandIsRunning"
            }
        }

        data object NotEnoughMoneyError : RentProcessError {
            override fun toString(): String {
                return "NotEnoughMoney"
            }
        }

        data object BluetoothTransactionFailedError : RentProcessError {
            override fun toString(): String {
                return "BluetoothTransactionFailed"
            }
        }

        data object InternalServerError : RentProcessError {
            override fun toString(): String {
                return "InternalServerError"
            }
        }

        data object StatusNotPermittedInGeozoneError : RentProcessError {
            override fun toString(): String {
                return "StatusNotPermittedInGeozone"
            }
        }

        data object OfferProblemError : RentProcessError {
            override fun toString(): String {
                return "OfferProblem"
            }
        }

        data object OfferExpiredError : RentProcessError {
            override fun toString(): String {
                return "OfferExpired"
            }
        }

        data object OtherPaymentProblemsError : RentProcessError {
            override fun toString(): String {
                return "OtherPaymentProblems"
            }
        }

        data object UnknownError : RentProcessError {
            override fun toString(): String {
                return "Unknown"
            }
        }

        data object LivenessFaceAuthRequiredError : RentProcessError {
            override fun toString(): String {
                return "LivenessFaceAuthRequired"
            }
        }

        data object LivenessFaceAuthVerifyingError : RentProcessError {
            override fun toString(): String {
                return "LivenessFaceAuthVerifying"
            }
        }

        data object LivenessFaceAuthFailedError : RentProcessError {
            override fun toString(): String {
                return "LivenessFaceAuthFailed"
            }
        }

        data object StrategyNotFoundError : RentProcessError {
            override fun toString(): String {
                return "StrategyNotFound"
            }
        }

        /**
         * All time bounds are optional strings kept as given, and corporateName defaults to empty,
         * so an instance can be built with no arguments and prints null for missing bounds.
         */
        data class ProhibitedTimeForCorporateRentsError(
            val weekDayFrom: String? = null,
            val weekDayTo: String? = null,
            val weekendDayFrom: String? = null,
            val weekendDayTo: String? = null,
            val corporateName: String = ""
        ) : RentProcessError {
            override fun toString(): String {
                return "ProhibitedTimeForCorporateRents(weekDayFrom=$weekDayFrom, weekDayTo=$weekDayTo, " +
                    "weekendDayFrom=$weekendDayFrom, weekendDayTo=$weekendDayTo, corporateName=$corporateName)"
            }
        }

        /**
         * With the default, toString prints corporateName= followed by nothing.
         */
        data class CorporateFundsLimitExceededError(
            val corporateName: String = ""
        ) : RentProcessError {
            override fun toString(): String {
                return "ExceedingTheLimitOnCorporateFunds(corporateName=$corporateName)"
            }
        }

        data object NoSignalFromCarError : RentProcessError {
            override fun toString(): String {
                return "NoSignalFromCar"
            }
        }
    }

    /**
     * Only three states are modelled, and isFinished treats OTHER as still running.
     */
    enum class RentStatus {
        SUCCEED,
        FAILED,
        OTHER
    }

    /**
     * Values used in CarNotReadyToCloseError to say which part of the car blocks closing.
     */
    enum class CarStateError {
        DOOR_IS_OPENED,
        TRUNK_IS_OPENED,
        IGNITION_IS_ON,
        HOOD_IS_OPENED,
        TRANSMISSION_IS_NOT_IN_A_PARKING_STATE,
        SUNROOF_IS_OPENED,
        FOLDING_ROOF_IS_OPENED
    }
}
