package io.appmetrica.analytics.impl

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.syvirel.remoterepo.network.models.refillguide.GetRefillGuideJsonResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The refill guide sheet's view model: [M] is the car's refill guide (null while it loads), [b]
 * hands the sheet's height on to the map's indents.
 */
class Sj1(private val api: RefillGuideApi, private val indents: CarStateSource, handle: SavedStateHandle) : ViewModel() {
    private val args = RefillGuideFragmentArgs(handle.get<String>("car_id")!!, handle.get<String>("rent_id"))
    private val state = MutableStateFlow<GetRefillGuideJsonResponse?>(null)
    val M: StateFlow<GetRefillGuideJsonResponse?> = state

    init {
        viewModelScope.launch {
            try {
                state.value = api.getRefillGuide(args.carId, args.rentId)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun b(sheetName: String, height: Int, isCollapsed: Boolean) {
        viewModelScope.launch { indents.update(MapIndentEvent.BottomIndentChanged(sheetName, height, isCollapsed)) }
    }
}
