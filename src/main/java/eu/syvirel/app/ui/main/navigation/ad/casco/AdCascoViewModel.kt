/*
 * Loads casco information once, when the view model is created, and exposes it as LiveData
 * together with a whole-hour count of the remaining time. The init coroutine runs on the IO
 * dispatcher and sets loading on and then off around the fetch. On success it posts a CascoWrapper
 * to casco.
 */
package eu.syvirel.app.ui.main.navigation.ad.casco

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import eu.syvirel.usecases.casco.ChangeCascoUseCase
import eu.syvirel.usecases.casco.GetCascoUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import models.Casco
import timber.log.Timber
import usecase.executeSingle
import wy.a_2

internal class AdCascoViewModel constructor(
    private val getCascoUseCase: a_2<GetCascoUseCase>,
    private val changeCascoUseCase: a_2<ChangeCascoUseCase>,
) : BaseViewModel() {

    val loading = MutableLiveData<Boolean>()
    val errorText = MutableLiveData<Int?>()
    val casco = MutableLiveData<CascoWrapper>()

    private val eventChannel = Channel<Unit>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is needed rather than setting value directly, because this coroutine runs
            // off the main thread.
            loading.postValue(true)
            try {
                val cascoInfo = getCascoUseCase.executeSingle(GetCascoUseCase.Params).await()
                loading.postValue(false)
                // within the last 10 minutes of a whole day, round up by 10 minutes
                val minutesLeft = cascoInfo.remainingMinutes.let { (it + if (it % 1440 >= 1430) 10 else 0) }
                // Integer division floors to whole hours, with a minimum of 1. For example, 2870
                // minutes become 2880 after rounding, giving 48 hours, while 30 minutes give 0,
                // which is raised to 1.
                val hoursLeft = (minutesLeft / 60).let { if (it >= 1) it else 1 }
                casco.postValue(CascoWrapper(cascoInfo, hoursLeft))
            } catch (e: Exception) {
                // On failure the error is logged and loading is cleared. Neither casco nor errorText is posted.
                loading.postValue(false)
                Timber.d(e, "Casco ad loading error")
            }
        }
    }

    data class CascoWrapper(val casco: Casco, val hours: Int)

}
