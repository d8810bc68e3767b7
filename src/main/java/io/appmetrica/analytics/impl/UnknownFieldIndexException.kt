/*
 * Validation error for a field index with no known field, with that index named in its message.
 */
package io.appmetrica.analytics.impl

internal class UnknownFieldIndexException(index: Int) : ValidationException(
    "An unknown field for index $index",
)
