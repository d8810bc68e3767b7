package dq

/** Failures of a rent change or an engine start, as the backend answers them. */
open class RentException(message: String? = null) : Exception(message)

class InvalidStateException(message: String? = null) : RentException(message)

class ConflictException(message: String? = null) : RentException(message)

class NetworkException(message: String? = null) : RentException(message)

class ServerFailureException(message: String? = null) : RentException(message)

class ValidationErrorsException(val errors: List<String>) : RentException(errors.joinToString())

class EngineStartingException(message: String? = null) : RentException(message)

class AlreadyFineException(message: String? = null) : RentException(message)

typealias RentStateConflictException = ConflictException
