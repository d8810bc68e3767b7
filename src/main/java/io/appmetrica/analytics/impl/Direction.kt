/*
 * Three directions whose toString returns their label instead of the constant name, so IN prints
 * as in.
 */
package io.appmetrica.analytics.impl

enum class Direction(val label: String) {
    IN("in"),
    OUT("out"),
    INV("");

    override fun toString(): String = label
}
