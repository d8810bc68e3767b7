package errors

/** The server refused a new SMS code: the last one is still valid (HTTP 429). */
class CodeRequestException(cause: Throwable? = null) : Exception("SMS code requested too often", cause)
