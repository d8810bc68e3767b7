/*
 * An IllegalArgumentException subtype that carries only a required message.
 */
package io.appmetrica.analytics.impl

public class InvalidParameterException2(message: String) : IllegalArgumentException(message)
