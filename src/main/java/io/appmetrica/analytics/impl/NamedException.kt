/*
 * An exception that carries only a message, passed straight to ExceptionBase.
 */
package io.appmetrica.analytics.impl

internal class NamedException(message: String) : ExceptionBase(message)
