package ru.fendatia.cbr.geo.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.fendatia.cbr.core.data.model.Applicant
import ru.fendatia.cbr.core.data.model.CBRConfig
import ru.fendatia.cbr.core.data.model.Document
import ru.fendatia.cbr.core.data.model.FieldName
import ru.fendatia.cbr.core.data.source.common.CommonDataSource
import ru.fendatia.cbr.core.data.source.dynamic.CBRDynamicData
import ru.fendatia.cbr.core.domain.CBRDomainUseCase
import ru.fendatia.cbr.core.presentation.base.CBRViewModel
import ru.fendatia.cbr.core.presentation.form.model.CountriesData
import ru.fendatia.cbr.core.presentation.form.model.FormItem
import ru.fendatia.cbr.core.presentation.form.model.copyWithError
import ru.fendatia.cbr.geo.domain.CountriesUseCase
import ru.fendatia.cbr.geo.domain.GeoLocationUseCase
import ru.fendatia.cbr.geo.model.FieldInfo
import ru.fendatia.cbr.geo.model.ILocationModel

/** The geo step's screens: waiting for the location, the address form, its preview, the error, done. */
sealed class GeoState : CBRViewModel.CBRViewModelState {
    object Idle : GeoState()
    object Done : GeoState()
    data class Form(
        val title: String?, val subtitle: String?, val items: List<FormItem>, val country: String?, val config: CBRConfig,
        val continueText: String?, val uploadText: String?,
    ) : GeoState()
    data class Preview(val title: String?, val subtitle: String?, val userData: Applicant.Data?, val uploadBtnText: String?, val uploadText: String?) : GeoState()
    data class Invalid(val title: String?, val subtitle: String?, val iconName: String, val tryButtonText: String?, val uploadButtonText: String?) : GeoState()
}

/** An address field as the location gave it, kept for the form. */
data class GeoField(val field: FieldInfo?, override val value: String?) : ILocationModel {
    override val fieldInfo: FieldInfo? get() = this.field
}

/** An address field with its labels, before it becomes a form item. */
data class LocationFormField(val fieldInfo: FieldInfo, val fieldValue: String?, val title: String?, val placeholder: String?, val error: String?) {
    fun toFormItem(countries: CountriesData, defaults: Map<String, String>): FormItem? {
        val name = fieldInfo.name ?: return null
        return FormItem(name.name, title, placeholder, fieldValue ?: defaults[name.name], error, fieldInfo.required,
            countries.countries.takeIf { name == FieldName.country })
    }
}

/** The data as it stands now. */
internal suspend fun CBRDynamicData.snapshot(): CBRDynamicData.Snapshot = dataFlow().first()

/**
 * The geo step of a document: with the location permission it sends the device's location to the
 * applicant server, shows the address found there as a form, sends the form and shows the result.
 */
class CBRGeoViewModel(
    private val handle: SavedStateHandle,
    private val commonDataSource: CommonDataSource,
    val dynamicData: CBRDynamicData,
    val geoLocationUseCase: GeoLocationUseCase,
    val configUseCase: CountriesUseCase,
    skipGeolocation: Boolean,
    private val domainUseCase: CBRDomainUseCase,
    val document: Document,
) : CBRViewModel<GeoState>() {

    /** The step is over: the host goes on with the next document. */
    object StepDone : CBRViewModelEvent

    override val defaultState: GeoState
        get() = GeoState.Idle

    val isSkipGeolocation = skipGeolocation
    val errorTitle: String? = "geo"
    private var savedLocations: List<GeoField> = emptyList()

    @get:JvmName("documentTypeValue")
    val documentType: String
        get() = document.type.value

    fun getDocumentType(): String = documentType

    suspend fun loadText(key: String): String? = getString(key)

    fun getLocalizedString(key: String): String? = resolveString(key)

    fun updateState(state: GeoState) = updateState { state }

    fun saveLocations(models: List<ILocationModel>) {
        savedLocations = models.map { GeoField(it.fieldInfo, it.value) }
    }

    suspend fun showLocationError() = updateState(sendLocationInvalid(this))

    /** Any granted location permission sends the location; none shows the location error. */
    fun handlePermissionResults(results: Map<String, Boolean>) {
        updateState(handlePermissionResults())
        viewModelScope.launch {
            if (results.values.any { it }) sendLocation(geoLocationUseCase.lastLocation()) else showLocationError()
        }
    }

    /**
     * The form's continue: required fields left empty show their error, else the address is sent
     * and its preview (the address's fields alone, as the form has them) shown; the preview's continue ends the step.
     */
    fun onSendAddressDataClick(items: List<FormItem>) {
        val state = currentState()
        viewModelScope.launch {
            if (state is GeoState.Preview) {
                updateState(sendAddressDataResult())
                return@launch sendEvent(StepDone)
            }
            val form = state as? GeoState.Form ?: return@launch
            val required = loadText("sns_data_error_fieldIsRequired")
            val checked = items.map { if (it.required && it.value.isNullOrBlank()) it.copyWithError(required) else it.copyWithError(null) }
            if (checked.any { it.error != null }) return@launch updateState(sendAddressDataForm(this@CBRGeoViewModel, checked, savedLocations, form.config))
            geoLocationUseCase.sendAddress(checked)
                .onSuccess { updateState(sendAddressDataPreview(this@CBRGeoViewModel, domainUseCase.applicantData().map { data -> Applicant.Data(checked.associate { it.key to data.fields[it.key] }) })) }
                .onFailure { throwError(it, errorTitle) }
        }
    }
}
