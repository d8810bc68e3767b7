package io.appmetrica.analytics.impl

/** The filters that the user picked for the map's cars (held by its view model; no call in the build yet). */
class Vu1
