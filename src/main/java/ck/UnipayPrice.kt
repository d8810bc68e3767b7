package ck

/** An amount text followed by its currency sign. */
fun String.formatUnipayPrice(currency: String) = "$this $currency"
