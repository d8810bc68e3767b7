package eu.syvirel.app.ui.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class OnboardingViewModel(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * The onboarding step starts at 0.
     */
    val pageData = MutableLiveData(0)

    val page: LiveData<Int> = pageData

    /** The pages of the onboarding in the fragment's "onboarding" argument. */
    val pagesCount: Int = savedStateHandle.get<Onboarding>("onboarding")?.pages?.size ?: 0

    /**
     * A buffered channel received as a flow hands each navigation event to one collector once,
     * holding it until collected.
     */
    val actionChannel = Channel<SurveyAction>(Channel.BUFFERED)

    val actions = actionChannel.receiveAsFlow()

    fun onNextClicked() {
        viewModelScope.launch { OnNextClickedAction(this@OnboardingViewModel)() }
    }

    /** A swipe to the left shows the next page; on the last page it does nothing. */
    fun swipeLeft() {
        val current = pageData.value ?: 0
        if (current < pagesCount - 1) pageData.value = current + 1
    }

    fun swipeRight() {
        val current = pageData.value ?: 0
        if (current > 0) pageData.value = current - 1
    }

    fun finish() {
        viewModelScope.launch { actionChannel.send(SurveyAction.NAVIGATE_BACK) }
    }

    enum class SurveyAction {
        NAVIGATE_BACK
    }
}
