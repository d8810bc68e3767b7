/*
 * Writes a number taken from each value as decimal text, left-padded with zeros to at least
 * minDigits, which the constructor limits to 0 through 9.
 */
package io.appmetrica.analytics.impl

class PaddedNumberSerializer<T>(
    val valueProvider: NumberFieldAccessor,
    val minDigits: Int
) : TextSerializer<T> {

    init {
        if (minDigits < 0) {
            throw IllegalArgumentException(ResultDispatcher.concatWithInt(minDigits, "The minimum number of digits (", ") is negative").toString())
        }
        if (minDigits > 9) {
            throw IllegalArgumentException(ResultDispatcher.concatWithInt(minDigits, "The minimum number of digits (", ") exceeds the length of an Int").toString())
        }
    }

    /**
     * With minDigits 3, the value 7 gives "007". The value 1234 stays "1234", because padding is
     * negative and the loop doesn't run.
     */
    override fun write(value: T, sb: StringBuilder, flag: Boolean) {
        val string = (valueProvider.invoke(value) as Number).toInt().toString()
        val padding = minDigits - string.length
        for (i in 0 until padding) {
            sb.append('0')
        }
        sb.append(string)
    }
}
