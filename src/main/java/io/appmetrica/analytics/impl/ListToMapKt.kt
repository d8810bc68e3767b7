/*
 * For example, list [a, b] named x becomes x[0]=a and x[1]=b.
 */
package io.appmetrica.analytics.impl

fun List<String>.toIndexedMap(listName: String) =
    mapIndexed { index, item -> "$listName[$index]" to item }.toMap()
