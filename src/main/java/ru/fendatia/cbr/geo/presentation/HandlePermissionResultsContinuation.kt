package ru.fendatia.cbr.geo.presentation

// State update used by CBRGeoViewModel.handlePermissionResults.
internal fun handlePermissionResults(): GeoState {
    // Takes no input, so every permission outcome resets the state to Idle.
    return GeoState.Idle
}
