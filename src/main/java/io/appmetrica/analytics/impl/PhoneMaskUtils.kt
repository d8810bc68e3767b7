package io.appmetrica.analytics.impl

/** Text helpers of the phone masks. */
object PhoneMaskUtils {
    /** The number with its country code in front, unless it starts with it already. */
    fun withCountryCode(countryCode: String, digits: String): String =
        if (digits.startsWith(countryCode)) digits else countryCode + digits

    fun trimText(text: CharSequence): CharSequence = text.trim()
}
