package eu.syvirel.app.ui.freerides

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.appmetrica.analytics.impl.AppPreferences
import io.appmetrica.analytics.impl.b
import io.appmetrica.analytics.impl.GetCachedUserUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class FreeRideViewModel constructor(
    private val getUserUseCase: GetCachedUserUseCase,
    prefsAggregator: AppPreferences,
) : ViewModel() {

    private val _state = MutableLiveData<PromocodeState>()
    val state: LiveData<PromocodeState> = _state
    /**
     * A share goes to one collector once, not into [state], so a view made again shows the code
     * and does not open the chooser again.
     */
    private val shareChannel = Channel<PromocodeState.SharePromocodeState>(Channel.BUFFERED)
    val shareEvents = shareChannel.receiveAsFlow()
    /**
     * Read once at construction; if it is null, neither the initial load nor a share click ever
     * posts a state or sends a share.
     */
    private val userId = prefsAggregator.b.getId()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            val userId = userId ?: return@launch
            // Loads the current user's promocode
            val promocode = b {
                getUserUseCase.b(userId).X()
            }
            // postValue works from any thread; if several posts land before the main thread
            // handles them, observers see only the last.
            _state.postValue(
                PromocodeState.PromocodeMainState(
                    promocode = promocode.h(),
                    referralBonus = promocode.i(),
                    amount = promocode.g()
                )
            )
        }
    }

    fun onShareButtonClick() {
        viewModelScope.launch(Dispatchers.IO) {
            val userId = userId ?: return@launch
            // Each click fetches the user again rather than reusing the result loaded in init.
            val promocode = b {
                getUserUseCase.b(userId).X()
            }
            shareChannel.send(
                PromocodeState.SharePromocodeState(
                    sharePromocode = promocode
                )
            )
        }
    }

}
