/*
 * Gives each rent-process failure its own type, all subclasses of SealedException, so callers can
 * tell them apart by type. Three of them carry the data the failure needs shown. ConflictError
 * holds no state and only turns into a RentConflictException.
 */
package io.appmetrica.analytics.impl

import io.appmetrica.analytics.impl.RentProcessEntity.CarStateError

/** The failures of a rent process, one for each error the backend names. */
class OfferExpiredException : SealedException()
class OfferProblemException : SealedException()
class OtherPaymentProblemsException : SealedException()
class NotEnoughMoneyException : SealedException()
class NoSignalFromCarException : SealedException()
class StatusNotPermittedInGeozoneException : SealedException()
class CorporateFundsLimitExceededException(val companyName: String) : SealedException()
/**
 * companyName is required, while each bound of the allowed weekday and weekend hours may be null.
 */
class ProhibitedTimeForCorporateRentsException(
    val companyName: String,
    val weekDayFrom: String?,
    val weekDayTo: String?,
    val weekendDayFrom: String?,
    val weekendDayTo: String?,
) : SealedException()
class CarNotAvailableException : SealedException()
class TooFarFromTheCarException : SealedException()
/**
 * A Set, so each car-state error appears at most once; the rent screen's p passes these errors on
 * by their ordinals.
 */
class CarNotReadyToCloseException(val carStateErrors: Set<CarStateError>) : SealedException()
class AnotherCommandRunningException : SealedException()
class StrategyNotFoundException : SealedException()
class InternalServerRentProcessException : SealedException()
class BluetoothTransactionFailedException : SealedException()
class LivenessFaceAuthRequiredException : SealedException()
class LivenessFaceAuthVerifyingException : SealedException()
class LivenessFaceAuthFailedException : SealedException()
class UnknownRentProcessException : SealedException()

/** The backend refused a rent change that conflicts with the rent's state (HTTP 409). */
class ConflictError {
    /**
     * Each call returns a new instance, and nothing from the error is carried over.
     */
    fun toSealedException(): SealedException = RentConflictException()
}
class RentConflictException : SealedException()
