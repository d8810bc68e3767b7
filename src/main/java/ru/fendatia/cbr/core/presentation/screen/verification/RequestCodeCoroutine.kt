/*
 * Requests a verification code for a contact. It rejects a malformed email locally and prefixes a
 * phone number before calling the code request use case. Both the local rejection and a failed
 * request set error text and return the step to INIT with progress hidden. A successful response
 * is handed back to the step view model to turn into an outcome.
 */
package ru.fendatia.cbr.core.presentation.screen.verification

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope

import ru.fendatia.cbr.core.common.ErrorMapper
import ru.fendatia.cbr.core.presentation.base.CBRViewModel
import ru.fendatia.cbr.core.presentation.screen.base.Validators
import ru.fendatia.log.LogManager
import ru.fendatia.log.tagOf

suspend fun requestCodeCoroutine(
	scope: CoroutineScope,
	baseViewModel: CBRViewModel<*>,
	tag: String,
	stepViewModel: CBRVerificationStepViewModel,
	contact: String
) {
	try {
		stepViewModel.setRequesting(true)
		stepViewModel.setErrorText(null)
		stepViewModel.showProgress(true)

		// Client-side Email validation before sending the request
		if (
			stepViewModel.identifierType == ValidationIdentifierType.EMAIL &&
			!Validators.isEmail(contact)
		) {
			// This check runs only for EMAIL, and it returns before any request is sent.
			stepViewModel.setErrorText(stepViewModel.loadString("sns_confirmation_contact_email_isNotValid"))
			stepViewModel.setStep(CBRVerificationStepViewModel.Step.INIT)
			stepViewModel.showProgress(false)
			return
		}

		val identifier = when {
			// A phone contact without a leading plus gets one, so 79001234567 becomes
			// +79001234567; emails and UNKNOWN pass unchanged.
			stepViewModel.identifierType == ValidationIdentifierType.PHONE && !contact.startsWith("+") -> "+$contact"
			else -> contact
		}

		stepViewModel.codeRequestUseCase
			.request(stepViewModel.identifierType.type, identifier)
			.onSuccess { result ->
				val errorString = stepViewModel.handleRequestResponse(result)
				// handleRequestResponse turns the result into an error string, which applyResult
				// then applies.
				stepViewModel.applyResult(errorString)
				stepViewModel.showProgress(false)
			}
			.onFailure { error ->
				stepViewModel.showError(error)
				val strings = stepViewModel.loadDynamicStrings()
				stepViewModel.setErrorText(ErrorMapper.map(error, strings))
				stepViewModel.setStep(CBRVerificationStepViewModel.Step.INIT)
				stepViewModel.showProgress(false)
			}
	} catch (e: CancellationException) {
		// Cancellation is logged here and is not passed on to throwError.
		LogManager.d(tagOf(scope), "CancellationException happened")
	} catch (e: Exception) {
		baseViewModel.throwError(e, tag)
	}
}
