/*
 * Serializes only an enum's class; on deserialization, readResolve rebuilds an entries list from
 * that class's constants.
 */
package io.appmetrica.analytics.impl

import java.io.Serializable

private class SerializableEnumClass<T : Enum<T>>(
    es: Array<T>,
) : Serializable {
    val enumClass: Class<T> = es.javaClass.componentType as Class<T>

    private fun readResolve(): Any {
        return EnumEntriesList(enumClass.enumConstants)
    }

    private companion object {
        private const val serialVersionUID: Long = 0
    }
}
