package io.appmetrica.analytics.impl

/** The dialog bases of the refill and fix-package dialogs: a layout, a theme and window flags. */
typealias Ur0 = BaseDialogFragment
typealias Lr0 = BaseDialogFragment
