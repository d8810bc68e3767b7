/*
 * NoSuchElementException subtype carrying only a message, so existing NoSuchElementException
 * handlers catch it.
 */
package io.appmetrica.analytics.impl

import java.util.NoSuchElementException

internal class MissingElementException(
    message: String,
) : NoSuchElementException(
    message,
)
