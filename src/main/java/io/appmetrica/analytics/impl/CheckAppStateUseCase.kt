package io.appmetrica.analytics.impl

/** Checks the app's state for the map screen (held by its view model; no call in the build yet). */
class CheckAppStateUseCase
