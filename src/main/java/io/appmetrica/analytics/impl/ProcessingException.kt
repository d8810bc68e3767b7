/*
 * Open checked exception carrying a nullable message and a nullable cause.
 */
package io.appmetrica.analytics.impl

open class ProcessingException(
    message: String?,
    cause: Throwable?,
) : Exception(message, cause)
