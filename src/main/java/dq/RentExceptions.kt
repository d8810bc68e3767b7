package dq

/** Failures of a rent change or an engine start, as the backend answers them. */
open class RentException(message: String? = null) : Exception(message)

class InvalidStateException(message: String? = null) : RentException(message)

/** The backend does not permit the state asked for in the geozone where the car stands. */
typealias ConflictException = io.appmetrica.analytics.impl.StatusNotPermittedInGeozoneException

class NetworkException(message: String? = null) : RentException(message)

class ServerFailureException(message: String? = null) : RentException(message)

class ValidationErrorsException(val errors: List<String>) : RentException(errors.joinToString())

class EngineStartingException(message: String? = null) : RentException(message)

class AlreadyFineException(message: String? = null) : RentException(message)

typealias RentStateConflictException = ConflictException
