/*
 * Holds an analytics tracker and sends one tracking event when the view model is cleared.
 */
package eu.syvirel.app.ui.stories

import analytics.AnalyticsTracker
import viewmodel.BaseViewModel

class StoriesViewModel(
    val analyticsTracker: AnalyticsTracker
) : BaseViewModel() {

    override fun onCleared() {
        super.onCleared()
        analyticsTracker.track("ob_city_in_app_cld")
    }

}
