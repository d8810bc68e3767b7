/*
 * Loads the current user's saved cards once, when the view model is created, and exposes them as
 * read-only LiveData. The init coroutine reads the user id from prefs and runs the get-user use
 * case through QueryRunner. It awaits the result and posts the card list from its payment info.
 */
package eu.syvirel.app.ui.debts.paydialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import prefs.PrefsAggregator

import models.RefillResponse

import eu.syvirel.usecases.user.GetUserUseCase

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

import timber.log.Timber

import usecase.QueryRunner

import rxcoroutines.Await

import base.BaseViewModel

import inject.Provider

class PayDialogViewModel(
    private val prefsAggregator: PrefsAggregator,
    private val getUserUseCase: Provider<GetUserUseCase>
) : BaseViewModel() {

    /**
     * Kept private and mutable; cards exposes it read-only, so only this class posts values.
     */
    private val cardsLiveData = MutableLiveData<List<RefillResponse.Card>>()
    val cards: LiveData<List<RefillResponse.Card>> = cardsLiveData

    init {
        viewModelScope.launch {
            // Any failure here is logged, but cards gets no value and the dialog shows no card
            // rows.
            runCatching {
                // A null id ends the whole coroutine, so cards never gets a value.
                val userId = prefsAggregator.user.id ?: return@launch
                val response = Await.await(
                    QueryRunner.execute(
                        getUserUseCase,
                        GetUserUseCase.GetUserParams(userId)
                    )
                )
                // postValue delivers the list on the main thread, whatever thread the await
                // resumes on.
                cardsLiveData.postValue(response.paymentInfo().cards())
            }.onFailure { e ->
                if (e is CancellationException) throw e
                // Only non-cancellation failures reach this log; a CancellationException is
                // rethrown just before, so runCatching does not swallow the cancellation of
                // viewModelScope.
                Timber.d(e, "Failed to load cards")
            }
        }
    }

}
