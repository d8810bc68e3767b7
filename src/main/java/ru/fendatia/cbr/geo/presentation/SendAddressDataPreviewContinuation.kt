/*
 * Turns an applicant data result into a preview state with localized title, subtitle and
 * continue-button texts.
 */
package ru.fendatia.cbr.geo.presentation

import ru.fendatia.cbr.core.data.model.Applicant

// Preview state built by CBRGeoViewModel.onSendAddressDataClick; a failed result gives no user data.
internal suspend fun sendAddressDataPreview(
    vm: CBRGeoViewModel,
    data: Result<Applicant.Data>,
): GeoState {
    // Uses the same documentType-based title key as the form state.
    val title = vm.loadText(String.format("sns_step_%s_title", vm.documentType))
    val subtitle = vm.loadText("sns_geolocation_preview_subtitle")
    // Only the success value is kept, and any failure's exception is dropped.
    val userData: Applicant.Data? = data.getOrNull()
    val continueText = vm.loadText("sns_geolocation_action_continue")
    return GeoState.Preview(
        title = title,
        subtitle = subtitle,
        userData = userData,
        uploadBtnText = continueText,
        null
    )
}
