/*
 * Exposes events from a buffered channel to the UI as a flow. loadData starts a viewModelScope
 * coroutine that hands that scope to the channel's loadEvents.
 */
package io.appmetrica.analytics.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class EventsViewModel : ViewModel() {

    val eventsChannel = Channel<Event2>(Channel.BUFFERED)


    val eventsFlow: Flow<Event2> = eventsChannel.receiveAsFlow()

    fun loadData() {
        viewModelScope.launch {
            eventsChannel.loadEvents(this)
        }
    }
}
