package io.appmetrica.analytics.impl

/** A dialog with its own layout and theme (layout, theme, status bar, navigation bar, flat bar flags). */
typealias DialogConfigFragment = BaseDialogFragment
