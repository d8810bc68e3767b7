/*
 * Loads casco data once, on the IO dispatcher, when the view model is created, and publishes a
 * loading flag and a result through LiveData. The result holds the fetched data plus display hours
 * derived from its activation time in minutes. A buffered channel of booleans is exposed as a flow
 * of Loading or Success states, and Success reads its hours from the latest result.
 */
package io.appmetrica.analytics.impl

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class AdCascoViewModel(
    val getCascoUseCase: Fetcher,
    val changeCascoUseCase: ModeStatusRepository
) : ViewModel() {

    val isLoading = MutableLiveData<Boolean?>()
    /**
     * Refers to the same object as isLoading, so it is not a read-only view; the same holds for
     * the other LiveData pairs.
     */
    val isLoadingLiveData = isLoading

    val hasCasco = MutableLiveData<Boolean?>()
    val hasCascoLiveData = hasCasco

    val cascoResult = MutableLiveData<CascoWrapper?>()
    val cascoResultLiveData = cascoResult

    val cascoChannel = Channel<Boolean>(Channel.BUFFERED)
    val cascoFlow = cascoChannel.receiveAsFlow()
    /**
     * true maps to Success with the posted hours, or 1 when no result has been posted; false maps
     * to Loading. receiveAsFlow hands each value to only one collector.
     */
    val cascoStateFlow = cascoFlow.map { if (it) AdCascoState.Success(cascoResult.value?.hours ?: 1) else AdCascoState.Loading }

    init {
        viewModelScope.launch(Dispatchers.IO) {
            isLoading.postValue(true)
            try {
                val result = getCascoUseCase.fetch()
                isLoading.postValue(false)
                val minutes = result.activationTimeMin
                // Minutes in the last 10 of any day are rounded up by 10 before integer division:
                // 1435 gives 1445/60 = 24, and 2870 gives 48. 1425 gives 23, and 30 gives 0, which
                // the next line raises to 1.
                val hours = (minutes + if (minutes % MINUTES_IN_DAY >= MINUTES_IN_DAY - 10) 10 else 0) / MINUTES_IN_HOUR
                // в отображаемом значении дросселируем min значение: меньше часа не показываем
                cascoResult.postValue(CascoWrapper(result, if (hours >= 1) hours else 1))
            } catch (e: Exception) {
                // A failed fetch clears the loading flag and is logged; no casco result is posted.
                isLoading.postValue(false)
                Timber.d(e, "Casco ad loading error")
            }
        }
    }

    data class CascoWrapper(
        val casco: Casco,
        val hours: Int,
    )

    sealed interface AdCascoState {
        object Loading : AdCascoState
        data class Success(val hours: Int) : AdCascoState // количество доступных часов страховки
    }
    companion object {
        private const val MINUTES_IN_DAY = 1440
        private const val MINUTES_IN_HOUR = 60
    }
}
