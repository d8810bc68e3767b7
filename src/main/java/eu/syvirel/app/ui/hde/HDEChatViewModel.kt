/*
 * Holds state for a support chat screen: two LiveData pairs expose a chat link string and a
 * loading, done or failed link state, while a buffered channel, read as a flow, delivers one-off
 * events. Construction starts openChat on the IO dispatcher. Each onPageFinished call sends a
 * MessagesLoaded event built from the messages repository, then updates a preference.
 */
package eu.syvirel.app.ui.hde

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import io.appmetrica.analytics.impl.CE1
import io.appmetrica.analytics.impl.AppPreferences
import io.appmetrica.analytics.impl.UnreadMessagesProvider
import io.appmetrica.analytics.impl.sn0

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class HDEChatViewModel(
    internal val chatUseCase: sn0,
    private val supportMessagesRepo: CE1,
    private val unreadMessagesProvider: UnreadMessagesProvider,
    private val prefsAggregator: AppPreferences
) : ViewModel() {

    /**
     * Mutable sources stay internal and are exposed read-only through the LiveData views that
     * follow each one.
     */
    internal val chatLink = MutableLiveData<String>()
    val chatLinkLive: LiveData<String> = chatLink

    internal val linkState = MutableLiveData<LinkState>()
    val linkStateLive: LiveData<LinkState> = linkState

    /**
     * The buffer lets send finish before any collector subscribes, and receiveAsFlow hands each
     * event to only one collector, with no replay.
     */
    private val eventChannel = Channel<ChatEvent>(capacity = Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()



    interface LinkState {
        object Loading : LinkState
        object Done : LinkState
        data class FailedGetChatLink(val text: String) : LinkState
    }

    interface ChatEvent {
        class MessagesLoaded(val messageIds: List<Int>) : ChatEvent
    }

    init {
        viewModelScope.launch(Dispatchers.IO) {
            openChat()
        }
    }

    fun onPageFinished() {
        viewModelScope.launch {
            eventChannel.send(
                ChatEvent.MessagesLoaded(supportMessagesRepo.a())
            )
            // This runs only after send returns, so the preference changes once the event is
            // buffered or taken.
            prefsAggregator.a.m0(false)
        }
    }

}
