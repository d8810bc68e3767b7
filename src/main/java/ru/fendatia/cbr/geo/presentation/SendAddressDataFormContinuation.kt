/*
 * Loads four localized texts through the view model and combines them with the caller's items,
 * config and a country into a form state.
 */
package ru.fendatia.cbr.geo.presentation

import ru.fendatia.cbr.core.data.model.CBRConfig
import ru.fendatia.cbr.core.data.model.FieldName
import ru.fendatia.cbr.core.presentation.form.model.FormItem

// Form state built by CBRGeoViewModel.onSendAddressDataClick; the country is taken from the country field's value.
internal suspend fun sendAddressDataForm(
    vm: CBRGeoViewModel,
    items: List<FormItem>,
    fields: List<GeoField>,
    config: CBRConfig,
): GeoState {
    // The key is filled from documentType, so the title differs per document type.
    val title = vm.loadText(String.format("sns_step_%s_title", vm.documentType))
    val subtitle = vm.loadText("sns_geolocation_form_subtitle")
    // Null when no field matches or the match has a null value; the first match wins.
    val country = fields.find { it.field?.name == FieldName.country }?.value?.toString()
    val continueText = vm.loadText("sns_geolocation_action_continue")
    val uploadText = vm.loadText("sns_geolocation_action_uploadDocument")
    return GeoState.Form(
        title = title,
        subtitle = subtitle,
        items = items,
        country = country,
        config = config,
        continueText = continueText,
        uploadText = uploadText
    )
}
