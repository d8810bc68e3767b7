package io.appmetrica.analytics.impl

import com.ibm.autoformatedittext.MaskingFilter

/** A mask ("##/##") whose [placeholder] characters take what is typed, in order; the rest is fixed. */
class PatternMaskingFilter(private val mask: String, private val placeholder: String, private val keepFixed: Boolean) : MaskingFilter {

    override fun unformat(formatted: String) =
        formatted.filterIndexed { i, c -> i >= mask.length || mask[i].toString() == placeholder || c != mask[i] }.take(mask.count { it.toString() == placeholder })

    override fun format(unformatted: String) = buildString {
        var next = 0
        for (c in mask) {
            if (next == unformatted.length) break
            append(if (c.toString() == placeholder) unformatted[next++] else c)
        }
    }
}
