package errors

/** A failure of the app's own, with the message to show. */
open class AppException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
