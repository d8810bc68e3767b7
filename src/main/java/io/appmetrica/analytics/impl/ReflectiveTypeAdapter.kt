/*
 * Adds nothing to TypeAdapterBase beyond passing it the given class.
 */
package io.appmetrica.analytics.impl

class ReflectiveTypeAdapter(
    ivClass: Class<*>
) : TypeAdapterBase(ivClass)
