/*
 * Wraps an IOException in an unchecked exception and keeps it as the cause and in a mutable
 * ioError field.
 */
package io.appmetrica.analytics.impl

import java.io.IOException

internal class IoRuntimeException(val ioCause: IOException) : RuntimeException(ioCause) {
    var ioError = ioCause
}
