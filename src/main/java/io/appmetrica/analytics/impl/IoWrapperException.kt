/*
 * An IOException subtype that carries a message and an optional cause.
 */
package io.appmetrica.analytics.impl

import java.io.IOException

class IoWrapperException(
    message: String,
    cause: Throwable?,
) : IOException(message, cause)
