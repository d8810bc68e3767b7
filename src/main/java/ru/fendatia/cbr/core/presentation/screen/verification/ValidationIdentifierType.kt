package ru.fendatia.cbr.core.presentation.screen.verification

/**
 * Enum for the type of verification identifier.
 */
enum class ValidationIdentifierType(val type: String) {
	/**
	 * type is the string passed to codeRequestUseCase.request as the identifier kind.
	 */
	EMAIL("email"),
	PHONE("phone"),
	UNKNOWN("unknown");

	companion object
}
