package io.appmetrica.analytics.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The activity's shared view model: screens call H() to go back, and PrimaryActivity collects J
 * and presses back.
 */
class NavigateBackViewModel : ViewModel() {

    private val backEvents = Channel<Unit>(Channel.BUFFERED)

    @JvmField
    val J: Flow<Unit> = backEvents.receiveAsFlow()

    fun H() {
        viewModelScope.launch { backEvents.send(Unit) }
    }
}
