/*
 * Parcelable phone mask holding an optional country code and patterns, which it normalizes into
 * #-placeholders and checks digit-only input against.
 */
package com.ixrevan.sns.core.data.model.remote

import android.os.Parcelable

import io.appmetrica.analytics.impl.PhoneMaskUtils

import kotlinx.parcelize.Parcelize

@Parcelize
data class Mask(
    val countryCode: String?,
    val masks: List<String>
) : Parcelable {

    /**
     * Country code length plus the longest mask plus two, e.g. "+7" and 15-char mask gives 19;
     * maxOf throws if masks is empty.
     */
    val maxLength get() =  (countryCode?.length ?: 0) + masks.maxOf { it.length } + 2

    fun getPureNumber(raw: String): String {
        return PhoneMaskUtils.withCountryCode(countryCode ?: "", raw.filter { it.isDigit() })
    }

    fun preparedMask(): Mask {
        // Other characters become #, separators become spaces, and space pairs are halved once.
        return copy(masks = masks.map { mask ->
            PhoneMaskUtils.trimText(
                mask.replace(Regex("[^0-9()+\\- ]"), "#")
                    .replace("(", " ")
                    .replace(")", " ")
                    .replace("-", " ")
                    .replace("+", " ")
                    .replace("  ", " ")
            ).toString()
        })
    }

    fun validate(rawInput: String): Boolean {
        val inputNumber = getPureNumber(rawInput)
        // Valid when a mask's count of # and digits equals the prepared number's length.
        return masks.any { mask ->
            mask.count { char -> char == '#' || char.isDigit() } == inputNumber.length
        }
    }
}
