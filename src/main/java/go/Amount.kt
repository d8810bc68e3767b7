package go

import io.appmetrica.analytics.impl.AmountFormat

/** The amount as the account screens write it: grouped thousands, at most two decimals. */
fun Double.formatAmount(): String = AmountFormat.a.format(this)
