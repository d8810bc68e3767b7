package errors

/** The user could not be created, as when one with this phone number exists (HTTP 409). */
class UserCreationException(cause: Throwable? = null) : Exception("User not created", cause)
