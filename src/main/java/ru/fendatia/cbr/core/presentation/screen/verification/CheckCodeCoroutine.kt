/*
 * Verifies a user-entered code against a reference id through the step view model's use case.
 * Progress is shown around the call, and a failure result becomes mapped error text. Cancellation
 * is only logged; other exceptions go to the base view model with the caller's tag.
 */
package ru.fendatia.cbr.core.presentation.screen.verification

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope

import ru.fendatia.cbr.core.common.ErrorMapper
import ru.fendatia.cbr.core.presentation.base.CBRViewModel
import ru.fendatia.log.LogManager
import ru.fendatia.log.tagOf

suspend fun checkCodeCoroutine(
	scope: CoroutineScope,
	baseViewModel: CBRViewModel<*>,
	tag: String,
	stepViewModel: CBRVerificationStepViewModel,
	referenceId: String,
	code: String
) {
	try {
		// Clears any earlier error first, so a retry starts without a stale message.
		stepViewModel.setErrorText(null)
		stepViewModel.showProgress(true)

		stepViewModel.codeVerificationUseCase
			.verify(referenceId, code)
			.onSuccess { result ->
				stepViewModel.handleResponse(result)
				stepViewModel.showProgress(false)
			}
			.onFailure { error ->
				stepViewModel.showError(error)
				// Error text comes from dynamic strings, loaded only on this failure path.
				val strings = stepViewModel.loadDynamicStrings()
				stepViewModel.setErrorText(ErrorMapper.map(error, strings))
				stepViewModel.showProgress(false)
			}
	} catch (e: CancellationException) {
		LogManager.d(tagOf(scope), "CancellationException happened")
	} catch (e: Exception) {
		baseViewModel.throwError(e, tag)
	}
}
