/*
 * Handles a device location fix for the geolocation step. It resolves the coordinates into
 * location models through the geolocation use case, then turns the models that have field info
 * into localized form fields. The result moves the view model's state to an invalid, preview or
 * form state. A null location shows a location error, and a missing config only logs and returns.
 * On the form path, all resolved models are saved before countries are loaded, so that phone masks
 * and countries can shape each form item. An API error with code 9001 gives an Invalid state
 * offering retry or document upload, and any other failure goes to throwError.
 */
package ru.fendatia.cbr.geo.presentation

import android.location.Location
import ru.fendatia.cbr.core.data.listener.CBRIconHandler
import ru.fendatia.cbr.core.data.model.CBRConfig
import ru.fendatia.cbr.core.data.model.CBRException
import ru.fendatia.cbr.core.data.model.FieldName
import ru.fendatia.cbr.core.presentation.form.model.CountriesData
import ru.fendatia.cbr.geo.GeoLogger
import ru.fendatia.cbr.geo.model.ILocationModel

internal suspend fun CBRGeoViewModel.sendLocation(location: Location?) {
    GeoLogger.log("ExampleGeo", "got location: $location")
    // The state is updated before the null and config checks, so it changes even when the call
    // returns early.
    updateState { sendLocationResult() }
    if (location == null) {
        showLocationError()
        return
    }

    val data = dynamicData.snapshot()
    val config: CBRConfig? = data.config
    if (config == null) {
        GeoLogger.log("ExampleGeo", "sendLocation: config null")
        return
    }

    val documentType = getDocumentType()
    geoLocationUseCase.resolveLocation(
        documentType,
        location.latitude,
        location.longitude,
        location.accuracy
    ).onSuccess { fields ->
        val geoModels = mutableListOf<ILocationModel>()
        val fieldDisplayDataList = fields.mapNotNull { field ->
            // every resolved model is saved, even the ones that produce no form field
            geoModels.add(field)
            // Models lacking field info or a field name still stay in geoModels but get no form
            // field.
            val info = field.fieldInfo ?: return@mapNotNull null
            val type = field.value
            val name = info.name ?: return@mapNotNull null
            LocationFormField(
                fieldInfo = info,
                fieldValue = type,
                title = getLocalizedString("sns_data_field_%s".format(name)),
                placeholder = getLocalizedString("sns_data_field_%s_placeholder".format(name)),
                null
            )
        }
        // Only a country field whose value is null or blank fails the check. If there is no
        // country field at all, for example only a city, the result is valid.
        val isValid = !fieldDisplayDataList
            .any { it.fieldInfo.name == FieldName.country && it.fieldValue.isNullOrBlank() }
        if (!isValid) {
            updateState(sendLocationInvalid(this))
            return
        }
        // When skipping is on, the models are shown as a preview and are not saved.
        if (isSkipGeolocation) {
            updateState(sendLocationPreview(this))
            return
        }

        saveLocations(geoModels)

        // Countries are loaded after saving, so a load failure reaches throwError when the
        // locations are already saved.
        configUseCase.loadCountries(force = false).onSuccess { countries ->
            val countriesData = CountriesData(config.phoneMasks, countries)
            // A missing fieldDefaults falls back to an empty map, and fields for which toFormItem
            // returns null are dropped.
            val formFields =
                fieldDisplayDataList.mapNotNull { it.toFormItem(countriesData, config.fieldDefaults ?: mapOf()) }
            updateState {
                GeoState.Form(
                    getLocalizedString("sns_step_%s_title".format(getDocumentType())),
                    getLocalizedString("sns_geolocation_form_subtitle"),
                    formFields,
                    fieldDisplayDataList.firstOrNull { it.fieldInfo.name == FieldName.country }?.fieldValue
                        ?.toString(),
                    config,
                    getLocalizedString("sns_geolocation_action_continue"),
                    null
                )
            }
        }.onFailure { error ->
            throwError(error as Exception, errorTitle)
        }

    }.onFailure { error ->
        if (error is CBRException.Api && error.errorCode == 9001) {
            updateState {
                GeoState.Invalid(
                    getLocalizedString("sns_step_%s_title".format(getDocumentType())),
                    getLocalizedString("sns_geolocation_detection_invalidLocation"),
                    CBRIconHandler.CBRCommonIcons.LOCATION_OFF.getImageName(),
                    getLocalizedString("sns_geolocation_action_tryAgain"),
                    getLocalizedString("sns_geolocation_action_uploadDocument")
                )
            }
        } else {
            throwError(error as Exception, errorTitle)
        }
    }
}
