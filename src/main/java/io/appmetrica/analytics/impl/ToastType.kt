package io.appmetrica.analytics.impl

import ru.belkacar.belkacar.R

/** A toast's look: its icon a, and the tint from a theme attribute b or a colour c. */
enum class ToastType(@JvmField val a: Int, @JvmField val b: Int?, @JvmField val c: Int?) {
    SUCCESS(R.drawable.ic_check, R.attr.colorPrimary, null),
    CASCO_SUCCESS(R.drawable.ic_check, R.attr.colorPrimary, null),
    INFO(R.drawable.ic_info_round, R.attr.colorOnSurface, null),
    ERROR(R.drawable.ic_warning, R.attr.colorError, null),
}
