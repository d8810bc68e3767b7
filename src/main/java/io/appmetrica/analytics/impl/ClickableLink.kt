package io.appmetrica.analytics.impl

/** A link's address [a] and what opens it, [b]. */
class ClickableLink(val a: String?, val b: (String) -> Unit)
