/*
 * Builds a location preview state with localized title, subtitle and continue-button text.
 */
package ru.fendatia.cbr.geo.presentation

// Preview state built by CBRGeoViewModel.sendLocation, without user data.
internal suspend fun sendLocationPreview(vm: CBRGeoViewModel): GeoState {
    val title = vm.loadText(String.format("sns_step_%s_title", vm.documentType))
    val subtitle = vm.loadText("sns_geolocation_preview_subtitle")
    val continueText = vm.loadText("sns_geolocation_action_continue")
    // Unlike the address-data preview, which passes the applicant result's value, this passes
    // userData as null.
    return GeoState.Preview(
        title = title,
        subtitle = subtitle,
        userData = null,
        uploadBtnText = continueText,
        null
    )
}
