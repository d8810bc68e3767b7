/*
 * Builds the applicant-data preview view model through a saved-state factory, passing it the given
 * document, the saved state handle, a new CommonProvider, and repositories and use cases obtained
 * from the service locator.
 */
package ru.fendatia.cbr.presentation.screen.preview.applicantdata

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.fendatia.cbr.core.ServiceLocator
import ru.fendatia.cbr.core.common.CommonProvider
import ru.fendatia.cbr.core.data.model.Document
import ru.fendatia.cbr.core.domain.RepositoryUseCase
import ru.fendatia.cbr.domain.DataUseCase

class CBRApplicantDataDocumentViewModelFactory(
  private val document: Document,
  owner: SavedStateRegistryOwner,
  private val serviceLocator: ServiceLocator,
  args: Bundle?,
) : AbstractSavedStateViewModelFactory(owner, args) {
  /**
   * The key and modelClass are not consulted, so each call constructs a new
   * CBRApplicantDataDocumentViewModel whatever class was requested.
   */
  public override fun <T : ViewModel> create(key: String, modelClass: Class<T>, state: SavedStateHandle): T {
    // The data and common repositories are requested from the locator twice, once passed directly
    // and once for RepositoryUseCase.
    return CBRApplicantDataDocumentViewModel(
      document,
      state,
      serviceLocator.dataRepository(),
      serviceLocator.commonRepository(),
      DataUseCase(serviceLocator),
      RepositoryUseCase(serviceLocator.dataRepository(), serviceLocator.commonRepository()),
      CommonProvider(),
    ) as T
  }
}
