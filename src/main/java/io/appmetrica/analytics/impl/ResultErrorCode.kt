/*
 * A ResponseSource.Handle that carries an integer error code.
 */
package io.appmetrica.analytics.impl

class ResultErrorCode(val code: Int) : ResponseSource.Handle()
