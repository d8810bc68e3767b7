/*
 * Grid cell whose equality and hash use only row and column.
 */
package io.appmetrica.analytics.impl

class GridPosition(
    val row: Int,
    val column: Int
) : AbstractValueProvider<SettingsAccessor>(TimeFormatFields.fractionField, row, column, EMPTY_SLOTS) {
    companion object {
        @JvmField
        val EMPTY_SLOTS = listOf(0, 0, 0, 0, 0, 0, 0, 0, 0)
        @JvmField
        val SLOT_PATTERN = listOf(2, 1, 0, 2, 1, 0, 2, 1, 0)
    }

    override fun equals(other: Any?): Boolean {
        if (other is GridPosition && row == other.row && column == other.column) return true
        return false
    }

    override fun hashCode(): Int {
        // For example, row 2 and column 3 give 2*31+3 = 65.
        return row * 31 + column
    }
}
