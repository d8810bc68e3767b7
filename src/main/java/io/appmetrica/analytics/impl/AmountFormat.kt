package io.appmetrica.analytics.impl

import java.text.DecimalFormat

/** The amount format of the account screens: grouped thousands, at most two decimals. */
object AmountFormat {
    @JvmField
    val a = DecimalFormat("#,##0.##")
}
