package ru.fendatia.cbr.geo.presentation

// State update used by CBRGeoViewModel.onSendAddressDataClick.
internal fun sendAddressDataResult(): GeoState {
    // Takes no input, so sending address data always ends in Done.
    return GeoState.Done
}
