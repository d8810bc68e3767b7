package io.appmetrica.analytics.impl

import analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The calculator's view model: E hears the user's choices of time (TimeOptionSelected) and distance (DistanceOptionSelected) and keeps the last one; analytics reports the lists' scrolls. */
class JI(val analytics: AnalyticsTracker) : ViewModel() {

    class Choices {
        val last = MutableLiveData<Any>()

        fun a(choice: Any) {
            last.value = choice
        }
    }

    val E = Choices()
}
