package ru.fendatia.cbr.geo.presentation

// State update used by CBRGeoViewModel.sendLocation.
internal fun sendLocationResult(): GeoState {
    return GeoState.Done
}
