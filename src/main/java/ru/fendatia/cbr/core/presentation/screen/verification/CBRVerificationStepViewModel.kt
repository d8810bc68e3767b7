/*
 * Drives the step that confirms a contact by code. The two use cases wrap the API calls through
 * call, which turns HTTP and network errors into failed results. handleRequestResponse stores the
 * reference id of a sent code and moves the state to CODE. checkCode submits a code with that id,
 * and handleResponse moves to CONFIRMED when the answer says confirmed. Every state change goes
 * through the base updateState.
 */
package ru.fendatia.cbr.core.presentation.screen.verification

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.fendatia.cbr.core.ServiceLocator
import ru.fendatia.cbr.core.common.ErrorMapper
import ru.fendatia.cbr.core.data.source.applicant.ApplicantApi
import ru.fendatia.cbr.core.data.source.applicant.remote.ApplicantResponse
import ru.fendatia.cbr.core.data.source.applicant.remote.VerificationCodeRequest
import ru.fendatia.cbr.core.data.source.dynamic.CBRDynamicData
import ru.fendatia.cbr.core.presentation.base.CBRViewModel
import ru.fendatia.log.LogManager
import ru.fendatia.log.tagOf
import retrofit2.HttpException

/** The step that confirms the applicant's phone or email by a code sent to it. */
class CBRVerificationStepViewModel(
    val identifierType: ValidationIdentifierType,
    private val api: ApplicantApi = ServiceLocator.applicantApi,
    private val applicantId: () -> String = { ServiceLocator.applicantId },
) : CBRViewModel<CBRVerificationStepViewModel.State>() {

    enum class Step { INIT, CODE, CONFIRMED }

    data class State(
        val step: Step = Step.INIT,
        val isRequesting: Boolean = false,
        val inProgress: Boolean = false,
        val errorText: String? = null,
        val referenceId: String? = null,
    ) : CBRViewModelState

    override val defaultState: State
        get() = State()

    class CodeRequestUseCase(private val vm: CBRVerificationStepViewModel) {
        suspend fun request(type: String, identifier: String): Result<ApplicantResponse> = vm.call {
            // The request is built from the literal "applicant", the identifier type and the
            // contact. The applicant id is read through the lambda at call time.
            vm.api.requestVerificationCode(vm.applicantId(), VerificationCodeRequest("applicant", type, identifier))
        }
    }

    class CodeVerificationUseCase(private val vm: CBRVerificationStepViewModel) {
        suspend fun verify(referenceId: String, code: String): Result<ApplicantResponse> = vm.call {
            vm.api.submitVerificationCode(vm.applicantId(), referenceId, code)
        }
    }

    val codeRequestUseCase = CodeRequestUseCase(this)
    val codeVerificationUseCase = CodeVerificationUseCase(this)

    // Only HttpException and IOException become failed results; any other exception, including
    // cancellation, propagates.
    private suspend fun call(block: suspend () -> ApplicantResponse): Result<ApplicantResponse> = try {
        Result.success(block())
    } catch (e: HttpException) {
        Result.failure(ErrorMapper.toApiException(e))
    } catch (e: java.io.IOException) {
        Result.failure(e)
    }

    fun requestCode(contact: String) {
        viewModelScope.launch { requestCodeCoroutine(this, this@CBRVerificationStepViewModel, tagOf(), this@CBRVerificationStepViewModel, contact) }
    }

    fun checkCode(code: String) {
        // Without a reference id from an earlier successful request there is nothing to verify, so
        // the call does nothing.
        val referenceId = currentState().referenceId ?: return
        viewModelScope.launch { checkCodeCoroutine(this, this@CBRVerificationStepViewModel, tagOf(), this@CBRVerificationStepViewModel, referenceId, code) }
    }

    fun setErrorText(text: String?) = updateState { it.copy(errorText = text) }
    fun showProgress(show: Boolean) = updateState { it.copy(inProgress = show) }
    fun setRequesting(requesting: Boolean) = updateState { it.copy(isRequesting = requesting) }
    fun setStep(step: Step) = updateState { it.copy(step = step) }
    fun showError(error: Throwable) = LogManager.w(tagOf(), "Verification failed: ${error.message}")
    suspend fun loadDynamicStrings(): CBRDynamicData.DynamicStrings = dataRepository.fetchStrings()
    suspend fun loadString(key: String): String? = loadDynamicStrings()[key]

    /** A sent code moves the step on; an answer without an id is shown as an error. */
    fun handleRequestResponse(result: ApplicantResponse): String? {
        // When there is no id, the state is left unchanged and the message is returned. "Error" is
        // used when the string is missing.
        if (result.id == null) return resolveString("sns_confirmation_code_requestFailed") ?: "Error"
        updateState { it.copy(referenceId = result.id, step = Step.CODE) }
        return null
    }

    // Clears the requesting flag and sets the error text, so passing null clears any error shown.
    fun applyResult(errorString: String?) {
        setRequesting(false)
        setErrorText(errorString)
    }

    fun handleResponse(result: ApplicantResponse) {
        // Any status other than confirmed, including null, counts as a wrong code.
        if (result.status == "confirmed") setStep(Step.CONFIRMED)
        else setErrorText(resolveString("sns_confirmation_code_isNotValid"))
    }
}
