package io.appmetrica.analytics.impl

/** The map screen's state: the style that the map shows. */
data class Uu1(val styleUri: String)
