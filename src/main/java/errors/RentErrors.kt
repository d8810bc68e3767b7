package errors

import dq.RentException

typealias EngineException = dq.EngineStartingException
typealias TemperatureException = dq.AlreadyFineException
typealias NetworkRentException = dq.NetworkException

class CarDefectsException(message: String? = null) : RentException(message)

class RentNotFoundException(message: String? = null) : RentException(message)

/** The rent can't go on before the user's identity check (selfie) is passed. */
class VerificationRequiredException(message: String? = null) : RentException(message)

class VerificationInProgressException(message: String? = null) : RentException(message)

class VerificationPendingException(message: String? = null) : RentException(message)
