/*
 * Loads the rent act for the rentId navigation argument and exposes it as LiveData, first as Idle
 * and then as Loaded. Construction logs a shown analytics event and onCleared logs the matching
 * hidden event. The load runs on the IO dispatcher inside viewModelScope, so it is cancelled when
 * the model is cleared.
 */
package eu.syvirel.app.ui.main.rent.act

import android.text.Html
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.appmetrica.analytics.impl.Po0
import io.appmetrica.analytics.impl.b
import io.appmetrica.analytics.impl.ScreenAnalyticsTracker
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class RentActViewModel @Inject constructor(
    private val analyticsTracker: ScreenAnalyticsTracker,
    getRentActUseCase: Po0,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    val state= MutableLiveData<State>()

    init {
        analyticsTracker.b("rent_prep_pan_certificate_shown")
        // Checking contains first separates a missing key from a null value, so each case throws
        // its own message during construction.
        if (!savedStateHandle.contains("rentId")) {
            throw IllegalArgumentException("Required argument \"rentId\" is missing and does not have an android:defaultValue")
        }
        val rentId = savedStateHandle.get<String>("rentId")
            ?: throw IllegalArgumentException("Argument \"rentId\" is marked as non-null but was passed a null value")

        // postValue keeps only the last pending value, so if Loaded is posted before the main
        // thread runs, observers may never see Idle.
        state.postValue(State.Idle)
        viewModelScope.launch(Dispatchers.IO) {
            val act = b(
                onError = { Timber.d(it, "Failed to get rent act for rentId: $rentId") },
                block = {
                    getRentActUseCase.c(
                        Po0.a(rentId)
                    ).toSpanned()
                }
            )
            // postValue is used rather than setValue because this runs on an IO thread.
            state.postValue(State.Loaded(act))
        }
    }

    // Renders the act HTML as plain text with doubled line breaks
    private fun String.toSpanned(): String = Html.fromHtml(
        P("<body>")
            .T("<body>")
            .R("</style>"),
        Html.FROM_HTML_MODE_COMPACT
    ).toString().replace("\n", "\n\n")

    override fun onCleared() {
        analyticsTracker.b("rent_prep_pan_certificate_hidden")
        super.onCleared()
    }

    sealed class State {
        object Idle : State()
        data class Loaded(val act: String) : State()
    }
}
