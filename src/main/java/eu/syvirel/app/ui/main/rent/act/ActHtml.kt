package eu.syvirel.app.ui.main.rent.act

/** The act's HTML cut to its body: after [delimiter] where present. */
internal fun String.P(delimiter: String) = substringAfter(delimiter)

/** Up to [delimiter] where present. */
internal fun String.T(delimiter: String) = substringBefore(delimiter)

/** After the style block's end [delimiter] where present. */
internal fun String.R(delimiter: String) = substringAfter(delimiter)
