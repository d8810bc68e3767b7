package io.appmetrica.analytics.impl

/** Updates the app's state from the map screen (held by its view model; no call in the build yet). */
class UpdateAppStateUseCase
