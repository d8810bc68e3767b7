package go

import io.appmetrica.analytics.impl.lu

/** The amount as the account screens write it: grouped thousands, at most two decimals. */
fun Double.formatAmount(): String = lu.a.format(this)
