/*
 * Models three kinds of failed result, each holding an optional exception and an untyped payload
 * that must itself be serializable for the outcome to serialize.
 */
package ru.fendatia.cbr.core.data.model

import java.io.Serializable

internal sealed class Outcome(
    val exception: Throwable?,
    val payload: Any?,
) : Serializable {

    class ThrowableFailure(
        exception: Throwable?,
        payload: Any?,
    ) : Outcome(exception, payload)

    /**
     * Narrows the exception to CBRException.Api and adds a text description.
     */
    class ApiFailure(
        val description: String?,
        exception: CBRException.Api?,
        payload: Any?,
    ) : Outcome(exception, payload)

    /**
     * Both fields default to null, so it can be built with no arguments.
     */
    class EmptyFailure(
        exception: Throwable? = null,
        payload: Any? = null,
    ) : Outcome(exception, payload)
}
