/*
 * Fixed-point decimal stored as an unscaled integer plus a count of fractional digits, compared by
 * rescaling both sides to a common digit count.
 */
package io.appmetrica.analytics.impl

internal class DecimalFraction: Comparable<DecimalFraction> {
    
    internal constructor(
        unscaled: Int,
        digits: Int
    ) {
        this.unscaled = unscaled
        this.digits = digits
        
        require(digits >= 0) {
            "Digits must be non-negative, but was $digits"
        }
    }

    private val unscaled: Int

    private val digits: Int

    public fun scaledTo(numberOfDigits: Int): Int {
        return if (numberOfDigits == digits) {
            unscaled
        } else if (numberOfDigits > digits) {
            unscaled * DecimalMath.POWERS_OF_TEN[numberOfDigits - digits]
        } else {
            // Scaling down divides and truncates toward zero: 125 with 2 digits (1.25) scaled to 1
            // digit gives 12.
            unscaled / DecimalMath.POWERS_OF_TEN[digits - numberOfDigits]
        }
    }

    override fun compareTo(other: DecimalFraction): Int {
        val maxDigits = maxOf(digits, other.digits)
        return scaledTo(maxDigits).compareTo(other.scaledTo(maxDigits))
    }

    override fun equals(other: Any?): Boolean {
        return other is DecimalFraction && compareTo(other) == 0
    }

    override fun hashCode(): Int {
        throw UnsupportedOperationException("DecimalFraction is not supposed to be used as a hash key")
    }

    override fun toString(): String {
        val dec = DecimalMath.POWERS_OF_TEN[digits]
        // For 105 with 2 digits, dec is 100, giving 1 and 5 + 100 = 105, whose leading 1 is
        // stripped to "05", so the text is "1.05".
        return "${unscaled / dec}.${(unscaled % dec + dec).toString().removePrefix("1")}"
    }
}
