/*
 * Holds the FAQ screen's state. On creation it fetches the FAQ URL on the IO dispatcher and
 * publishes loading or ready state and the URL as LiveData. It emits link-handling actions through
 * a buffered channel that is exposed as a flow.
 */
package eu.syvirel.app.ui.hde

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.appmetrica.analytics.impl.GetHdeFaqUrlUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class HDEFAQViewModel(internal val getHDEfaqUrlUseCase: GetHdeFaqUrlUseCase) : ViewModel() {
    internal val urlData = MutableLiveData<String>()
    val url: LiveData<String> get() = urlData
    internal val stateData = MutableLiveData<FaqState>()
    val state: LiveData<FaqState> get() = stateData

    /**
     * Host of the fetched FAQ URL. It stays empty until openFaq succeeds, and handleUrl then skips
     * its host comparisons.
     */
    internal var faqHost = ""

    init {
        viewModelScope.launch(Dispatchers.IO) { openFaq() }
    }

    /**
     * BUFFERED lets send return without a collector until the buffer fills, and receiveAsFlow
     * hands each action to only one collector.
     */
    internal val channel = Channel<FaqAction>(Channel.BUFFERED)
    val eventFlow = channel.receiveAsFlow()

    sealed interface FaqState {
        object ReadyState : FaqState
        object LoadingState : FaqState
    }

    sealed interface FaqAction {
        data class LoadUrlInWebView(val url: String) : FaqAction
        data class OpenInBrowser(val url: String) : FaqAction
        data class Dial(val url: String) : FaqAction
        data class Email(val url: String) : FaqAction
    }
}
