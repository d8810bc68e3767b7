/*
 * Pairs each toast kind with background and text colour resources. Every style uses white text,
 * and SUCCESS and CASCO_SUCCESS share their colours.
 */
package io.appmetrica.analytics.impl

import androidx.annotation.ColorRes
import ru.belkacar.belkacar.R

/** Toast styles: the background [b] and text [c] colours. */
enum class ToastStyle(@ColorRes @JvmField val b: Int, @ColorRes @JvmField val c: Int) {
    ERROR(R.color.color_error, R.color.color_white),
    SUCCESS(R.color.color_primary, R.color.color_white),
    INFO(R.color.color_dark_gray, R.color.color_white),
    CASCO_SUCCESS(R.color.color_primary, R.color.color_white),
    CALCULATOR_CLOSED(R.color.color_dark_gray, R.color.color_white),
}
