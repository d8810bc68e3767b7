/*
 * Builds the invalid-location state from four localized texts and a location-off icon name, all
 * resolved before the state is created.
 */
package ru.fendatia.cbr.geo.presentation

import ru.fendatia.cbr.core.data.listener.CBRIconHandler

// Invalid-location state built by CBRGeoViewModel.sendLocation.
internal suspend fun sendLocationInvalid(vm: CBRGeoViewModel): GeoState {
    val title = vm.loadText(String.format("sns_step_%s_title", vm.documentType))
    val subtitle = vm.loadText("sns_geolocation_detection_invalidLocation")
    // The icon is given by image name from the common icon set, not by a localized text key.
    val iconName = CBRIconHandler.CBRCommonIcons.LOCATION_OFF.getImageName()
    val tryButtonText = vm.loadText("sns_geolocation_action_tryAgain")
    val uploadButtonText = vm.loadText("sns_geolocation_action_uploadDocument")
    return GeoState.Invalid(
        title = title,
        subtitle = subtitle,
        iconName = iconName,
        tryButtonText = tryButtonText,
        uploadButtonText = uploadButtonText
    )
}
