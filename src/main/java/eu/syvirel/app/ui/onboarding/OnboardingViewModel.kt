package eu.syvirel.app.ui.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class OnboardingViewModel(

) : BaseViewModel() {

    /**
     * The onboarding step starts at 0.
     */
    private val mutableStep = MutableLiveData(0)

    val step: LiveData<Int> = mutableStep

    /**
     * A buffered channel received as a flow hands each navigation event to one collector once,
     * holding it until collected.
     */
    private val navigationChannel = Channel<NavigationEvent>(Channel.BUFFERED)

    val navigationEvents = navigationChannel.receiveAsFlow()

    enum class NavigationEvent {
        NAVIGATE_TO_AUTH
    }
}
