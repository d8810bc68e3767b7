/*
 * Exception that signals a failed parse and carries only a message, with no cause.
 */
package io.appmetrica.analytics.impl

class ParseFailureException(message: String) : Exception(message)
