/*
 * Loads a refill guide once, when the view model is created, and exposes it as a StateFlow that
 * stays null until loading returns. Loading runs on Dispatchers.IO in viewModelScope, retries with
 * ExponentialBackoff and logs each failure through Timber. Because it runs in viewModelScope, it
 * stops if the view model is cleared. Bottom-sheet indent changes are forwarded to a shared
 * provider in their own coroutines.
 */
package io.appmetrica.analytics.impl

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class RefillGuideViewModel(
    private val getRefillGuideUseCase: RefillGuideContract,
    private val childBottomSheetStateProvider: ChildBottomSheetStateProvider,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * A missing car_id makes the !! throw NullPointerException during construction. rent_id may be
     * null and is passed on as is.
     */
    val refillGuideParams = RefillGuideFragmentArgs(savedStateHandle.get<String>("car_id")!!, savedStateHandle.get<String>("rent_id"))

    private val _state = MutableStateFlow<RefillGuideEntity?>(null)
    val state: StateFlow<RefillGuideEntity?> = _state

    /**
     * Initializers run in declaration order, so refillGuideParams and _state must stay above this
     * block for the coroutine to use them.
     */
    init {
        viewModelScope.launch(context = Dispatchers.IO) {
            loadRefillGuide()
        }
    }

    private suspend fun loadRefillGuide() {
        // The state is set only after backoffRetry returns. The onAttempt value supplied by the
        // helper is handed straight to the use case.
        _state.value = CoroutineRetryHelper.backoffRetry(retryPolicy = ExponentialBackoff(),
                                                         onRetry = {
                                                             Timber.e(it)
                                                         },
                                                         block = { onAttempt ->
                                                             getRefillGuideUseCase.getRefillGuide(rentId = refillGuideParams.rentId,
                                                                                                  onAttempt = onAttempt)
                                                         })
    }

    /**
     * Each call launches a new coroutine, so rapid calls may reach the provider in separate
     * coroutines.
     */
    fun updateBottomIndent(sheetName: String, height: Int, isCollapsed: Boolean) {
        viewModelScope.launch {
            childBottomSheetStateProvider.updateIndent(sheetName = sheetName, height = height, isCollapsed = isCollapsed)
        }
    }

}
