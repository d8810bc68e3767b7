package io.appmetrica.analytics.impl

/** A link's address [a] and what opens it, [b]. */
class WZ(val a: String?, val b: (String) -> Unit)
