/*
 * Formats a value into a possibly null string using the given serializer, and exposes optional
 * options.
 */
package io.appmetrica.analytics.impl

interface TextFormatter {
    public val options: ModuleRegistry?

    fun format(serializer: ValueSerializer, value: Any?): String?
}
