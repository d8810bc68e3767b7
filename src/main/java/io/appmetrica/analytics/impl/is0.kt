package io.appmetrica.analytics.impl

/** The base of the car card's location-correction banner: a dialog with a layout, a theme and window flags. */
typealias is0 = BaseDialogFragment
