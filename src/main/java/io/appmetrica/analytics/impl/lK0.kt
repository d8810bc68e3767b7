package io.appmetrica.analytics.impl

import androidx.lifecycle.ViewModel

/** The location-correction banner's view model: E tracks its buttons. */
class lK0(val E: ScreenAnalyticsTracker = ScreenAnalyticsTracker()) : ViewModel()
