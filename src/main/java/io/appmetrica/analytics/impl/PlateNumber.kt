package io.appmetrica.analytics.impl

import kotlin.text.Regex

class PlateNumber(
    val plateNumber: String
) {
    // Splits a number plate into one non-digit character, three digits, two non-digit characters
    // and the rest; every part is empty when the plate does not match
    private val match = Regex("(\\D)(\\d{3})(\\D{2})(.*)").find(plateNumber)?.destructured
    /**
     * For "A123BC77" this gives prefix "A", digits "123", letters "BC" and suffix "77".
     */
    val prefix = match?.component1() ?: ""
    val digits = match?.component2() ?: ""
    val letters = match?.component3() ?: ""
    val suffix = match?.component4() ?: ""
}
