package io.appmetrica.analytics.impl

/** The map's layers that the layers screen switches. */
enum class VisibilityFilter { CARS, PLACES }
