/*
 * Mask formatter that removes non-digits when more than four characters arrive at once and passes
 * the filtered length as the count. Example: count 12 with "+7 (900) 123" becomes "7900123" with
 * count 7. Null text gives count 0, and smaller counts pass through unchanged.
 */
package io.appmetrica.analytics.impl

class DigitsOnlyPhoneNumber(
    mask: String,
    overwrite: String,
    enabled: Boolean,
) : MaskedInputFormatter(mask, overwrite, enabled) {

    override fun format(
        input: String,
        text: String?,
        start: Int,
        end: Int,
        count: Int
    ) = if (count > 4) {
        val digitOnly = text?.filter { it.isDigit() }
        super.format(input, digitOnly, start, end, digitOnly?.length ?: 0)
    } else {
        super.format(input, text, start, end, count)
    }
}
