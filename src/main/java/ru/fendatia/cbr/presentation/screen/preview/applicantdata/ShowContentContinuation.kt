/*
 * Provides a view-state transform that sets the content-shown flag to the value fixed at
 * construction, keeping the rest of the state.
 */
package ru.fendatia.cbr.presentation.screen.preview.applicantdata

import ru.fendatia.cbr.presentation.screen.preview.applicantdata.CBRApplicantDataDocumentViewModel.ViewState

internal class ShowContentContinuation(private val isContentShown: Boolean) : (ViewState) -> ViewState {

  override fun invoke(viewState: ViewState): ViewState {
    return viewState.copy(isContentShown = isContentShown)
  }
}
