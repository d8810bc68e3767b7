/*
 * Writes an Int taken from a point through getter into a StringBuilder and pads short values using
 * entries of DescriptorBuilder2.powersOfTen. The constructor checks that minDigits lies between 0
 * and 9.
 */
package io.appmetrica.analytics.impl

import kotlin.math.abs

class SignedIntPrinter<T>(
    private val getter: GetterNotNullFunction<Copyable>,
    private val minDigits: Int,
) : TextSerializer<T> {
    init {
        require(minDigits >= 0) { "The minimum number of digits ($minDigits) is negative" }
        require(minDigits <= 9) { "The minimum number of digits ($minDigits) exceeds the length of an Int" }
    }

    override fun write(point: Copyable, sb: StringBuilder, mustBeNegative: Boolean) {
        var value = (getter(point) as Number).toInt()
        // When mustBeNegative is set, a negative value is negated before formatting.
        if (mustBeNegative && value < 0) value = -value

        val temp = StringBuilder()
        if (value >= DescriptorBuilder2.powersOfTen[4]) temp.append('+')

        val absValue = abs(value)
        when {
            // A short value gets the table entry at minDigits added, or subtracted if it is
            // negative, and then the first digit after any sign is deleted.
            minDigits > 0 && absValue < DescriptorBuilder2.powersOfTen[minDigits - 1] -> {
                if (value >= 0) {
                    temp.append(value + DescriptorBuilder2.powersOfTen[minDigits])
                    temp.deleteCharAt(0)
                } else {
                    temp.append(value - DescriptorBuilder2.powersOfTen[minDigits])
                    temp.deleteCharAt(1)
                }
            }
            else -> temp.append(value)
        }
        sb.append(temp)
    }
}
