/*
 * Turns the applicant's info fields into a form of required items, titled by strings keyed on the
 * document's type, and sends the edited values. onPrepare fills the form and shows it, and
 * onFieldChanged clears one field's error as it is edited. onSendClick marks blank fields and
 * sends only when no item carries an error, then emits StepDone or shows the form again.
 */
package ru.fendatia.cbr.presentation.screen.preview.applicantdata

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.fendatia.cbr.core.common.CommonProvider
import ru.fendatia.cbr.core.data.model.Document
import ru.fendatia.cbr.core.data.source.common.CommonRepository
import ru.fendatia.cbr.core.data.source.dynamic.CBRDynamicData
import ru.fendatia.cbr.core.domain.RepositoryUseCase
import ru.fendatia.cbr.core.presentation.base.CBRViewModel
import ru.fendatia.cbr.core.presentation.form.model.FormItem
import ru.fendatia.cbr.core.presentation.form.model.copyWithError
import ru.fendatia.cbr.domain.DataUseCase

/**
 * The preview of the applicant's data: shows the applicant's fields to check and correct, and
 * sends them; a field left empty shows its error until it is edited.
 */
class CBRApplicantDataDocumentViewModel(
    private val document: Document,
    private val savedState: SavedStateHandle,
    dataRepository: CBRDynamicData,
    commonRepository: CommonRepository,
    private val dataUseCase: DataUseCase,
    private val repositoryUseCase: RepositoryUseCase,
    private val commonProvider: CommonProvider,
) : CBRViewModel<CBRApplicantDataDocumentViewModel.ViewState>(commonRepository, dataRepository) {

    data class ViewState(
        val title: String? = null,
        val subtitle: String? = null,
        val buttonText: String? = null,
        val formItems: List<FormItem> = emptyList(),
        val isContentShown: Boolean = false,
    ) : CBRViewModelState

    /** The data is sent: the host goes on with the next document. */
    object StepDone : CBRViewModelEvent

    override val defaultState: ViewState
        get() = ViewState()

    override suspend fun onPrepare() {
        // A missing applicant or info gives an empty form; a null value becomes an item with a
        // null value.
        val fields = repositoryUseCase.applicant()?.info?.fields.orEmpty()
        val items = fields.map { (name, value) -> FormItem(name, commonProvider.fieldTitle(strings, name), null, value?.toString(), required = true) }
        // The title key is built from document.type.value, so a type of X reads
        // "sns_step_X_title".
        updateState {
            it.copy(
                title = resolveString("sns_step_${document.type.value}_title"), subtitle = resolveString("sns_data_preview_subtitle"),
                buttonText = resolveString("sns_general_continue"), formItems = items,
            )
        }
        // The content is shown only after the items are in state, so the form appears with its
        // fields already set.
        updateState(ShowContentContinuation(true))
    }

    fun onFieldChanged(item: FormItem) = updateState(ResetCurrentFieldErrorContinuation(item))

    fun onSendClick(items: List<FormItem>) {
        viewModelScope.launch {
            val required = getString("sns_data_error_fieldIsRequired")
            // Blank includes whitespace only: a required item with value "  " gets the error,
            // while one with "a" stays as it was.
            val checked = items.map { if (it.required && it.value.isNullOrBlank()) it.copyWithError(required) else it }
            // An item that still carries an earlier error also blocks sending, since non-blank
            // items keep their error. In that case the marked list replaces formItems and nothing
            // is sent.
            if (checked.any { it.error != null }) return@launch updateState { it.copy(formItems = checked) }
            updateState(ShowContentContinuation(false))
            // A null value is sent as ""; if two items share a key, associate keeps the later one.
            dataUseCase.sendFields(checked.associate { it.key to (it.value ?: "") })
                .onSuccess { sendEvent(StepDone) }
                .onFailure {
                    // The form is shown again so the user can send once more.
                    updateState(ShowContentContinuation(true))
                    throwError(it, "applicantData")
                }
        }
    }
}
